/*
 * Supplies fragments to a ViewPager in the order they were passed to addFragment, and each
 * position indexes that list directly, so fragments must be added before the pager asks for its
 * pages.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BottomNavigationViewPagerAdapter(manager : FragmentManager) : FragmentPagerAdapter(manager) {

    private val mFragmentList = ArrayList<Fragment>()


    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }
}
