/*
 * Shows a list of news posts, passed in as JSON, as swipeable full pages, and loads more search
 * results as the reader moves forward. onCreate picks a day or night theme, then getIntentData
 * must run before initialize, because the adapter is built from the posts and relatedNews lists
 * that getIntentData fills. initialize wires the pager, the bottom navigation, the font-size and
 * night-mode toggles, and two page listeners. Changing night mode restarts the activity with its
 * state packed into the intent, because the theme is only applied in onCreate. Later result pages
 * come back through onNewsCategoryResponse and go to the adapter.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.NewsListAdapter
import com.melrevo.puthiyathalaimuraiui.common.HingeTransformation
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityNewsViewpagerBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsCategoryListInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.RelatedNewsPositionInterface
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as its own listener for search responses and related-news positions, passing itself to both
 * the adapter and APIServiceManager.
 */
class NewsSearchDetailActivity : AppCompatActivity(), NewsCategoryListInterface, RelatedNewsPositionInterface {

    lateinit var nightModeShared : SharedPreferences
    lateinit var fontsizeShared : SharedPreferences
    lateinit var binding : ActivityNewsViewpagerBinding
    /**
     * Starts at -1 but is always overwritten in getIntentData, which falls back to 0 when the
     * extra is absent.
     */
    var relatedNewsStatus = -1
    /**
     * Set once from the intent and not updated as the pager moves, so it holds the page the screen
     * opened on.
     */
    var position = 0
    val DEFAULT = "N/A"
    /**
     * Text colour chosen with the theme in onCreate and in the night-mode handler, white for night
     * and black for day.
     */
    lateinit var color : String
    val hingeTransformation = HingeTransformation()
    lateinit var adapter : NewsListAdapter
    /**
     * Replaced as a whole in getIntentData by the list parsed from the intent, then handed to the
     * adapter.
     */
    var posts : ArrayList<NewsCategoryListNew> = arrayListOf()
    lateinit var categoryId : String
    var relatedNews : ArrayList<NewsCategoryListNew> = arrayListOf()
    lateinit var fontSize : String
    /**
     * Number of results asked for per search request, and also the step by which loadItemCount
     * moves.
     */
    var take = 10
    /**
     * Pager index that, once passed, triggers the next search request; with take 10 the thresholds
     * run 7, 17, 27 and so on.
     */
    var loadItemCount = 7
    /**
     * Last result page already fetched; initializeApiCall adds one before each request.
     */
    var page = 0
    lateinit var searchKey : String
    val mAPIServiceManager = APIServiceManager()
    lateinit var categoryName : String
    private var progressDialog: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        // Both preference files are read again in initialize and in the click handlers, so they
        // are opened before anything else.
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        fontsizeShared = getSharedPreferences("fontsize", Context.MODE_PRIVATE)

        // The theme must be set before super.onCreate and setContentView, or the views would
        // inflate with the default theme.
        if (nightModeShared.getString("nightMode",DEFAULT)!! == "ON")
        {
            color ="#FFFFFF"
            setTheme(R.style.NightTheme)
        }
        else if (nightModeShared.getString("nightMode",DEFAULT)!! == "OFF")
        {
            color ="#000000"
            setTheme(R.style.AppTheme)
        }
        else if(nightModeShared.getString("nightMode",DEFAULT)!! == DEFAULT)
        {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (hour >= 6 && hour < 18) {
                color ="#000000"
                setTheme(R.style.AppTheme)
            } else if (hour >= 18 || hour >= 0) {

                color ="#FFFFFF"
                setTheme(R.style.NightTheme)
            }
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_viewpager)

        getIntentData()
        initialize()


    }

    fun getIntentData() {

        // The same extras are written back by the night-mode relaunch, so a restarted activity
        // reopens on the same page with the same list.
        position = intent.getIntExtra("position", 0)
        relatedNewsStatus = intent.getIntExtra("relatedNewsStatus", 0)
        page = intent.getIntExtra("currentPage",0)

        posts.clear()
        // The posts field is replaced by a new list here, so the clear above only empties the old
        // list.
        posts = Gson().fromJson(intent.getStringExtra("newslist").toString(), object : TypeToken<ArrayList<NewsCategoryListNew?>?>() {}.type)

        relatedNews.clear()

        // relatedNews holds the five posts after the opened one. For example, position 3 takes
        // indices 4 to 8; near the end of the list it takes fewer.
        for (i in position+1..minOf(position+5, posts.size-1))
        {
            relatedNews.add(posts [i])
        }

        // Kotlin turns a missing extra into the text "null" here rather than a null value, so
        // these fields always hold a string.
        searchKey = intent.getStringExtra("searchKey").toString()

        categoryId = intent.getStringExtra("categoryId").toString()
        categoryName = intent.getStringExtra("categoryName").toString()
        binding.title.text = intent.getStringExtra("categoryName")
        categoryId = intent.getStringExtra("categoryId").toString()

    }

    fun initialize() {

        // The adapter receives the same posts and relatedNews list objects held by this activity.
        adapter = NewsListAdapter(this,posts,relatedNews,relatedNewsStatus,this)
        binding.newsPager.adapter = adapter
        binding.newsPager.currentItem = intent.getIntExtra("position",0)


        binding.audioLayout.setOnClickListener {

            // Every way out of this screen except the night-mode relaunch clears APIConstant.post
            // and sets APIConstant.page to -1 before leaving, and the navigation buttons also
            // finish this activity.
            APIConstant.post.clear()
            APIConstant.page = -1
            startActivity(Intent(this@NewsSearchDetailActivity, AudioActivity::class.java))
            finish()

        }

        binding.liveLayout.setOnClickListener {

            APIConstant.post.clear()
            APIConstant.page = -1
            startActivity(Intent(this@NewsSearchDetailActivity, YoutubeLivePictureInPictureOut::class.java))
            finish()


        }

        binding.home.setOnClickListener {

            APIConstant.post.clear()
            APIConstant.page = -1
            startActivity(Intent(this@NewsSearchDetailActivity, HomeActivity::class.java))
            finish()

        }

        binding.videoLayout.setOnClickListener {

            APIConstant.post.clear()
            APIConstant.page = -1
            startActivity(Intent(this@NewsSearchDetailActivity, VideoActivity::class.java))
            finish()

        }

        binding.newsLayout.setOnClickListener {

            APIConstant.post.clear()
            APIConstant.page = -1
            // The news button opens MyNewsFragment with the stored list when no categories are
            // selected, and SelectedCategoryNewsActivity otherwise.
            if (APIConstant.selectedCategoryIdList.isEmpty())
            {
                val intent = Intent(this@NewsSearchDetailActivity, MyNewsFragment::class.java)
                intent.putExtra("categoryList",APIConstant.mynewsList)
                intent.putExtra("status",2)
                startActivity(intent)
                finish()
            }
            else{
                val intent = Intent(this@NewsSearchDetailActivity, SelectedCategoryNewsActivity::class.java)
                intent.putExtra("status",1)
                startActivity(intent)
                finish()
            }

        }


        // Any stored value other than ON, including no value at all, shows the off icon.
        if (nightModeShared.getString("nightMode",DEFAULT)!! == "ON")
        {
            binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)
        }
        else{
            binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)
        }

        // The button's tag records the current size so the click handler can cycle it; Large maps
        // to 5, Small to 1, and Medium or no stored value to 3.
        if (fontsizeShared.getString("fontsize",DEFAULT)!! == "Large")
        {
            binding.fontSize.setBackgroundResource(R.drawable.large_a)
            binding.fontSize.tag = "large"
            fontSize = "5"
        }else if (fontsizeShared.getString("fontsize",DEFAULT)!! == "Small")
        {
            binding.fontSize.setBackgroundResource(R.drawable.small_a)
            binding.fontSize.tag = "small"
            fontSize = "1"
        }else if (fontsizeShared.getString("fontsize",DEFAULT)!! == DEFAULT || fontsizeShared.getString("fontsize",DEFAULT)!! == "Medium")
        {
            binding.fontSize.setBackgroundResource(R.drawable.medium_a)
            binding.fontSize.tag = "medium"
            fontSize = "3"
        }


        binding.newsPager.setPageTransformer(true, hingeTransformation)
        binding.newsPager.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // While a page is partly scrolled, keep the parent from taking over the touch
                if (v!!.scrollX % v.width > 10 && v.scrollX % v.width < v.width - 10) {
                    binding.newsPager.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }
        })

        binding.leftSwipe.setOnClickListener(View.OnClickListener {

            // This tests the page the screen opened on, not the pager's current item.
            if (position > 0)
            {
                binding.newsPager.currentItem = binding.newsPager.currentItem - 1
            }

        })

        binding.rightSwipe.setOnClickListener(View.OnClickListener {

            // The pager ignores indices beyond its last page, so the step is bounded by the
            // adapter even when this test passes.
            if (position != posts.size)
            {
                binding.newsPager.currentItem = binding.newsPager.currentItem + 1
            }

        })


        binding.newsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // Runs on every scroll callback, so the title follows the page being dragged,
                // using the first category of that post.
                binding.title.text = posts[position].categories.get(0).name

                if (position > 0)
                {
                    binding.leftSwipe.visibility = View.VISIBLE
                }else if (position == 0)
                {
                    binding.leftSwipe.visibility = View.GONE
                }
                // The right arrow hides on the last page only.
                binding.rightSwipe.visibility = if (position == posts.size - 1) View.GONE else View.VISIBLE


            }

            override fun onPageSelected(position: Int) {

                // Leaving a page pauses any YouTube player the adapter reports as playing, and
                // notifyDataSetChanged redraws the pages.
                if (APIConstant.youtubePlay && adapter.myouTubePlayer != null)
                {
                    APIConstant.youtubePlay = false
                    adapter.myouTubePlayer!!.pause()
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.back.setOnClickListener(View.OnClickListener {

            // When the stored night mode no longer matches APIConstant.nightMode, HomeActivity is
            // started instead of going back. This activity is not finished in that branch.
            if (nightModeShared.getString("nightMode",DEFAULT)!! != APIConstant.nightMode)
            {
               APIConstant. post.clear()
                APIConstant.page = -1
                startActivity(Intent(this@NewsSearchDetailActivity,HomeActivity::class.java))
            }
            else{
                APIConstant.post.clear()
                APIConstant.page = -1
                onBackPressed()
            }


        })

        binding.fontSize.setOnClickListener(View.OnClickListener {

            // Each click moves one step through medium, large, small and back to medium, saving
            // the choice and sending the adapter 20, 12 or 16.
            if (binding.fontSize.tag == "medium")
            {
                binding.fontSize.setBackgroundResource(R.drawable.large_a)
                binding.fontSize.tag = "large"
                val editor = fontsizeShared.edit()
                editor.putString("fontsize","Large")
                editor.commit()
                fontSize = "5"
                adapter.onChangeFontSize(20f)
            }else if (binding.fontSize.tag == "large") {
                binding.fontSize.setBackgroundResource(R.drawable.small_a)
                binding.fontSize.tag = "small"
                val editor = fontsizeShared.edit()
                editor.putString("fontsize","Small")
                editor.commit()
                fontSize = "1"
                adapter.onChangeFontSize(12f)
            }else if (binding.fontSize.tag == "small") {
                binding.fontSize.setBackgroundResource(R.drawable.medium_a)
                binding.fontSize.tag = "medium"
                val editor = fontsizeShared.edit()
                editor.putString("fontsize","Medium")
                editor.commit()
                fontSize = "3"
                adapter.onChangeFontSize(16f)
            }

        })

        binding.nightMode.setOnClickListener(View.OnClickListener {

            // Each branch saves the opposite mode and then relaunches this activity, so the new
            // theme takes effect through onCreate.
            if (nightModeShared.getString("nightMode",DEFAULT)!! == "ON")
            {
                setTheme(R.style.AppTheme)

                val editor = nightModeShared.edit()
                editor.putString("nightMode","OFF")
                editor.commit()

                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)

                // The activity relaunches itself so the new theme is applied from onCreate. The
                // relaunch carries the position, the list JSON, the category, the search key, the
                // fetched page and relatedNewsStatus.
                val intent = Intent(this@NewsSearchDetailActivity, NewsSearchDetailActivity::class.java)
                intent.putExtra("position", binding.newsPager.currentItem)
                intent.putExtra("newslist", Gson().toJson(posts))
                intent.putExtra("categoryId", categoryId)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("searchKey", searchKey)
                intent.putExtra("currentPage", page)
                intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            else if (nightModeShared.getString("nightMode",DEFAULT)!! == "OFF")
            {
                setTheme(R.style.NightTheme)

                val editor = nightModeShared.edit()
                editor.putString("nightMode","ON")
                editor.commit()

                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)

                val intent = Intent(this@NewsSearchDetailActivity, NewsSearchDetailActivity::class.java)
                intent.putExtra("position", binding.newsPager.currentItem)
                intent.putExtra("newslist", Gson().toJson(posts))
                intent.putExtra("categoryId", categoryId)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("searchKey", searchKey)
                intent.putExtra("currentPage", page)
                intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            else if(nightModeShared.getString("nightMode",DEFAULT)!! == DEFAULT)
            {
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (hour >= 6 && hour < 18) {
                    color = "#FFFFFF"
                    setTheme(R.style.NightTheme)

                    val editor = nightModeShared.edit()
                    editor.putString("nightMode","ON")
                    editor.commit()

                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)

                    val intent = Intent(this@NewsSearchDetailActivity, NewsSearchDetailActivity::class.java)
                    intent.putExtra("position", binding.newsPager.currentItem)
                    intent.putExtra("newslist", Gson().toJson(posts))
                    intent.putExtra("categoryId", categoryId)
                    intent.putExtra("categoryName", categoryName)
                    intent.putExtra("searchKey", searchKey)
                    intent.putExtra("currentPage", page)
                    intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)

                }
                else if (hour >= 18 || hour >= 0) {
                    color = "#000000"
                    setTheme(R.style.AppTheme)

                    val editor = nightModeShared.edit()
                    editor.putString("nightMode","OFF")
                    editor.commit()

                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)

                    val intent = Intent(this@NewsSearchDetailActivity, NewsSearchDetailActivity::class.java)
                    intent.putExtra("position", binding.newsPager.currentItem)
                    intent.putExtra("newslist", Gson().toJson(posts))
                    intent.putExtra("categoryId", categoryId)
                    intent.putExtra("categoryName", categoryName)
                    intent.putExtra("searchKey", searchKey)
                    intent.putExtra("currentPage", page)
                    intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }

        })

        // Fetch the next page of search results once the pager passes the loaded threshold
        binding.newsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{


                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Selecting page 8 when loadItemCount is 7 raises it to 17 and requests the next
                // page; pages 9 to 17 then trigger nothing.
                override fun onPageSelected(position: Int) {

                        // The next page is requested only once the selected page passes
                        // loadItemCount, which moves on by a page with each request.
                        if (position > loadItemCount)
                        {
                          loadItemCount += take
                          // If the device is offline, initializeApiCall does nothing and page
                          // stays the same, but loadItemCount has already moved on.
                          initializeApiCall()

                        }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })


    }

    /**
     * Builds a spinner dialog that cannot be cancelled, shows it at once and keeps it in
     * progressDialog.
     */
    private fun setprogressDialog(context: Context?) {
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage("Please Wait ....")
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog?.setProgress(0)
        progressDialog?.show()
    }


    override fun onRelatedNewsPosition(position: Int) {
        
    }


    fun initializeApiCall() {
        // The page number advances only when a request is actually sent. For example, an intent
        // page of 1 leads to a request for page 2 with 10 items.
        if (NetworkUtils.isConnected(this)) {
            page +=1
            // The trailing argument passes this activity as the listener for the response.
            mAPIServiceManager.GetSearchList(searchKey, page, take, 0, this)
        }
    }

    override fun onNewsCategoryResponse(response: String) {

        // Parses the raw JSON text into the response model before the status is checked.
        val newsListResponse = Gson().fromJson(response, NewsCategoryListResponse::class.java)

        // Only status 1 adds the results. The adapter holds posts itself, so setData appends the
        // new items to posts.
        if (newsListResponse.section.status == 1) {
            adapter.setData(newsListResponse.section.news as ArrayList<NewsCategoryListNew>)
        }
    }

    override fun onNewsUpdateCategoryResponse(response: String) {

    }
}
