/*
 * Builds one pager page per ElectionCountingState, showing its count against its thoguthi total,
 * its name, and a vertical nested list of its katchi entries through ElectionStateCountingAdapter.
 * Pages are attached in instantiateItem and removed in destroyItem, and each page's root view
 * serves as its key. updateView replaces the list contents in place and notifies the pager.
 * Tapping the nested list asks the owning ElectionCountingActivity to stop auto scrolling.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.ElectionStateCountingAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.CountingItemBinding
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingState
import com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity

class ElectionCountingAdapter(
    val mContext: Context,
    var totalCount: Int,
    var electionCat: ArrayList<ElectionCountingState>,
    var viewModel: ElectionCountingActivity

) : PagerAdapter() {
    val inflater: LayoutInflater
    /**
     * Reassigned for every page built, so it holds only the latest page's views.
     */
    lateinit var binding: CountingItemBinding

    init {
        inflater = LayoutInflater.from(mContext)
    }

    override fun isViewFromObject(
        view: View,
        obj: Any
    ): Boolean {
        return view == obj
    }

    /**
     * The count follows electionCat.size, so the stored totalCount has no effect on how many pages
     * appear.
     */
    override fun getCount(): Int {
        return electionCat.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        binding = DataBindingUtil.inflate(inflater, R.layout.counting_item, container, false)
        // For example, a count of 12 and a thoguthi of 234 give the label "12 / 234".
        binding.thoguthi.text =  electionCat[position].count.toString() + " / " +  electionCat[position].thoguthi.toString()
        binding.kachiName.text = electionCat[position].name
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.kachiList.layoutManager = layoutManager
        binding.kachiList.itemAnimator = DefaultItemAnimator()
        // A fixed size lets the RecyclerView skip re-measuring itself when its adapter contents
        // change.
        binding.kachiList.setHasFixedSize(true)
        // An empty katchi list leaves the nested list with no adapter, so it shows no rows.
        if(electionCat[position].katchi.isNotEmpty()) {
            val adapter = ElectionStateCountingAdapter(mContext, electionCat.get(position).katchi)
            binding.kachiList.adapter = adapter
        }
        // Any tap on the nested list pauses the activity's automatic paging.
        binding.kachiList.setOnClickListener(View.OnClickListener {
            viewModel.onStopAutoScroll()
        })
        container.addView(binding.root)
        return binding.root
    }
    fun updateView(
        totalCount: Int,
        electionCat: ArrayList<ElectionCountingState>
    ) {
        this.totalCount = totalCount
        // The list given at construction is cleared and refilled in place, so any other holder of
        // that list sees the new contents too.
        this.electionCat.clear()
        this.electionCat.addAll(electionCat)
        notifyDataSetChanged()
    }
}
