/*
 * Shows ElectionCountingLeading entries as narrow pager pages, each with an image loaded by Glide,
 * a name and a count, sized so that several fit across the pager at once. ViewPager drives
 * instantiateItem and destroyItem and matches pages by their root view. updateView swaps in new
 * data and a new page count. When the status given at construction is 1, tapping a page opens
 * ElectionCountingActivity.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.databinding.ElectionItemBinding
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingLeading
import com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity

class ElectionKuttaniAdapter(
    val mContext: Context,
    var totalCount: Int,
    var electionCat: ArrayList<ElectionCountingLeading>,
    var status: Int

) : PagerAdapter() {
    val inflater: LayoutInflater
    /**
     * Overwritten by each instantiateItem call, so it points only at the last page built.
     */
    lateinit var binding: ElectionItemBinding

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
     * The stored totalCount is used here, and updateView sets it together with the list. Because
     * pages index electionCat by position, it must not exceed electionCat.size.
     */
    override fun getCount(): Int {
        return totalCount
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        binding = DataBindingUtil.inflate(inflater, R.layout.election_item, container, false)
        Glide.with(mContext).load(electionCat[position].image).into(binding.kachiImg)
        // Logs each entry's image value under the tag "Election Image" as its page is built.
        Log.d("Election Image", electionCat[position].image)
        binding.kachiName.text = electionCat[position].name
        // The count is converted to a string because TextView.setText with an Int would treat the
        // number as a resource ID.
        binding.count.text = electionCat[position].count.toString()
        // Only opens the counting screen when status is 1
        binding.rootView.setOnClickListener {
            if(status == 1) {
                mContext.startActivity(Intent(mContext, ElectionCountingActivity::class.java))
            }
        }
        container.addView(binding.root)
        return binding.root
    }
    fun updateView(
        totalCount: Int,
        electionCat: ArrayList<ElectionCountingLeading>
    ) {
        // The count and the list are replaced together so that getCount matches the new data.
        this.totalCount = totalCount
        this.electionCat.clear()
        this.electionCat.addAll(electionCat)
        notifyDataSetChanged()
    }

    // Each page takes a fraction of the pager width so several items show at once
    override fun getPageWidth(position: Int): Float {
        // At 0.28, each page spans 28% of the pager's width, so three full pages (84%) and part of
        // a fourth are visible.
        return 0.28f
    }
}
