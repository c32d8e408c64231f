/*
 * Shows a swipeable list of news posts, passed in as JSON, one post per page, with a themed
 * toolbar for navigation, night mode and font size. onCreate picks the theme from the "nightMode"
 * preference before inflating the layout, then getIntentData fills posts and relatedNews from the
 * intent, and initialize hands both lists to NewsListAdapter and wires every button. Leaving
 * through any toolbar button clears APIConstant.post and sets APIConstant.page to -1 first.
 * Toggling night mode writes the preference and restarts this activity with the same extras, so
 * the new theme applies on the same page.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.NewsListAdapter
import com.melrevo.puthiyathalaimuraiui.common.HingeTransformation
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityNewsViewpagerBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.RelatedNewsPositionInterface
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager

import java.util.Calendar

class SattruMunNewsDetailActivity : AppCompatActivity(),RelatedNewsPositionInterface {

    lateinit var binding:ActivityNewsViewpagerBinding
    lateinit var adapter: NewsListAdapter
    var page=0
    var position=0
    /**
     * Text colour chosen alongside the theme in onCreate: "#FFFFFF" with NightTheme, "#000000"
     * with AppTheme.
     */
    lateinit var color:String
    lateinit var categoryName: String
    lateinit var categoryId: String
    lateinit var nightModeShared: SharedPreferences
    private var progressDialog: ProgressDialog? = null
    lateinit var fontsizeShared: SharedPreferences
    /**
     * Holds "5", "3" or "1" for large, medium and small text, kept in step with the fontSize
     * button's tag.
     */
    lateinit var fontSize: String
    /**
     * Fallback returned by getString when a preference key has never been written, used to detect
     * "no choice stored yet".
     */
    val DEFAULT = "N/A"
    val hingeTransformation = HingeTransformation()
    var verticalPosition=-1
    /**
     * Every page of the pager. It is replaced wholesale by the list parsed in getIntentData.
     */
    var posts=ArrayList<NewsCategoryListNew>()
    var relatedNews=ArrayList<NewsCategoryListNew>()
    var take=10
    var loadItemCount=15
    var relatedNewsStatus=0
    val mAPIServiceManager= APIServiceManager()
    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared =
            getSharedPreferences("nightMode", MODE_PRIVATE)
        fontsizeShared =
            getSharedPreferences("fontsize", MODE_PRIVATE)

        // setTheme only takes effect before super.onCreate and setContentView, which is why all
        // theme branches come first.
        if(nightModeShared.getString("nightMode", DEFAULT)!! == "ON")
        {
            color="#FFFFFF"
            this.setTheme(R.style.NightTheme)
        }
        else if(nightModeShared.getString("nightMode", DEFAULT)!! == "OFF")
        {
            color="#000000"
            this.setTheme(R.style.AppTheme)
        }
        else if(nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT)
        {
            // No stored preference: pick the theme by time of day
            val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            // Hours 6 to 17 count as day, for example 14 gives AppTheme. Any other hour, such as
            // 22 or 3, falls to the night branch.
            if (hour >= 6 && hour < 18) {
                color="#000000"
                this.setTheme(R.style.AppTheme)

            }

            else if (hour >= 18 || hour >= 0) {
                color="#FFFFFF"
                this.setTheme(R.style.NightTheme)
            }
        }
        super.onCreate(savedInstanceState)


        // The binding must exist before getIntentData, which writes the category name into
        // binding.title. initialize then needs the lists that getIntentData builds.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_news_viewpager)
        getIntentData()
        initialize()
    }

    fun getIntentData() {
       position=intent.getIntExtra("position",0)
        relatedNewsStatus=intent.getIntExtra("relatedNewsStatus",0)
       page =intent.getIntExtra("currentPage",0)
        posts.clear()
       // The extras must match what the night-mode restart below sends: "newslist" is a Gson JSON
       // array of NewsCategoryListNew.
       posts=Gson().fromJson(intent.getStringExtra("newslist").toString(),object : TypeToken<ArrayList<NewsCategoryListNew>>() {}.type)
        relatedNews.clear()
        // Up to five posts following the current one are shown as related news
        for (i in position + 1 .. position + 5) {
            if (i < posts.size){
                relatedNews.add(posts[i])
            }
        }
        categoryId = intent.getStringExtra("categoryId").toString()
        categoryName = intent.getStringExtra("categoryName").toString()
        binding.title.text=intent.getStringExtra("categoryName")
        categoryId = intent.getStringExtra("categoryId").toString()
    }
    fun initialize() {
            // The adapter gets the whole posts list plus the related slice and status. It is kept
            // in a field so the font and page listeners can call it later.
            adapter=NewsListAdapter(this, posts, relatedNews, relatedNewsStatus,this@SattruMunNewsDetailActivity)
            binding.newsPager.adapter=adapter
            binding.newsPager.offscreenPageLimit=0
            // Opens on the page the caller asked for. This is the same "position" extra the
            // restart passes as the current item.
            binding.newsPager.currentItem=  intent.getIntExtra("position",0)

        if(nightModeShared.getString("nightMode", DEFAULT)!! == "ON")
        {
            binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)
        }
        else
        {
            binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)
        }

        // Turns the stored size into the button image, a tag that drives the click cycle, and the
        // fontSize code. A missing value counts as Medium.
        if (fontsizeShared.getString("fontsize", DEFAULT)!! == "Large") {
            binding.fontSize.setBackgroundResource(R.drawable.large_a)
            binding.fontSize.tag = "large"
            fontSize="5"
        } else if (fontsizeShared.getString("fontsize", DEFAULT)!! == "Small") {
            binding.fontSize.setBackgroundResource(R.drawable.small_a)
            binding.fontSize.tag = "small"
            fontSize="1"
        } else if (fontsizeShared.getString("fontsize", DEFAULT)!! == DEFAULT
            || fontsizeShared.getString("fontsize", DEFAULT)!! == "Medium"
        ) {
            binding.fontSize.setBackgroundResource(R.drawable.medium_a)
            binding.fontSize.tag = "medium"
            fontSize="3"
        }
        // The toolbar destinations all reset the shared APIConstant.post list and page to -1
        // before starting the next screen and finishing this one.
        binding.audioLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page=-1
            startActivity(Intent(this, AudioActivity::class.java))
            finish()
        }
        binding.liveLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page=-1
            startActivity(Intent(this, YoutubeLivePictureInPictureOut::class.java))
            finish()
        }
        binding.home.setOnClickListener {
                APIConstant.post.clear()
                APIConstant.page=-1
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
        }
        binding.videoLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page=-1
            startActivity(Intent(this, VideoActivity::class.java))
            finish()
        }
        binding.newsLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page=-1
            // With no selected categories, the user goes to MyNewsFragment with
            // APIConstant.mynewsList and status 2. Otherwise SelectedCategoryNewsActivity is
            // started with status 1.
            if (APIConstant.selectedCategoryIdList.isEmpty()) {
                var intent = Intent(this,MyNewsFragment::class.java)
                intent.putExtra("categoryList", APIConstant.mynewsList)
                intent.putExtra("status", 2)
                startActivity(intent)
                finish()
            } else {
              var intent = Intent(this, SelectedCategoryNewsActivity::class.java)
                intent.putExtra("status", 1)
                startActivity(intent)
                finish()
            }
        }

        // The boolean draws pages in reverse order, so the hinge transformation draws over the
        // incoming page as pages change.
        binding.newsPager.setPageTransformer(true,hingeTransformation)

        binding.newsPager . setOnTouchListener (object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Keep the parent from stealing the touch while the pager is mid-scroll
                var offset = v!!.scrollX % v.width
                if (offset > 10 && offset < v.width - 10) {
                    binding.newsPager.parent.requestDisallowInterceptTouchEvent(true);
                    return false;
                }

                return false;
            }

        })
        binding.back.setOnClickListener {
            // If the stored night mode no longer matches APIConstant.nightMode, back starts
            // HomeActivity and closes this screen.
            if(nightModeShared.getString("nightMode", DEFAULT)!!!=APIConstant.nightMode) {
                APIConstant.post.clear()
                APIConstant.page=-1
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            else
            {
                APIConstant.post.clear()
                APIConstant.page=-1
                onBackPressed()
            }
        }

        // Each tap moves one step through medium, large, small and back to medium. Each step
        // stores the preference with commit(), a synchronous write, and tells the adapter the new
        // text size of 16, 20 or 12.
        binding.fontSize.setOnClickListener {
            if (binding.fontSize.tag == "medium") {
                binding.fontSize.setBackgroundResource(R.drawable.large_a)
                binding.fontSize.tag = "large"
                var myEdit = fontsizeShared.edit()
                myEdit.putString("fontsize", "Large")
                myEdit.commit()
                fontSize="5"
                adapter.onChangeFontSize(20F)
            } else if (binding.fontSize.tag == "large") {
                binding.fontSize.setBackgroundResource(R.drawable.small_a)
                binding.fontSize.tag = "small"
                var myEdit = fontsizeShared.edit()
                myEdit.putString("fontsize", "Small")
                myEdit.commit()
                fontSize="1"
                adapter.onChangeFontSize(12F)
            } else if (binding.fontSize.tag == "small") {
                binding.fontSize.setBackgroundResource(R.drawable.medium_a)
                binding.fontSize.tag = "medium"
                var myEdit = fontsizeShared.edit()
                myEdit.putString("fontsize", "Medium")
                myEdit.commit()
                fontSize="3"
                adapter.onChangeFontSize(16F)
            }
        }

        binding.leftSwipe.setOnClickListener {
            // Uses the launch position field as well as the current page. Asking for page -1 from
            // page 0 is clamped by ViewPager to 0.
            if(position > 0 || binding.newsPager.currentItem > 0) {
                binding.newsPager.currentItem = binding.newsPager.currentItem - 1
            }
        }
        binding.rightSwipe.setOnClickListener {
            // Nothing happens only when both the launch position and the current page equal
            // posts.size. In every other case the pager is asked for the next page, and ViewPager
            // clamps requests past its last page.
            if(position == posts.size && binding.newsPager.currentItem == posts.size){

            }else {
                binding.newsPager.currentItem = binding.newsPager.currentItem + 1
            }
        }
        binding.newsPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
               // Here position is the page being scrolled, which shadows the activity field.
               if (position > 0) {
                    binding.leftSwipe.visibility = View.VISIBLE
                }
               else if (position == 0){
                    binding.leftSwipe.visibility = View.GONE
                }
                // The right arrow hides on the last page only.
                binding.rightSwipe.visibility = if (position == posts.size - 1) View.GONE else View.VISIBLE
            }

            override fun onPageSelected(position: Int) {
                // APIConstant.youtubePlay marks a video playing inside a page. On a page change
                // the player is paused, the flag is reset and the adapter rebinds its pages.
                if (APIConstant.youtubePlay) {

                    if (adapter.myouTubePlayer != null) {
                        APIConstant.youtubePlay = false
                        adapter.myouTubePlayer!!.pause()
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.nightMode.setOnClickListener {

            // Each branch flips the stored mode, then rebuilds this screen rather than restyling
            // in place. The theme is fixed once onCreate has inflated the layout.
            if(nightModeShared.getString("nightMode", DEFAULT)!! == "ON") {
                setTheme(R.style.AppTheme)
                var myEdit = nightModeShared.edit()
                myEdit.putString("nightMode", "OFF")
                myEdit.commit()
                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)
                val intent = Intent(
                    this,
                   SattruMunNewsDetailActivity::class.java
                )
                // The restart passes position, newslist, the category, relatedNewsStatus and
                // currentPage.
                intent.putExtra("position",binding.newsPager.currentItem)
                intent.putExtra("newslist",Gson().toJson(posts))
                intent.putExtra("categoryId",categoryId)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                intent.putExtra("currentPage", page)
                // Passing 0 and 0 to overridePendingTransition around finish and startActivity
                // suppresses the close and open animations, so the restart looks like a theme
                // swap.
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            else if(nightModeShared.getString("nightMode", DEFAULT)!! == "OFF") {
                setTheme(R.style.NightTheme)
                var myEdit = nightModeShared.edit()
                myEdit.putString("nightMode", "ON")
                myEdit.commit()
                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)
                val intent = Intent(
                    this@SattruMunNewsDetailActivity,
                    SattruMunNewsDetailActivity::class.java
                )
                intent.putExtra("position",binding.newsPager.currentItem)
                intent.putExtra("newslist",Gson().toJson(posts))
                intent.putExtra("categoryId",categoryId)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                intent.putExtra("currentPage", page)
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            else if(nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT) {
                // Without a stored choice, onCreate chose by time of day. So a tap during hours 6
                // to 17 stores ON and switches to night, and at any other hour it stores OFF and
                // switches to day, the opposite of what is on screen.
                val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
                if (hour >= 6 && hour < 18) {
                    color="#FFFFFF"
                    this.setTheme(R.style.NightTheme)
                    var myEdit = nightModeShared.edit()
                    myEdit.putString("nightMode", "ON")
                    myEdit.commit()
                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)
                    val intent = Intent(
                        this,
                        SattruMunNewsDetailActivity::class.java
                    )
                    intent.putExtra("position",binding.newsPager.currentItem)
                    intent.putExtra("newslist",Gson().toJson(posts))
                    intent.putExtra("categoryId",categoryId)
                    intent.putExtra("categoryName", categoryName)
                    intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                    intent.putExtra("currentPage", page)
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)

                } else if (hour >= 18 || hour >= 0) {
                    color="#000000"
                    this.setTheme(R.style.AppTheme)
                    var myEdit = nightModeShared.edit()
                    myEdit.putString("nightMode", "OFF")
                    myEdit.commit()
                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)
                    val intent = Intent(
                        this,
                        SattruMunNewsDetailActivity::class.java
                    )
                    intent.putExtra("position",binding.newsPager.currentItem)
                    intent.putExtra("newslist",Gson().toJson(posts))
                    intent.putExtra("categoryId",categoryId)
                    intent.putExtra("categoryName", categoryName)
                    intent.putExtra("relatedNewsStatus", relatedNewsStatus)
                    intent.putExtra("currentPage", page)
                    finish()
                    overridePendingTransition(0, 0)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    /**
     * This activity is handed to NewsListAdapter as the RelatedNewsPositionInterface listener. The
     * callback has no body here, so reported positions change nothing on this screen.
     */
    override fun onRelatedNewsPosition(position: Int) {

    }
}
