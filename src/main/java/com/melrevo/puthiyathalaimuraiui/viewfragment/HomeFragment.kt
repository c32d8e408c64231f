/*
 * Builds the home screen from four feeds: a banner pager, a latest-news list, a category list and
 * a live-blog topic line. Setup first uses values already held in APIConstant and otherwise asks
 * APIServiceManager for them, passing the fragment as the callback. Each response arrives as a
 * JSON string in an on…Response method. That method parses it with Gson and, only when
 * section.status is 1, installs an adapter and hides that section's shimmer placeholder. Scroll
 * direction and "more" taps are passed on to the host through viewModel.
 */
package com.melrevo.puthiyathalaimuraiui.viewfragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.BannerViewPageerAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.MukappuCategoryListItemAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.VideoListAdapter
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityHomeBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BannerInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.CategoryInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LatestNewsInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogTopicInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.MoreInterface
import com.melrevo.puthiyathalaimuraiui.model.BannerResponse
import com.melrevo.puthiyathalaimuraiui.model.LatestNewsResponse
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogTopicResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsList
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.view.LiveBlogActivity

import java.util.ArrayList

/**
 * mContext builds the banner adapter and starts LiveBlogActivity. progressDialog is hidden only
 * when cached latest news is shown. viewModel receives scroll direction and forwarded onMore
 * calls. The fragment also implements MoreInterface itself, so the category adapter can report
 * taps to it.
 */
class HomeFragment(var mContext: Context,  var progressDialog: ProgressDialog,
                   var viewModel: MoreInterface) : Fragment(), BannerInterface,
    LatestNewsInterface, CategoryInterface,
    LiveBlogTopicInterface,MoreInterface {
    lateinit var binding: ActivityHomeBinding
    var loop: Boolean = true
    lateinit var blink_anim: Animation
    val mAPIServiceManager: APIServiceManager= APIServiceManager()
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var bannerAdapter: BannerViewPageerAdapter
    /**
     * Both vertical lists are given this one pool, so item views scrolled out of one list can be
     * reused by the other.
     */
    var sharedPool = RecyclerView.RecycledViewPool()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This request goes out before binding is inflated. Its reply, onLiveBlogTopicResponse,
        // writes to binding.liveTxt.
        if (NetworkUtils.isConnected(context as Activity)) {
            mAPIServiceManager.GetLiveBlogTopic(this)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_home, container, false)
        binding.blinkView.setGifImageResource(R.drawable.red_yellow_blink);
        val verticalLayoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        verticalLayoutManager.isAutoMeasureEnabled = true
        binding.newsLatestList.setLayoutManager(verticalLayoutManager)
        binding.newsLatestList.setRecycledViewPool(sharedPool)
        // Both lists are marked as not fixed-size because their adapters are swapped in later,
        // when responses arrive.
        binding.newsLatestList.setHasFixedSize(false)
        binding.newsLis.setHasFixedSize(false)
        binding.newsLis.setLayoutManager(LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false))
        binding.newsLis.setRecycledViewPool(sharedPool)
        // All three placeholders start shimmering here. Each is stopped and hidden only when its
        // own data is installed: the banner in initialize or onBannerResponse, the latest list in
        // initializeLatestNews or onLatestNewsResponse, and the category list in
        // onCategoryResponse.
        binding.shimmerBanner.startShimmer();
        binding.shimmerFrameLayout.startShimmer();
        binding.shimmerSecondFrameLayout.startShimmer();
        binding.bannerviewPager.setCycle(true);
        // initialize must run before FCMAnalytics, because it assigns the lateinit
        // mFirebaseAnalytics. Called the other way round, logEvent would throw
        // UninitializedPropertyAccessException.
        initialize();

        initializeLatestNews();
        initializeApiCall();
        FCMAnalytics("0","Home")
        binding.bannerAd.load();

        return binding.root
    }
    fun initialize() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context as Activity)
        // The string "data" marks that no topic is held yet. Any other value is shown at once;
        // otherwise the topic is requested again when connected.
        if (APIConstant.todayliveblogTopic != "data") {
            binding.liveTxt.text = "LIVE BLOG : "+ APIConstant.todayliveblogTopic;
        } else {
            if (NetworkUtils.isConnected(context as Activity)) {
                mAPIServiceManager.GetLiveBlogTopic(this)
            }
        }
        // mBannerResponse holds a raw JSON string, so it is parsed the same way as a fresh banner
        // response.
        if (APIConstant.mBannerResponse != null) {
            val bannerResponse =
                Gson().fromJson(
                    APIConstant.mBannerResponse,
                    BannerResponse::class.java
                )

            bannerAdapter = BannerViewPageerAdapter(
                mContext,
                bannerResponse!!.section.total_count,
                bannerResponse.section.news as ArrayList<NewsList>
            )
            binding.bannerviewPager.adapter = bannerAdapter
            binding.bannerviewPager.startAutoScroll()
        } else {
            // This branch leaves the pager without an adapter until onBannerResponse installs one
            // and calls setupWithViewPager again.
            mAPIServiceManager.GetBanner(this)
        }
        // This runs in both branches, so the banner placeholder is hidden here even while the
        // banner request is still pending.
        binding.dots.setupWithViewPager(binding.bannerviewPager, true)
        binding.shimmerBanner.visibility = View.GONE;
        binding.banner.visibility = View.VISIBLE;
        binding.shimmerBanner.stopShimmer();
        binding.liveBlog.setOnClickListener(View.OnClickListener {
            mContext.startActivity(Intent(mContext, LiveBlogActivity::class.java))
        })
        // Report the scroll direction to the host
        binding.rootViewScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = binding.rootViewScroll.getChildAt(
                binding.rootViewScroll.childCount - 1
            )
            val isHitBottom = view.bottom <= binding.rootViewScroll.height + scrollY
           val scrollPosition = binding.rootViewScroll.scrollY
            // An increasing scrollY means scrolling down, which reports true to the host. A
            // smaller value reports false; an unchanged one reports nothing.
            if (scrollY > oldScrollY) {
                viewModel.BottomVisible(true);
            } else if (scrollY < oldScrollY) {
                viewModel.BottomVisible(false);
            }
        })
    }

    /**
     * Nothing is done here. Direction reports go straight to viewModel from the scroll listener,
     * not through this method.
     */
    override fun BottomVisible(status: Boolean) {

    }

    fun initializeApiCall(){
        // With no connection, no request is made and the category placeholder keeps shimmering.
        if (NetworkUtils.isConnected(context as Activity)) {
            mAPIServiceManager.GetHomeCategory(this);
        }
    }
    /**
     * Logs one "News_Category" event. The id is written to both ITEM_ID and VALUE, and the name to
     * both ITEM_NAME and ITEM_CATEGORY. For example, ("0","Home") gives ITEM_ID=VALUE="0" and
     * ITEM_NAME=ITEM_CATEGORY="Home".
     */
    private fun FCMAnalytics(mCategoryId: String, mcategoryName: String) {
        val bundle = Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mCategoryId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, mcategoryName);
        bundle.putString(FirebaseAnalytics.Param.VALUE, mCategoryId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, mcategoryName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Category");
        mFirebaseAnalytics.logEvent("News_Category", bundle)
    }
    fun initializeLatestNews() {
        // The cached list is used whenever it holds at least one item. The fetched reply in
        // onLatestNewsResponse is not stored back into it.
        if (!APIConstant.latestNewsList.isEmpty()) {
            val adapter = MukappuCategoryListItemAdapter(
                context as Activity,
                APIConstant.latestNewsList, 2
            )
            binding.newsLatestList.adapter = adapter
            progressDialog.hide()
            binding.shimmerFrameLayout.visibility = View.GONE;
            binding.shimmerFrameLayout.stopShimmer();
        } else {
            if (NetworkUtils.isConnected(context as Activity)) {
                mAPIServiceManager.GetLatestNews(this);
            }
        }
    }

    /**
     * The !! throws a NullPointerException if Gson yields null, as it does for empty input. A
     * status other than 1 changes nothing on screen.
     */
    override fun onBannerResponse(response: String) {
        val bannerResponse =Gson().fromJson(response, BannerResponse::class.java)
        if(bannerResponse!!.section.status==1){
            bannerAdapter = BannerViewPageerAdapter(
                mContext, bannerResponse.section.total_count,
                bannerResponse.section.news as ArrayList<NewsList>
            );
            binding.bannerviewPager.adapter = bannerAdapter
            binding.bannerviewPager.startAutoScroll()
            binding.dots.setupWithViewPager(binding.bannerviewPager, true)
            binding.shimmerBanner.visibility = View.GONE;
            binding.banner.visibility = View.VISIBLE;
            binding.shimmerBanner.stopShimmer();
        }
    }

    /**
     * Passing this as the listener makes the adapter's "more" taps arrive at onMore.
     */
    override fun onCategoryResponse(response: String) {
        val newsCategoryListResponse =Gson().fromJson(response, NewsCategoryListResponse::class.java)

        if(newsCategoryListResponse!!.section.status==1){
            val adapter: VideoListAdapter = VideoListAdapter(
                binding.getRoot().context,
            newsCategoryListResponse.section.categories,this, 1
            )
            binding.newsLis.adapter = adapter;
            binding.shimmerSecondFrameLayout.visibility = View.GONE;
            binding.shimmerSecondFrameLayout.stopShimmer();

        }
    }

    /**
     * Relays the tapped position unchanged to the host.
     */
    override fun onMore(position: Int) {
        viewModel.onMore(position);
    }

    /**
     * Only the first entry of section.latest is shown, and get(0) throws if that list is empty.
     * Unlike the cached path, this path leaves progressDialog as it is.
     */
    override fun onLatestNewsResponse(response: String) {
        val latestNewsResponse = Gson().fromJson(response, LatestNewsResponse::class.java)
        if(latestNewsResponse!!.section.status==1){
            val adapter = MukappuCategoryListItemAdapter(
                context as Activity,
                latestNewsResponse.section.latest.get(0).news as ArrayList<NewsCategoryListNew>
                   , 2
            )
            binding.newsLatestList.adapter = adapter
            binding.shimmerFrameLayout.visibility = View.GONE;
            binding.shimmerFrameLayout.stopShimmer();
        }
    }

    /**
     * The first blog's topics are stored in APIConstant. After that, later calls to initialize
     * show the topic without another request.
     */
    override fun onLiveBlogTopicResponse(response: String) {
        val liveBlogTopicResponse = Gson().fromJson(response, LiveBlogTopicResponse::class.java)
        if(liveBlogTopicResponse!!.section.status==1){
            APIConstant.todayliveblogTopic = liveBlogTopicResponse.section.blog.get(0).topics
            binding.liveTxt.text = "LIVE BLOG : " + APIConstant.todayliveblogTopic
        }
    }
}
