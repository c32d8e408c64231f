/*
 * Shows one news banner per pager page, with an image, a title and an optional HTML short
 * description, and opens BannerNewsDetail when a page is tapped. ViewPager calls instantiateItem
 * to build and attach a page and destroyItem to detach it. isViewFromObject matches the two
 * because the page's root view is itself returned as the page key. A tap hands the page's position
 * to onClickListener, which sends the whole list as JSON together with that position.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.databinding.BannerItemsBinding
import com.melrevo.puthiyathalaimuraiui.model.NewsList
import com.melrevo.puthiyathalaimuraiui.view.BannerNewsDetail

class BannerViewPageerAdapter(
    val mContext: Context,
    val totalCount: Int,
    val newsList: ArrayList<NewsList>
) : PagerAdapter() {
    val inflater: LayoutInflater
    /**
     * Reassigned on every instantiateItem call, so it refers only to the most recently built page,
     * not to the page at any given position.
     */
    lateinit var binding: BannerItemsBinding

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
     * The page count comes from the constructor value, not from newsList.size, and instantiateItem
     * indexes newsList by position, so totalCount must not exceed the list length.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.banner_items, container, false)
        Glide.with(binding.newsImage.context).load(newsList[position].image).into(binding.newsImage)
        binding.newsTitle.text = newsList[position].title
        // When the short text is null or empty, the description keeps the layout's default;
        // otherwise its HTML markup is rendered as styled text.
        if(newsList[position].description_short != null && newsList[position].description_short.isNotEmpty()) {
            binding.newsDesc.text =
                HtmlCompat.fromHtml(newsList[position].description_short, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // The lambda captures this page's position, so each page reports its own index even after
        // binding has been overwritten by later pages.
        binding.root.setOnClickListener(View.OnClickListener {
            onClickListener(position)
        })
        container.addView(binding.root)
        return binding.root
    }
    fun onClickListener(position: Int) {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that may not be an
        // Activity.
        val intent = Intent(mContext, BannerNewsDetail::class.java).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        intent.putExtra("position", position)
        // The entire list is serialized, and the position extra identifies the tapped item within
        // it.
        intent.putExtra("newslist", Gson().toJson(newsList))
        // When several categories are listed, only the first one is passed on
        if(newsList[position].category_name.contains(",")){
            intent.putExtra("categoryName", newsList[position].category_name.split(",").get(0))
        }else{
            intent.putExtra("categoryName", newsList[position].category_name)
        }
        intent.putExtra("relatedNewsStatus", 2)
        mContext.startActivity(intent)
    }
}
