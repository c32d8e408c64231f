/*
 * Supplies a ViewPager with fragments and tab titles taken from two caller-owned lists matched by
 * index. getItem and getCount read only fragmentList, and getPageTitle reads fragmentNameList, so
 * the two lists must line up position by position.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.TabAdapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomeFragementViewPageAdapter(
    val context: Context,
    manager: FragmentManager,
    val fragmentNameList: ArrayList<String>,
    var fragmentList: ArrayList<Fragment>
) : FragmentStatePagerAdapter(manager) {

    lateinit var fragment: Fragment
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    var mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Appends to the list the caller also holds. A title must also go into fragmentNameList so
     * that getPageTitle covers the new position.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }
    /**
     * Throws IndexOutOfBoundsException when fragmentNameList has fewer entries than this position.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentNameList[position]
    }
}
