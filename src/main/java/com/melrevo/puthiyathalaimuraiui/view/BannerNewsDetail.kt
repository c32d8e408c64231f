/*
 * Shows a swipeable pager of news articles that arrive as a JSON list in the launching intent,
 * starting at the page index also passed in. Before the layout is inflated, onCreate picks a light
 * or night theme from the stored night mode, or from the hour when none is stored. It then reads
 * the intent and wires the controls. Font-size and night-mode choices persist in two private
 * preference files. A night-mode toggle relaunches this screen with the current page and list so
 * the new theme applies. Leaving through a bottom tab or back resets the shared paging state in
 * APIConstant first.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.NewsBannerListAdapter
import com.melrevo.puthiyathalaimuraiui.common.HingeTransformation
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityNewsViewpagerBinding
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.NewsList
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import java.util.ArrayList
import java.util.Calendar

class BannerNewsDetail : AppCompatActivity() {
    /**
     * Fallback returned when a preference key is absent; for night mode it means the theme follows
     * the time of day.
     */
    val DEFAULT = "N/A"
    lateinit var  binding: ActivityNewsViewpagerBinding
    lateinit var adapter: NewsBannerListAdapter
    lateinit var nightModeShared: SharedPreferences
    lateinit var fontsizeShared: SharedPreferences
    /**
     * Numeric size code kept in step with the stored choice: "5" for large, "3" for medium, "1"
     * for small.
     */
    lateinit var fontSize:String
    lateinit var color: String
    lateinit var categoryId:String
    lateinit var categoryName:String
    private var progressDialog: ProgressDialog? = null
    val hingeTransformation = HingeTransformation()
    var page = 0
    var verticalPosition = -1
    var posts: ArrayList<NewsList> = arrayListOf()
    var relatedNews: ArrayList<NewsCategoryListNew> = arrayListOf()
    var take:Int=10
    var loadItemCount: Int = 15
    var position=0
    val mAPIServiceManager = APIServiceManager()
    /**
     * The theme is chosen before super.onCreate and setContentView so the inflated views pick it
     * up; for example, with no stored value at 20:00 the hour falls outside 6..17 and NightTheme
     * is used. Hour 6 matches both ranges, but the day branch is tested first and wins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared = getSharedPreferences("nightMode", MODE_PRIVATE)
        fontsizeShared = getSharedPreferences("fontsize", MODE_PRIVATE)
        if (nightModeShared.getString("nightMode", DEFAULT)!! == "ON") {
            color = "#FFFFFF"
            setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == "OFF") {
            color = "#000000"
            setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT) {
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (hour in 6..17) {
                color = "#000000"
                setTheme(R.style.AppTheme)
            } else if (hour in 0..6 || hour in 18..24) {
                color = "#FFFFFF"
                setTheme(R.style.NightTheme)
            }
        }
        super.onCreate(savedInstanceState)
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_news_viewpager)
        getIntentData()
        initialize()

    }
    /**
     * Restores the pager's starting index, the article list (deserialised from the "newslist" JSON
     * extra through a TypeToken so Gson builds NewsList elements) and the category name shown in
     * the header.
     */
    fun getIntentData() {
        position = intent.getIntExtra("position", 0)
        posts.clear()
        posts = Gson().fromJson<ArrayList<NewsList>>(
            intent.getStringExtra("newslist").toString(),
            object : TypeToken<ArrayList<NewsList>>() {}.type
        )
        categoryName = intent.getStringExtra("categoryName").toString()
        binding.title.text = intent.getStringExtra("categoryName")
    }

    /**
     * Binds the adapter to the parsed list, jumps to the requested page, sets the toolbar icons
     * from the stored preferences and installs every click, touch and page listener.
     */
    fun initialize()
    {
        adapter = NewsBannerListAdapter(this@BannerNewsDetail,posts)
        binding.newsPager.adapter=adapter
        binding.newsPager.currentItem = intent.getIntExtra("position", 0)

        if(nightModeShared.getString("nightMode",DEFAULT)!! == "ON")
        {

            binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)
        }
        else
        {

            binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)

        }
        // Each bottom tab clears the shared post list and sets the shared page to -1 before
        // opening its screen, then finishes this one so it is not kept on the back stack.
        binding.audioLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page = -1

            val intent = Intent(this@BannerNewsDetail, AudioActivity::class.java)
            startActivity(intent)
            finish()
        }
        binding.liveLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page = -1

            val intent = Intent(this@BannerNewsDetail, YoutubeLivePictureInPictureOut::class.java)
            startActivity(intent)
            finish()
        }
        binding.videoLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page = -1

            val intent = Intent(this@BannerNewsDetail, VideoActivity::class.java)
            startActivity(intent)
            finish()
        }
        binding.newsLayout.setOnClickListener {
            APIConstant.post.clear()
            APIConstant.page = -1
            // With no selected categories the general news screen opens with status 2 and the
            // stored category list; otherwise the selected-category screen opens with status 1.
            if(APIConstant.selectedCategoryIdList.isEmpty()) {
                val intent = Intent(this@BannerNewsDetail, MyNewsFragment::class.java)
                intent.putExtra("categoryList", APIConstant.mynewsList)
                intent.putExtra("status",2)
                startActivity(intent)
                finish()
            }
            else
            {
                val intent = Intent(this@BannerNewsDetail, SelectedCategoryNewsActivity::class.java)
                intent.putExtra("status",1)
                startActivity(intent)
                finish()
            }
        }
        // The button's tag records the current size so the click handler below can step to the
        // next one. A missing preference counts as medium.
        if(fontsizeShared.getString("fontsize",DEFAULT)!! == "Large")
        {

            binding.fontSize.setBackgroundResource(R.drawable.large_a)
            binding.fontSize.tag = "large"
            fontSize="5"

        }
        else if(fontsizeShared.getString("fontsize",DEFAULT)!! == "Small")
        {

            binding.fontSize.setBackgroundResource(R.drawable.small_a)
            binding.fontSize.tag = "small"
            fontSize="1"

        }
        else if(fontsizeShared.getString("fontsize",DEFAULT)!! == DEFAULT || fontsizeShared.getString("fontsize",DEFAULT)!! == "Medium")
        {

            binding.fontSize.setBackgroundResource(R.drawable.medium_a)
            binding.fontSize.tag = "medium"
            fontSize="3"
        }

        binding.newsPager.setPageTransformer(true, hingeTransformation)

        // The remainder of scrollX over the page width measures how far the pager is between
        // pages. For example, with width 1080 and scrollX 2200 the remainder is 40, which lies
        // between 10 and 1070, so the parent is told not to steal the gesture mid-swipe. Returning
        // false lets the pager still handle the touch itself.
        binding.newsPager.setOnTouchListener { v, event ->

            val mDx = v.scrollX % v.width
            if (mDx > 10 && mDx < v.width - 10) {
                binding.newsPager.parent.requestDisallowInterceptTouchEvent(true)
            }

            false
        }


        // If the stored night mode differs from the value held in APIConstant, HomeActivity is
        // started so the home screen comes up under the newly chosen theme; otherwise a normal
        // back navigation is done. Both paths reset the shared paging state first.
        binding.back.setOnClickListener {
            var nightMode = nightModeShared.getString("nightMode", DEFAULT)!!

            if (nightMode != APIConstant.nightMode) {


                APIConstant.post.clear()
                APIConstant.page = -1
                val intent = Intent(this@BannerNewsDetail, HomeActivity::class.java)
                startActivity(intent)
            }
            else
            {

                APIConstant.post.clear()
                APIConstant.page = -1

                onBackPressed()

            }
        }

        // Tapping cycles medium, large, small, then back to medium. Each step commits the new name
        // to preferences, updates the size code and tells the adapter the text size in sp (20, 12
        // or 16).
        binding.fontSize.setOnClickListener {

            if(binding.fontSize.tag == "medium")
            {
                binding.fontSize.setBackgroundResource(R.drawable.large_a)
                binding.fontSize.tag = "large"
                var editor = fontsizeShared.edit()
                editor.putString("fontsize","Large")
                editor.commit()
                fontSize="5"
                adapter.onChangeFontSize(20f)
            }
            else if(binding.fontSize.tag == "large")
            {
                binding.fontSize.setBackgroundResource(R.drawable.small_a)
                binding.fontSize.tag = "small"
                var editor = fontsizeShared.edit()
                editor.putString("fontsize","Small")
                editor.commit()
                fontSize="1"
                adapter.onChangeFontSize(12f)
            }
            else if(binding.fontSize.tag == "small")
            {
                binding.fontSize.setBackgroundResource(R.drawable.medium_a)
                binding.fontSize.tag = "medium"
                var editor = fontsizeShared.edit()
                editor.putString("fontsize","Medium")
                editor.commit()
                fontSize="3"
                adapter.onChangeFontSize(16f)
            }
        }



        binding.leftSwipe.setOnClickListener {

            // Taps on the first page are ignored; otherwise the pager steps back one page.
            if(position<=0 && binding.newsPager.currentItem<=0)
            {

            }
            else
            {
                binding.newsPager.setCurrentItem(binding.newsPager.currentItem - 1)

            }
        }
        binding.rightSwipe.setOnClickListener {
            if(position==posts.size && binding.newsPager.currentItem==posts.size)
            {

            }
            else{
                // ViewPager clamps the requested index to the last page, so a tap on the final
                // article leaves the pager where it is.
                binding.newsPager.setCurrentItem(binding.newsPager.currentItem + 1)

            }
        }
        binding.newsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The position here is the leftmost page on screen while a swipe is in progress. A
                // category string such as "Sports,World" is split so only "Sports" shows in the
                // header.
                if(posts[position].category_name.contains(","))
                {
                    val categoryNameList = posts[position].category_name.split(",")
                    binding.title.text=categoryNameList[0]
                }
                else {
                    binding.title.text=posts[position].category_name
                }
                // The left arrow is hidden on the first page and shown on every later page.
                if(position > 0)
                {
                    binding.leftSwipe.visibility =View.VISIBLE
                }
                else   if(position == 0)
                {
                    binding.leftSwipe.visibility =View.GONE
                }
                // The right arrow hides on the last page only.
                binding.rightSwipe.visibility = if (position == posts.size - 1) View.GONE else View.VISIBLE

            }

            // Repeats the header update once the swipe settles, then moves focus to the comment
            // view held by the adapter's binding.
            override fun onPageSelected(position: Int) {
                if(posts[position].category_name.contains(","))
                {
                    val categoryNameList = posts[position].category_name.split(",")
                    binding.title.text=categoryNameList[0]
                }
                else {
                    binding.title.text=posts[position].category_name
                }
                adapter.binding.comment.requestFocus()

            }

        })
        // Each branch commits the new mode and then relaunches this activity with the current
        // page, the re-serialised list and the category name. The zero-length transitions hide the
        // restart. The theme itself comes from onCreate of the new instance reading the stored
        // preference.
        binding.nightMode.setOnClickListener {
            if(nightModeShared.getString("nightMode",DEFAULT)!! == "ON")
            {

                setTheme(R.style.AppTheme);
                var editor = nightModeShared.edit()
                editor.putString("nightMode","OFF");
                editor.commit();
                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)
                var intent = Intent(this@BannerNewsDetail, BannerNewsDetail::class.java);
                intent.putExtra("position",binding.newsPager.currentItem);
                intent.putExtra("newslist",Gson().toJson(posts));
                intent.putExtra("categoryName",categoryName);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent)
                overridePendingTransition(0, 0);


            }
            else if(nightModeShared.getString("nightMode",DEFAULT)!! == "OFF")
            {

                setTheme(R.style.NightTheme);

                var editor = nightModeShared.edit()
                editor.putString("nightMode","ON");
                editor.commit();
                binding.nightMode.setBackgroundResource(R.drawable.nightmode_off)
                var intent = Intent(this@BannerNewsDetail, BannerNewsDetail::class.java);
                intent.putExtra("position",binding.newsPager.currentItem);
                intent.putExtra("newslist",Gson().toJson(posts));
                intent.putExtra("categoryName",categoryName);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent)
                overridePendingTransition(0, 0);


            }
            else if(nightModeShared.getString("nightMode",DEFAULT)!! == DEFAULT)
            {

                var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if(hour >= 6 && hour < 18) {



                    color = "#FFFFFF"

                    setTheme(R.style.NightTheme);
                    var editor = nightModeShared.edit()
                    editor.putString("nightMode","ON");
                    editor.commit();
                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)
                    var intent = Intent(this@BannerNewsDetail, BannerNewsDetail::class.java);
                    intent.putExtra("position",binding.newsPager.currentItem);
                    intent.putExtra("newslist",Gson().toJson(posts));
                    intent.putExtra("categoryName",categoryName);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(intent)
                    overridePendingTransition(0, 0);

                }
                else if(hour >= 18 || hour >= 0)
                {


                    color = "#000000"

                    setTheme(R.style.AppTheme);

                    var editor = nightModeShared.edit()
                    editor.putString("nightMode","OFF");
                    editor.commit();
                    binding.nightMode.setBackgroundResource(R.drawable.nightmode_on)
                    var intent = Intent(this@BannerNewsDetail, BannerNewsDetail::class.java);

                    intent.putExtra("position",binding.newsPager.currentItem);
                    intent.putExtra("newslist",Gson().toJson(posts));
                    intent.putExtra("categoryName",categoryName);
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(intent)
                    overridePendingTransition(0, 0);

                }
            }
        }
    }
}
