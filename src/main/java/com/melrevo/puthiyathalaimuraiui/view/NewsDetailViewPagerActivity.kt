/*
 * A swipeable news reader that shows one post per page and keeps a strip of related posts beside
 * the pages. The theme is chosen from the stored night mode, or from the hour when nothing is
 * stored, before the layout is inflated. After that the intent extras supply the serialized post
 * list, the start index, the last fetched API page and the category. Swiping logs an analytics
 * event, rebuilds the related strip and, past a threshold, asks APIServiceManager for the next
 * page, whose callback appends to the adapter. The font and night mode toggles save to
 * SharedPreferences, and the night toggle restarts the activity with the same state, while the
 * navigation buttons reset the shared APIConstant.post list and page before leaving.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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

import java.util.Calendar

class NewsDetailViewPagerActivity : AppCompatActivity(), NewsCategoryListInterface,
    RelatedNewsPositionInterface {

    /**
     * Sentinel returned when a preference key has never been written; the theme and font code both
     * treat it as "not chosen yet".
     */
    val DEFAULT = "N/A"
    private var progressDialog: ProgressDialog? = null
    lateinit var fontSize: String
    lateinit var categoryId: String
    lateinit var categoryName: String
    lateinit var binding: ActivityNewsViewpagerBinding
    lateinit var adapter: NewsListAdapter
    var categoryPage = false
    /**
     * Hex text colour that matches the chosen theme: white for the night theme and black for the
     * day theme.
     */
    lateinit var color: String
    /**
     * Index of the post the screen was launched on. It stays fixed while paging, and
     * onPageScrolled compares the visible page against it.
     */
    var position = 0;
    /**
     * Last API page already loaded; initializeApiCall increments it before each request, so a
     * launch with currentPage 2 first asks for page 3.
     */
    var page = 0
    lateinit var nightModeShared: SharedPreferences
    lateinit var fontsizeShared: SharedPreferences
    val hingeTransformation: HingeTransformation = HingeTransformation()
    var posts = ArrayList<NewsCategoryListNew>()
    var relatedNews = ArrayList<NewsCategoryListNew>()
    /**
     * When 1, the related strip is rebuilt from the posts after the visible page on every scroll;
     * the night mode restart always passes 1.
     */
    var relatedNewsStatus = 0;
    /**
     * Page size sent with each category request.
     */
    var take = 10;
    /**
     * Page index that, once passed, triggers the next fetch; it grows by take after each trigger.
     */
    var loadItemCount = 3;
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    val mAPIServiceManager = APIServiceManager();

    /**
     * The theme must be set before super.onCreate and setContentView, or the inflated views keep
     * the manifest theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE);
        fontsizeShared = getSharedPreferences("fontsize", Context.MODE_PRIVATE);
        val nightMode: String = nightModeShared.getString("nightMode", DEFAULT) as String
        if (nightMode == "ON") {
            color = "#FFFFFF"
            setTheme(R.style.NightTheme)
        } else if (nightMode == "OFF") {
            color = "#000000"
            setTheme(R.style.AppTheme)
        } else if (nightMode == DEFAULT) {
            // Without a stored choice the hour decides, with 6 to 17 giving the day theme; for
            // example hour 20 or hour 5 falls through to the night theme.
            val hour: Int = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

            if (hour >= 6 && hour < 18) {
                color = "#000000"
                setTheme(R.style.AppTheme)
            } else if (hour >= 18 || hour >= 0) {
                color = "#FFFFFF"
                setTheme(R.style.NightTheme)
            }

        }
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_viewpager)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // getIntentData must run first, since initialize reads posts, relatedNews, position and
        // categoryName.
        getIntentData()

        initialize()
    }

    /**
     * Reads the launch state from the intent, fills posts and the related strip, and logs the
     * first view.
     */
    fun getIntentData() {
        position = intent.getIntExtra("position", 0)
        relatedNewsStatus = intent.getIntExtra("relatedNewsStatus", 0)
        page = intent.getIntExtra("currentPage", 0)
        posts.clear()
        categoryPage = intent.getBooleanExtra("categoryPage", false)
        val gson = Gson()
        val posttype = object : TypeToken<ArrayList<NewsCategoryListNew?>?>() {}.type
        // Gson rebuilds the list from the JSON string in "newslist"; the night mode restart writes
        // the same extra with Gson().toJson(posts).
        posts = gson.fromJson<ArrayList<NewsCategoryListNew>>(
            intent.getStringExtra("newslist").toString(),
            posttype
        )

        relatedNews.clear()
        // The related strip normally holds the five posts after the launch position. For example,
        // position 3 in a list of 20 gives indices 4 to 8. Without five after it, it holds the
        // first five, or fewer in a shorter list.
        if (posts.size > 5 && posts.size > position + 5) {
            for (i in position + 1..position + 5) {
                // Each related item records the launch index it was taken from.
                posts.get(i).listPosition = position
                relatedNews.add(posts.get(i))
            }
        } else if (posts.size <= position + 5) {
            // For an empty list minOf gives -1, so the range 0..-1 is empty and the strip stays
            // empty.
            for (i in 0.rangeTo(minOf(4, posts.size - 1))) {
                posts.get(i).listPosition = position
                relatedNews.add(posts.get(i))
            }
        } else {
            relatedNews.addAll(posts)
        }
        // A missing extra yields null, and toString turns it into the text "null", which
        // initializeApiCall cannot convert to a number.
        categoryId = intent.getStringExtra("categoryId").toString()
        categoryName = intent.getStringExtra("categoryName").toString()

         // Runs after categoryName is set, because FCMAnalytics reads that lateinit field.
         FCMAnalytics(position)
    }

    fun initialize() {
        binding.title.setText(intent.getStringExtra("categoryName"));
        // ViewPager raises any limit below one to one, so a page on each side is still kept alive.
        binding.newsPager.setOffscreenPageLimit(0)
        adapter = NewsListAdapter(
            this@NewsDetailViewPagerActivity,
            posts,
            relatedNews,
            relatedNewsStatus,
            this
        )
        binding.newsPager.setAdapter(adapter)
        binding.newsPager.setCurrentItem(intent.getIntExtra("position", 0))
        // The left arrow only needs showing at launch when there is a page before the start index;
        // onPageScrolled keeps it in step afterwards.
        if (position > 0) {
            binding.leftSwipe.visibility = View.VISIBLE

        }

        // The icon shows nightmode_on only for an explicit "ON"; "OFF" and the unset value both
        // show nightmode_off.
        val nightModePref: String = nightModeShared.getString("nightMode", DEFAULT) as String


        if (nightModePref == "ON") {
            binding.nightMode.setBackgroundResource(R.drawable.nightmode_on);
        } else {
            binding.nightMode.setBackgroundResource(R.drawable.nightmode_off);
        }

        val fontSizePref: String = fontsizeShared.getString("fontsize", DEFAULT) as String


        // The tag set here is the state the font button cycles from. An unset preference counts as
        // Medium, and fontSize is kept as "5", "3" or "1".
        if (fontSizePref == "Large") {
            binding.fontSize.setBackgroundResource(R.drawable.large_a);
            binding.fontSize.tag = "large";
            this.fontSize = "5"
        } else if (fontsizeShared.getString("fontsize", DEFAULT) as String == "Small") {
            binding.fontSize.setBackgroundResource(R.drawable.small_a);
            binding.fontSize.tag = "small";
            this.fontSize = "1"
        } else if (fontsizeShared.getString("fontsize", DEFAULT) as String == DEFAULT || fontsizeShared.getString(
                "fontsize",
                DEFAULT
            ) as String == "Medium"
        ) {
            binding.fontSize.setBackgroundResource(R.drawable.medium_a);
            binding.fontSize.tag = "medium";
            this.fontSize = "3"
        }

        // Passing true tells ViewPager to draw pages from last to first, as the transformer's
        // overlapping pages need.
        binding.newsPager.setPageTransformer(true, hingeTransformation)

        binding.newsPager.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // The remainder is how far the pager is scrolled into its current page. For
                // example, a width of 1080 and scrollX 2200 give 40, which is mid-swipe, so the
                // parent is told not to steal the gesture.
                val mod: Int = v.getScrollX() % v.getWidth()
                if (mod > 10 && mod < v.getWidth() - 10) {
                    //this will disable parents intercept when it is needed only
                    binding.newsPager.getParent().requestDisallowInterceptTouchEvent(
                        true
                    )
                }
                // Returning false lets ViewPager go on handling the touch itself.
                return false
            }

        })


        // If the stored night mode no longer matches APIConstant.nightMode, a fresh HomeActivity
        // is started so it picks up the new theme; otherwise normal back navigation is enough. The
        // shared list and page are reset in both cases.
        binding.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (nightModeShared.getString(
                        "nightMode",
                        DEFAULT
                    ) as String != APIConstant.nightMode
                ) {
                    APIConstant.post.clear();
                    APIConstant.page = -1;
                    val intent = Intent(
                        this@NewsDetailViewPagerActivity,
                        HomeActivity::class.java
                    );
                    startActivity(intent);

                } else {
                    APIConstant.post.clear();
                    APIConstant.page = -1;
                    onBackPressed();

                }
            }
        })



        // The audio, live, home and video buttons all reset the shared post list and page, open
        // their screen and finish this one, so the reader is not left on the back stack.
        binding.audioLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                APIConstant.post.clear();
                APIConstant.page = -1;
                val intent = Intent(
                    this@NewsDetailViewPagerActivity,
                    AudioActivity::class.java
                );
                startActivity(intent);
                finish();
            }
        })

        binding.liveLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                APIConstant.post.clear();
                APIConstant.page = -1;
                val intent = Intent(
                    this@NewsDetailViewPagerActivity,
                    YoutubeLivePictureInPictureOut::class.java
                );
                startActivity(intent);
                finish();
            }
        })

        binding.home.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                APIConstant.post.clear();
                APIConstant.page = -1;

                val intent = Intent(
                    this@NewsDetailViewPagerActivity,
                    HomeActivity::class.java
                );
                startActivity(intent);
                finish();
            }
        })

        binding.videoLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                APIConstant.post.clear();
                APIConstant.page = -1;
                val intent = Intent(
                    this@NewsDetailViewPagerActivity,
                    VideoActivity::class.java
                );
                startActivity(intent);
                finish();
            }
        })

        binding.newsLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                APIConstant.post.clear();
                APIConstant.page = -1;
                // With no selected categories the user's news list is shown with status 2;
                // otherwise the selected-category screen opens with status 1.
                if (APIConstant.selectedCategoryIdList.isEmpty()) {
                    val intent = Intent(
                        this@NewsDetailViewPagerActivity,
                        MyNewsFragment::class.java
                    );
                    intent.putExtra("categoryList", APIConstant.mynewsList);
                    intent.putExtra("status", 2);
                    startActivity(intent);
                    finish();
                } else {
                    val intent = Intent(
                        this@NewsDetailViewPagerActivity,
                        SelectedCategoryNewsActivity::class.java
                    );
                    intent.putExtra("status", 1);
                    startActivity(intent);
                    finish();
                }
            }
        })

        binding.fontSize.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each tap moves one step through medium, large, small and back to medium. The
                // tag, icon, stored preference, fontSize code and adapter size are updated
                // together, with 16, 20 and 12 for the three sizes.
                if (binding.fontSize.tag == "medium") {
                    binding.fontSize.setBackgroundResource(R.drawable.large_a);
                    binding.fontSize.tag = "large"
                    val editor = fontsizeShared.edit()
                    editor.putString("fontsize", "Large")
                    // commit writes the preference synchronously, so the new value is on disk
                    // before the adapter redraws.
                    editor.commit()
                    this@NewsDetailViewPagerActivity.fontSize = "5"
                    adapter.onChangeFontSize(20f)

                } else if (binding.fontSize.tag == "large") {
                    binding.fontSize.setBackgroundResource(R.drawable.small_a);
                    binding.fontSize.tag = "small"
                    val editor = fontsizeShared.edit()
                    editor.putString("fontsize", "Small")
                    editor.commit()
                    this@NewsDetailViewPagerActivity.fontSize = "1"
                    adapter.onChangeFontSize(12f)
                } else if (binding.fontSize.tag == "small") {
                    binding.fontSize.setBackgroundResource(R.drawable.medium_a);
                    binding.fontSize.tag = "medium"
                    val editor = fontsizeShared.edit()
                    editor.putString("fontsize", "Medium")
                    editor.commit()
                    this@NewsDetailViewPagerActivity.fontSize = "3";
                    adapter.onChangeFontSize(16f)
                }

            }
        })



        // The night mode toggle saves the new value and then restarts this screen with the current
        // page, the serialized posts and the last fetched page, so the new theme is applied and
        // paging goes on from where it was.
        binding.nightMode.setOnClickListener(View.OnClickListener {
            if (nightModeShared.getString("nightMode", DEFAULT) as String == "ON") {
                setTheme(R.style.AppTheme);
                val editor = nightModeShared.edit()
                editor.putString("nightMode", "OFF")
                editor.commit()
                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off);
                val intent = Intent(
                    this@NewsDetailViewPagerActivity,
                    NewsDetailViewPagerActivity::class.java
                )
                // The current page replaces the launch index, and the whole list is serialized, so
                // the restarted activity opens on the same post with every post loaded so far.
                intent.putExtra("position", binding.newsPager.currentItem)
                intent.putExtra("newslist", Gson().toJson(posts));
                intent.putExtra("currentPage", page)
                intent.putExtra("categoryId", categoryId)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("relatedNewsStatus", 1);
                // Both overridePendingTransition calls set empty animations around the finish and
                // the restart, so the theme swap looks like a redraw rather than a screen change.
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)


            } else if (nightModeShared.getString("nightMode", DEFAULT) as String == "OFF") {
                setTheme(R.style.NightTheme);
                val editor = nightModeShared.edit()
                editor.putString("nightMode", "ON")
                editor.commit()
                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off);
                val intent = Intent(
                    this@NewsDetailViewPagerActivity,
                    NewsDetailViewPagerActivity::class.java
                )
                intent.putExtra("position", binding.newsPager.currentItem)
                intent.putExtra("newslist", Gson().toJson(posts));
                intent.putExtra("currentPage", page)
                intent.putExtra("categoryId", categoryId)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("relatedNewsStatus", 1);
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)


            } else if (nightModeShared.getString("nightMode", DEFAULT) as String == DEFAULT) {
                // With no stored choice, the toggle flips away from the theme the hour produced in
                // onCreate: daytime saves "ON" and night saves "OFF".
                val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

                if (hour >= 6 && hour < 18) {
                    color = "#FFFFFF"
                    setTheme(R.style.NightTheme)
                    val editor = nightModeShared.edit()
                    editor.putString("nightMode", "ON")
                    editor.commit()
                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on);
                    val intent = Intent(
                        this@NewsDetailViewPagerActivity,
                        NewsDetailViewPagerActivity::class.java
                    )
                    intent.putExtra("position", binding.newsPager.currentItem)
                    intent.putExtra("newslist", Gson().toJson(posts));
                    intent.putExtra("currentPage", page)
                    intent.putExtra("categoryId", categoryId)
                    intent.putExtra("categoryName", categoryName)
                    intent.putExtra("relatedNewsStatus", 1);
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)

                } else if (hour >= 18 || hour >= 0) {
                    color = "#000000"
                    setTheme(R.style.AppTheme)
                    val editor = nightModeShared.edit()
                    editor.putString("nightMode", "OFF")
                    editor.commit()
                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on);
                    val intent = Intent(
                        this@NewsDetailViewPagerActivity,
                        NewsDetailViewPagerActivity::class.java
                    )
                    intent.putExtra("position", binding.newsPager.currentItem)
                    intent.putExtra("newslist", Gson().toJson(posts));
                    intent.putExtra("currentPage", page)
                    intent.putExtra("relatedNewsStatus", 1);
                    intent.putExtra("categoryId", categoryId)
                    intent.putExtra("categoryName", categoryName)
                    intent.putExtra("relatedNewsStatus", 1);
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }
        })

        binding.leftSwipe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ViewPager clamps indices below zero, so a tap on the first page leaves it in
                // place.
                if (position > 0 || binding.newsPager.currentItem > 0) {
                    binding.newsPager.setCurrentItem(binding.newsPager.currentItem - 1)
                }

            }
        })

        binding.rightSwipe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ViewPager clamps indices past the last page, so on the last page this call does
                // not move it.
                if ((position != posts.size || binding.newsPager.currentItem != posts.size)) {

                    binding.newsPager.setCurrentItem(binding.newsPager.currentItem + 1)

                }
            }
        })

        binding.newsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // The position parameter here is the page being scrolled from, and it shadows the
                // launch index in the field. The strip is rebuilt only when at least five posts
                // follow; for example, page 7 of 20 gives indices 8 to 12. This callback fires
                // many times during each swipe.
                if (this@NewsDetailViewPagerActivity.position != position && relatedNewsStatus == 1 && posts.size > position + 5) {
                    relatedNews.clear()

                    for (i in position + 1..position + 5) {
                        relatedNews.add(posts.get(i))
                    }

                    adapter.onRelatedNews(relatedNews)

                }

                // The left arrow is hidden only on the first page.
                if (position > 0) {
                    binding.leftSwipe.visibility = View.VISIBLE
                } else if (position == 0) {
                    binding.leftSwipe.visibility = View.GONE
                }
                // The right arrow hides on the last page only.
                binding.rightSwipe.visibility = if (position == posts.size - 1) View.GONE else View.VISIBLE

            }

            override fun onPageSelected(position: Int) {
                 // Each settled page is logged as a view of that post.
                 FCMAnalytics(position)

                // A video left playing on the previous page is paused, and the pages are rebound
                // so the player state is refreshed.
                if (APIConstant.youtubePlay && adapter.myouTubePlayer != null) {
                    APIConstant.youtubePlay = false
                    adapter.myouTubePlayer!!.pause()
                    adapter.notifyDataSetChanged()

                }

                // Pages past loadItemCount fetch the next page. loadItemCount starts at 3 and
                // moves on by a page with each request (3, 13, 23), so one request goes per page.
                if (position > loadItemCount) {
                    // loadItemCount moves on before initializeApiCall checks the connection, so a
                    // page skipped while offline is not asked for again until the next threshold.
                    loadItemCount += take
                    initializeApiCall()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Logs a "NewsDetail" event for the post at the given index, with its entry_id as both item id
     * and value, its title as the item name, and the category name as both category and content
     * type. The index must be inside posts, or get throws.
     */
    private fun FCMAnalytics(position: Int) {
        val FCM: Bundle = Bundle()
        FCM.putString(
            FirebaseAnalytics.Param.ITEM_ID,
            posts.get(position).entry_id.toString()
        )
        FCM.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            posts.get(position).title.toString()
        )
        FCM.putString(
            FirebaseAnalytics.Param.VALUE,
            posts.get(position).entry_id.toString()
        )
        FCM.putString(
            FirebaseAnalytics.Param.ITEM_CATEGORY,
            categoryName
        )
        FCM.putString(
            FirebaseAnalytics.Param.CONTENT_TYPE,
            categoryName
        )
        mFirebaseAnalytics.logEvent("NewsDetail", FCM)

    }

    /**
     * Builds and shows a spinner dialog that cannot be dismissed by the user.
     */
    private fun setprogressDialog(context: Context?) {
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog.let {
            progressDialog!!.setCancelable(false)

            progressDialog!!.setMessage("Please Wait ....")
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.setProgress(0)
            progressDialog!!.show()
        }
    }


    /**
     * When there is no connection, nothing is requested and page is left unchanged.
     */
    fun initializeApiCall() {
        if (NetworkUtils.isConnected(this)) {
            page++
            Log.d("Id", "" + categoryId)
            // toInt throws NumberFormatException if categoryId is not a whole number. The activity
            // is passed as the NewsCategoryListInterface that receives the response.
            mAPIServiceManager.GetNewsCategoryList(
                categoryId.toInt(),
                page,
                take,
                0,
                this
            );
        }
    }


    /**
     * Parses the category page; Gson throws on malformed JSON.
     */
    override fun onNewsCategoryResponse(response: String) {

        val newsCategoryListResponse: NewsCategoryListResponse = Gson().fromJson(
            response,
            NewsCategoryListResponse::class.java
        )

        // Only a status of 1 is used; any other status leaves the pager as it is.
        if (newsCategoryListResponse.section.status == 1) {
            // The adapter holds posts itself, so setData appends the new page to posts as well.
            adapter.setData(newsCategoryListResponse.section.news as ArrayList<NewsCategoryListNew>)

        }

    }

    /**
     * Left empty; only the category list response is handled here.
     */
    override fun onNewsUpdateCategoryResponse(response: String) {

    }

    /**
     * The related items are the pages after the current one, so item 3 on page 4 goes to page 8.
     */
    override fun onRelatedNewsPosition(position: Int) {
        binding.newsPager.setCurrentItem(binding.newsPager.currentItem + (position + 1))

    }

    /**
     * Asks for posts related to the given news id, using the relative path "v3/relatednews/"
     * followed by the id, and does nothing when offline.
     */
    fun initializeRelatedNewsApiCall(
        newsId: String
    ) {
        if (NetworkUtils.isConnected(this)) {
            val url: String =
                "v3/relatednews/" + newsId
            Log.d("RelatedNews", url)
            mAPIServiceManager.GetRelatedNews(
                url,
                this
            )
        }
    }

    /**
     * On status 1 the strip's contents are replaced by the returned posts, and the same list
     * object is handed to the adapter.
     */
    fun onRelatedNewsResponse(response: String) {

        val newsCategoryListResponse: NewsCategoryListResponse = Gson().fromJson(
            response,
            NewsCategoryListResponse::class.java
        )
        if (newsCategoryListResponse.section.status == 1) {
            Log.d("RelatedNews", response)
            relatedNews.clear()
            relatedNews.addAll(newsCategoryListResponse.section.news)

            adapter.onRelatedNews(relatedNews)
        }

    }

    /**
     * Sets FLAG_ACTIVITY_NO_HISTORY on this activity's own launch intent before the default back
     * handling runs.
     */
    override fun onBackPressed() {
        val intent = getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        super.onBackPressed()
    }

}
