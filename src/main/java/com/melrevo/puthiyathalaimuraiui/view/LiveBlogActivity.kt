/*
 * Shows live blog topics as swipeable tabs, one LiveBlogFragment per topic, under a header clock.
 * In onCreate, this activity is handed to APIServiceManager as the listener for category, latest
 * news, banner and live blog requests, which are sent only when the device is online. Each reply
 * arrives as a JSON string in one of the interface methods and is parsed with Gson. The category
 * list is cached in the database through DBManager, banner and latest news go into shared
 * APIConstant fields, and live blog data builds the pager. The theme is chosen from the
 * "nightMode" preference before super.onCreate.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.TabAdapter.HomeFragementViewPageAdapter
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityLiveBlogBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BannerInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.CategoryInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LatestNewsInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogInterface
import com.melrevo.puthiyathalaimuraiui.model.BannerResponse
import com.melrevo.puthiyathalaimuraiui.model.CategoryList
import com.melrevo.puthiyathalaimuraiui.model.CategoryResponse
import com.melrevo.puthiyathalaimuraiui.model.LatestNewsResponse
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.viewfragment.LiveBlogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The four interfaces are the reply callbacks for the four requests made in onCreate.
 */
class LiveBlogActivity : AppCompatActivity(), LiveBlogInterface, LatestNewsInterface, CategoryInterface, BannerInterface {
    lateinit var binding: ActivityLiveBlogBinding
    var sharedPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    val mAPIServiceManager = APIServiceManager()
    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    /**
     * Default for the nightMode preference; getting it back means no choice was ever stored.
     */
    val DEFAULT = "N/A"
    var REQUEST_CODE = 101
    lateinit var nightModeShared: SharedPreferences
    /**
     * Stays null until initialize starts it. onDestroy cancels it.
     */
    var clock: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        dbHelper = DBHelper(this)
        dbManager = DBManager(this)
        // Opened before any request goes out, because onCategoryResponse writes through dbManager.
        dbManager.open()
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        // Offline, nothing is fetched, and the cached category row and APIConstant fields keep
        // their earlier values.
        if (NetworkUtils.isConnected(this)) {
            mAPIServiceManager.GetCategory(this@LiveBlogActivity)
            mAPIServiceManager.GetLatestNews(this@LiveBlogActivity)
            mAPIServiceManager.GetBanner(this@LiveBlogActivity)
        }
        // setTheme must run before super.onCreate and setContentView to affect the inflated views.
        // "ON" picks NightTheme and "OFF" picks AppTheme. Any other stored string sets no theme,
        // so the activity keeps its default.
        if ((nightModeShared.getString("nightMode", DEFAULT))!!.equals("ON")) {
            setTheme(R.style.NightTheme)
        } else if ((nightModeShared.getString("nightMode", DEFAULT))!!.equals("OFF")) {
            setTheme(R.style.AppTheme)
        } else if ((nightModeShared.getString("nightMode", DEFAULT))!!.equals(DEFAULT)) {
            // HOUR_OF_DAY runs 0 to 23. Hours 6 to 17 get AppTheme, and every other hour falls
            // through to NightTheme, because hour >= 0 always holds. For example, 5 gives night
            // and 14 gives day.
            var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (hour >= 6 && hour < 18) {
                setTheme(R.style.AppTheme)
            } else if (hour >= 18 || hour >= 0) {
                setTheme(R.style.NightTheme)
            }
        }
        // The blog fragments take constructor arguments, which the FragmentManager cannot
        // re-create, so the screen always starts from a clean state (the pager keeps no pages
        // either) and fetches its tabs again.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this@LiveBlogActivity, R.layout.activity_live_blog)
        binding.viewPager.isSaveEnabled = false
        // Keeps the Settings.Secure ANDROID_ID in the shared APIConstant.IMEINumber field.
        APIConstant.IMEINumber = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        initializeApiCall()
        initialize()
    }

    private fun initializeApiCall() {
        if (NetworkUtils.isConnected(this)) {
            // Without a connection no tabs are ever built, because only this reply fills the
            // pager.
            mAPIServiceManager.GetLiveBlog(this)
        }
    }

    private fun initialize() {
        var c = Calendar.getInstance()
        var dt: Date = c.getTime()
        // Shows the date in day-month-year form until the first clock tick replaces it.
        val formatTime = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        binding.date.text = formatTime.format(dt)
        // With a one billion ms span (about 11.6 days) and a 1000 ms interval, the countdown
        // serves as a once-a-second clock.
        clock = object : CountDownTimer(1000000000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val mcurrentTime: Calendar = Calendar.getInstance()
                // Calendar.HOUR is 12-hour and zero-based, and the fields are not zero-padded. At
                // 12:05:07 in the afternoon the text reads 0:5:7 pm.
                if (mcurrentTime[Calendar.AM_PM] == Calendar.AM) {
                    binding.date.text = "இன்று : " + mcurrentTime[Calendar.HOUR].toString() + ":" + mcurrentTime[Calendar.MINUTE] + ":" + mcurrentTime[Calendar.SECOND] + " am"
                } else {
                    binding.date.text = "இன்று : " + mcurrentTime[Calendar.HOUR].toString() + ":" + mcurrentTime[Calendar.MINUTE] + ":" + mcurrentTime[Calendar.SECOND] + " pm"
                }
            }

            // After the span ends the clock simply stops updating.
            override fun onFinish() {
            }
        }.start()

        // Routes through the onBackPressed override, so the backPressed flag applies here too.
        binding.back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * If the status is anything other than 1, the pager is left as it was.
     */
    override fun onLiveBlogResponse(response: String) {
        val remoteResponse = Gson().fromJson(response, LiveBlogResponse::class.java)
        val fragments = ArrayList<Fragment>()
        val title = ArrayList<String>()
        if (remoteResponse.section.status == 1) {
            // Keeps every page alive. For example, 4 blogs give a limit of 4, so swiping never
            // destroys a fragment.
            binding.viewPager.offscreenPageLimit = remoteResponse.section.blog.size
            for (i in 0 until remoteResponse.section.blog.size) {
                // Titles and fragments are parallel lists, so index i in one must match index i in
                // the other.
                title.add(remoteResponse.section.blog[i].topics)
                fragments.add(
                        LiveBlogFragment(
                                remoteResponse.section.blog[i].id,
                                remoteResponse.section.blog[i].blogurl,
                                remoteResponse.section.blog[i].event
                        )
                )
            }
            val adapter =
                    HomeFragementViewPageAdapter(
                            this,
                            supportFragmentManager,
                            title,
                            fragments
                    )
            binding.viewPager.adapter = adapter
            // Rebuilds the tabs from the pager's adapter, so tab order follows the blog order.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    /**
     * A synthetic home entry goes first, then the server categories. The whole list is stored as
     * one JSON string.
     */
    override fun onCategoryResponse(response: String) {
        val remoteResponse = Gson().fromJson(response, CategoryResponse::class.java)
        if (remoteResponse.section.status == 1) {
            val db = dbHelper.readableDatabase
            val categorylist = ArrayList<CategoryList>()
            categorylist.add(CategoryList(0, "முகப்பு", ""))
            categorylist.addAll(remoteResponse.section.categories)
            val res = Gson().toJson(categorylist)
            // The table is treated as holding a single row. An empty table gets an insert, and
            // otherwise the record keyed "1" is overwritten.
            val cursor = db.rawQuery("select * from " + DBHelper.HOMETABLE, null)
            if (cursor.getCount() == 0) {
                dbManager.insertHome(res)
            } else {
                dbManager.updateHome("1", res)
            }
            cursor.close()
        }
    }

    override fun onBannerResponse(response: String) {
        val remoteResponse = Gson().fromJson(response, BannerResponse::class.java)
        if (remoteResponse.section.status == 1) {
            // Keeps the raw JSON string, not the parsed object, for other screens to read.
            APIConstant.mBannerResponse = response
        }
    }

    override fun onLatestNewsResponse(response: String) {
        val remoteResponse = Gson().fromJson(response, LatestNewsResponse::class.java)
        if (remoteResponse.section.status == 1) {
            // Only the news of the first entry in latest is kept.
            APIConstant.latestNewsList = remoteResponse.section.latest[0].news as ArrayList<NewsCategoryListNew>
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The clock stops with the screen.
        clock?.cancel()
    }

    override fun onBackPressed() {
        // When the flag is "1", HomeActivity is started without finishing this one, so this screen
        // stays on the back stack.
        if (APIConstant.backPressed == "1") {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            super.onBackPressed()
        }
    }
}
