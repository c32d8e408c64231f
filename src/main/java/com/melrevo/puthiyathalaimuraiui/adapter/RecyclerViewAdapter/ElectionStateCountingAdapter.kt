/*
 * Shows a list of ElectionCountingKuttaniX entries, with each row inflated from kachi_list and
 * filled with the entry's name and its count. The adapter keeps a reference to the caller's list,
 * so the list must be supplied through the two-argument constructor before RecyclerView asks for
 * the item count.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingKuttaniX

import java.util.ArrayList

class ElectionStateCountingAdapter() : RecyclerView.Adapter<ElectionStateCountingAdapter.ViewHolder>() {
    /**
     * Declared lateinit, so reading it before the secondary constructor or a direct assignment
     * throws; getItemCount and every bind read it.
     */
    lateinit var electionCat: ArrayList<ElectionCountingKuttaniX>
    lateinit var context: Context

    var searchKey: String? = null


    constructor(context: Context, electionCat: ArrayList<ElectionCountingKuttaniX>) : this() {
        this.electionCat = electionCat
        this.context = context
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ElectionStateCountingAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.kachi_list, viewGroup, false)
        return ElectionStateCountingAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return electionCat.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ElectionStateCountingAdapter.ViewHolder, position: Int) {

        viewHolder.kachiName.text = electionCat.get(position).name
        // The count is turned into a String first, because passing an Int to setText would be
        // taken as a string resource id.
        viewHolder.count.text = electionCat.get(position).count.toString()


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var kachiName: TextView = itemView.findViewById(R.id.kachi_name)
        var count: TextView = itemView.findViewById(R.id.counting)



    }


}
