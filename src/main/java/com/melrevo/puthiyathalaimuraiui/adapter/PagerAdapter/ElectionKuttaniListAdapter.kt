/*
 * Builds one ViewPager page per election category. Each page is inflated from
 * election_counting_result, tinted with the category's colour and titled with its typename. It
 * also gets a vertical RecyclerView whose ElectionCountingListAdapter lists that category's
 * Kuttani entries. The page count comes from totalCount, not the list, and each position indexes
 * electionCat directly, so the caller must keep totalCount within the list's size. updateView
 * swaps in new data and asks the pager to refresh.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.ElectionCountingListAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.ElectionCountingResultBinding
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingKuttani

class ElectionKuttaniListAdapter(
    val mContext: Context, var totalCount: Int,
    var electionCat: ArrayList<ElectionCountingKuttani>
) : PagerAdapter() {

    /**
     * Reassigned on every instantiateItem, so it refers only to the most recently created page.
     */
    lateinit var binding: ElectionCountingResultBinding
    val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page's root view as the key object, so a page matches its
        // key when both are that same view.
        return view.equals(`object`)
    }

    override fun getCount(): Int {
        return totalCount
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The key is the root view added in instantiateItem, so the cast holds for pages created
        // here.
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.election_counting_result,
                container,
                false
            )

        // isNotBlank already rejects empty text, and blank codes keep the layout's own background.
        // Color.parseColor throws IllegalArgumentException for colour text it cannot read.
        if (electionCat[position].colour_code.isNotEmpty() && electionCat[position].colour_code.isNotBlank()) {
            val bg = Color.parseColor(electionCat[position].colour_code)
            binding.rootView.backgroundTintList = ColorStateList.valueOf(bg)

        }

        binding.kachiName.text = electionCat[position].typename

        val mLayoutManager = LinearLayoutManager(
            mContext, RecyclerView.VERTICAL, false
        )
        binding.kachiNameList.layoutManager = mLayoutManager
        binding.kachiNameList.itemAnimator = DefaultItemAnimator()
        binding.kachiNameList.setHasFixedSize(true) //setting the same size

        val mAdapter = ElectionCountingListAdapter(
            mContext,
            electionCat[position].Kuttani
        )

        binding.kachiNameList.adapter = mAdapter
        container.addView(binding.root)
        return binding.root
    }


    fun updateView(totalCount: Int, electionCat: ArrayList<ElectionCountingKuttani>) {
        this.totalCount = totalCount
        this.electionCat.clear()
        // Copies into the list this adapter already holds rather than replacing the reference.
        this.electionCat.addAll(electionCat)
        notifyDataSetChanged()
    }


}
