/*
 * Shows a paged news list for one category: onCreateView inflates the layout, sets up the list and
 * its scroll listeners, requests the first page and logs an analytics event. Server replies arrive
 * as JSON strings through the two NewsCategoryListInterface callbacks: onNewsCategoryResponse
 * installs a new adapter over the first page, and onNewsUpdateCategoryResponse hands later pages
 * to that adapter. The scroll listener and the update callback share isLoading, isLastPage,
 * currentPage and loadItemCount. onCallNewsDetail opens a detail pager with a slice of the posts,
 * and scroll direction is forwarded to viewModel to show or hide the bottom bar.
 */
package com.melrevo.puthiyathalaimuraiui.viewfragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.CatgoryListAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.CategoryListBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.MoreInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsCategoryListInterface
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.view.NewsDetailViewPagerActivity

/**
 * viewModel receives the bottom bar visibility calls, while the fragment's own MoreInterface
 * methods do nothing; the fragment passes itself to the adapter as that interface.
 */
class CategoryFragment(
    var categoryId: Int,
    var categoryName: String,
    var viewModel: MoreInterface
) :
    Fragment(), NewsCategoryListInterface, MoreInterface {
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in onCreateView before initialize runs, because initialize reads binding.itemList.
     */
    lateinit var binding: CategoryListBinding
    var adapter: CatgoryListAdapter? = null
    val mAPIServiceManager = APIServiceManager()
    /**
     * page stays 1 and is used only by the first request; take is both the page size and the step
     * by which loadItemCount grows.
     */
    var page = 1
    var take = 10
    /**
     * isLoading allows only one page request at a time; isLastPage becomes true once a page reply
     * has a status other than 1.
     */
    private var isLoading = false
    private var isLastPage = false
    private var PAGE_START = 1
    private var TOTAL_PAGES = 3
    /**
     * Raised before each scroll load, so the first load asks for page 2; it is also sent to the
     * detail screen.
     */
    private var currentPage = PAGE_START
    var updatedPosts = ArrayList<NewsCategoryListNew>()
    /**
     * A row index, so the second page is requested once the fifth row (index 4) is visible.
     */
    var loadItemCount = 4
    lateinit var layoutManager: LinearLayoutManager

    fun initialize() {
        // The cast needs the fragment attached to an Activity; it runs from onCreateView, after
        // attachment.
        mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(context as Activity)
        // Shows the bottom bar when the list first opens, before any scrolling.
        viewModel.BottomVisible(true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.itemAnimator = DefaultItemAnimator()
        binding.itemList.setHasFixedSize(true)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A page load fires once the last visible row reaches loadItemCount, one at a
                // time and not past the last page. That threshold moves on by a page after each
                // successful page response, so it goes 4, 14, 24.
                if (!isLoading && !isLastPage && layoutManager.findLastVisibleItemPosition() >= loadItemCount) {
                    // Set before the request so that further scroll events during the wait do
                    // nothing; onNewsUpdateCategoryResponse clears it.
                    isLoading = true
                    currentPage++
                    LoadData(currentPage)
                }

            }

        })
        binding.itemList.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Scrolling down (scrollY growing) shows the bottom bar and scrolling up hides it.
                // Staying still (the list reports 0 -> 0 after each layout) changes nothing.
                if (scrollY > oldScrollY) {
                    viewModel.BottomVisible(true);
                } else if (scrollY < oldScrollY) {
                    viewModel.BottomVisible(false);
                }

            }
        })

    }

    fun initializeApiCall() {
        // The first page request passes 0 as its fourth argument and shows no progress bar, unlike
        // LoadData, which passes 1.
        mAPIServiceManager.GetNewsCategoryList(
            categoryId,
            page,
            take,
            0,
            this
        )
    }

    fun LoadData(currentPage: Int) {
        // Records the requested page in the shared APIConstant.page before the call is made.
        APIConstant.page = currentPage
        // Stays visible until onNewsUpdateCategoryResponse hides it.
        binding.progressbar.visibility = View.VISIBLE
        mAPIServiceManager.GetNewsCategoryList(
            categoryId,
            currentPage,
            take,
            1,
            this
        )
    }

    private fun FCMAnalytics(mCategoryId: String, mcategoryName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mCategoryId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, mcategoryName)
        bundle.putString(FirebaseAnalytics.Param.VALUE, mCategoryId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, mcategoryName)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Category")
        mFirebaseAnalytics.logEvent("News_Category", bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.category_list,
                container, false
            )
        initialize()
        initializeApiCall()
        FCMAnalytics(categoryId.toString(), categoryName)
        return binding.root
    }

    override fun onNewsCategoryResponse(response: String) {
        var response = Gson().fromJson(response, NewsCategoryListResponse::class.java)
        // Only status 1 builds an adapter; any other status leaves the list empty and adapter
        // null.
        if (response.section.status == 1) {
            adapter = CatgoryListAdapter(
                context as Activity,
                response.section.news as ArrayList<NewsCategoryListNew>,
                this
            )
            binding.itemList.adapter = adapter
        }

    }

    override fun onNewsUpdateCategoryResponse(response: String) {
        // The progress bar is hidden and isLoading is cleared before parsing, so a reply with a
        // failing status still allows another request.
        binding.progressbar.visibility = View.GONE
        isLoading = false
        var response = Gson().fromJson(response, NewsCategoryListResponse::class.java)
        if (response.section.status == 1) {
            isLastPage = false;
            // Moves the scroll threshold on by a page, for example from 4 to 14, so the next
            // page loads further down the list.
            loadItemCount += take
            // The `!!` requires onNewsCategoryResponse to have built the adapter first.
            adapter!!.setData(response.section.news as ArrayList<NewsCategoryListNew>)
        } else {
            // From then on the scroll listener sends no more requests.
            isLastPage = true
        }
    }

    /**
     * Example: with 30 posts, tapping position 12 sends posts 12..22 and "position" 0. With
     * exactly 10 posts, tapping 5 sends all 10 and "position" 5. Otherwise, near the end of the
     * list, the window is cut at the list's end: with 12 posts, tapping 4 sends posts 4..11.
     */
    fun onCallNewsDetail(position: Int, posts: ArrayList<NewsCategoryListNew>) {
        val intent = Intent(context, NewsDetailViewPagerActivity::class.java)
        // Needed because the activity is started with the fragment's context, which may not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val list = ArrayList<NewsCategoryListNew>()
        // Pass a window of up to eleven posts starting at the tapped one
        val end = position + 10
        if (position > 10 && end < posts.size) {
            intent.putExtra("position", 0)
            for (i in position..end) {
                list.add(posts[i])
            }
        } else if (position < 30 && end < posts.size) {
            intent.putExtra("position", 0)
            for (i in position..end) {
                list.add(posts[i])
            }
        } else if (position < 10 && posts.size == 10) {
            intent.putExtra("position", position)
            list.addAll(posts)
        } else {
            intent.putExtra("position", 0)
            list.addAll(posts.subList(position, posts.size))
        }
        Log.d("newslistSize", list.size.toString())
        // The slice is sent as a JSON string, not as parcelables, so the receiver must parse it
        // with the same model.
        intent.putExtra("newslist", Gson().toJson(list).toString())
        intent.putExtra("currentPage", currentPage)
        intent.putExtra("categoryPage", true)
        intent.putExtra("relatedNewsStatus", 1)
        intent.putExtra("categoryId", categoryId.toString())
        intent.putExtra("categoryName", categoryName)
        // Throws if the fragment is detached when the tap arrives.
        context!!.startActivity(intent)
    }

    override fun BottomVisible(status: Boolean) {

    }

    /**
     * Called by pager adapters that use visibility hints.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && adapter != null) {
            // The shared flag is cleared before the redraw, so only the first fragment shown after
            // a bookmark change refreshes its rows.
            if (APIConstant.bookMarkStatus) {
                APIConstant.bookMarkStatus = false
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onMore(position: Int) {

    }
}
