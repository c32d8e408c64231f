/*
 * Shows each ElectionCountingKuttaniX entry as one kachi_name_list row holding its name and count.
 * The constructor keeps the caller's list itself rather than a copy.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingKuttaniX

class ElectionCountingListAdapter : RecyclerView.Adapter<ElectionCountingListAdapter.ViewHolder> {
    var searchKey: String? = null
    lateinit var electionCat: ArrayList<ElectionCountingKuttaniX>

    lateinit var context: Context

    /**
     * Leaves electionCat and context unset, so getItemCount throws
     * UninitializedPropertyAccessException until electionCat is assigned.
     */
    constructor():super(){

    }
    constructor(context: Context, electionCat: ArrayList<ElectionCountingKuttaniX>) {
        this.electionCat = electionCat
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.kachi_name_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return electionCat.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Rows are recycled, so both texts are set on every bind to overwrite the previous entry's
        // values.
        holder.kachiName.text = electionCat[position].name
        holder.count.text = electionCat[position].count.toString()

    }


    /**
     * Looks up the two TextViews once per inflated row, so binding does not search the view tree
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var kachiName: TextView = itemView.findViewById(R.id.kachi_name)
        var count: TextView = itemView.findViewById(R.id.counting)
    }
}
