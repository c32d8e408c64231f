/*
 * Shows saved articles in a pager, rebuilding the list from the intent's JSON and opening at the
 * given position. Night mode and font size come from two preference files that are read before the
 * theme is set, and their buttons write those files back. The night-mode button restarts this
 * activity with the same list, position and title so the new theme applies. A page listener keeps
 * the arrow buttons and any playing YouTube player in step with the page, and the bottom bar
 * buttons replace this screen with other sections.
 */
package com.melrevo.puthiyathalaimuraiui.view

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
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.NewsBookMarkListAdapter
import com.melrevo.puthiyathalaimuraiui.common.HingeTransformation
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityNewsViewpagerBinding
import com.melrevo.puthiyathalaimuraiui.model.HomeCategoryNew
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import java.util.Calendar

/**
 * Pages through the saved articles, started from the bookmark list with the list as JSON, the
 * tapped position and the title.
 */
class BookMarkViewActivity : AppCompatActivity() {
    /**
     * Returned for an unset nightMode preference, which lets the clock pick the theme.
     */
    val DEFAULT = "N/A"
    lateinit var binding: ActivityNewsViewpagerBinding
    lateinit var adapter: NewsBookMarkListAdapter
    lateinit var nightModeShared: SharedPreferences
    lateinit var fontsizeShared: SharedPreferences
    lateinit var categoryName: String
    var posts: ArrayList<HomeCategoryNew> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared = getSharedPreferences("nightMode", MODE_PRIVATE)
        fontsizeShared = getSharedPreferences("fontsize", MODE_PRIVATE)
        val nightMode = nightModeShared.getString("nightMode", DEFAULT)!!
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // A stored "ON" forces night. An unset value gives night from hour 18 through hour 5 (for
        // example 19 or 5) and day from 6 to 17. "OFF" or any other stored value gives day.
        val night = nightMode == "ON" || (nightMode == DEFAULT && (hour < 6 || hour >= 18))
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        setTheme(if (night) R.style.NightTheme else R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_viewpager)
        posts = Gson().fromJson(intent.getStringExtra("newslist").toString(), object : TypeToken<ArrayList<HomeCategoryNew>>() {}.type)
        categoryName = intent.getStringExtra("categoryName").toString()
        binding.title.text = categoryName
        // Back from a bookmark page reloads the list, which may have lost a removed article.
        APIConstant.bookMarkStatus = true
        adapter = NewsBookMarkListAdapter(this, posts)
        binding.newsPager.adapter = adapter
        // Opens at the first page when no position extra is given.
        binding.newsPager.currentItem = intent.getIntExtra("position", 0)
        binding.newsPager.setPageTransformer(true, HingeTransformation())
        binding.nightMode.setBackgroundResource(if (night) R.drawable.nightmode_on else R.drawable.nightmode_off)
        showFontSize(fontsizeShared.getString("fontsize", "Medium")!!)
        binding.fontSize.setOnClickListener {
            // Each tap advances Medium → Large → Small → Medium.
            val next = when (binding.fontSize.tag) { "medium" -> "Large"; "large" -> "Small"; else -> "Medium" }
            // commit writes synchronously, so the new size is saved before the pages are resized.
            fontsizeShared.edit().putString("fontsize", next).commit()
            showFontSize(next)
            adapter.onChangeFontSize(when (next) { "Large" -> 20f; "Small" -> 12f; else -> 16f })
        }
        binding.nightMode.setOnClickListener {
            // Writes the opposite of the mode this screen opened with. Tapping during automatic
            // night therefore stores "OFF", and the clock no longer decides.
            nightModeShared.edit().putString("nightMode", if (night) "OFF" else "ON").commit()
            val intent = Intent(this, BookMarkViewActivity::class.java)
            intent.putExtra("position", binding.newsPager.currentItem)
            intent.putExtra("newslist", Gson().toJson(posts))
            intent.putExtra("categoryName", categoryName)
            // finish and start are both followed by overridePendingTransition(0, 0) so the restart
            // shows no animation. The re-serialised list lets the new instance rebuild the same
            // posts.
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        binding.back.setOnClickListener {
            // When the stored mode no longer equals APIConstant.nightMode, HomeActivity is started
            // instead of going back, and this activity is not finished.
            if (nightModeShared.getString("nightMode", DEFAULT)!! != APIConstant.nightMode) {
                startActivity(Intent(this, HomeActivity::class.java))
            } else {
                onBackPressed()
            }
        }
        // ViewPager clamps the item to 0 through count-1, so these taps cannot move past either
        // end.
        binding.leftSwipe.setOnClickListener { binding.newsPager.currentItem = binding.newsPager.currentItem - 1 }
        binding.rightSwipe.setOnClickListener { binding.newsPager.currentItem = binding.newsPager.currentItem + 1 }
        binding.newsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With 5 posts, position 0 hides the left arrow and position 4 hides the right.
                // With one post, both arrows are hidden.
                binding.leftSwipe.visibility = if (position > 0) View.VISIBLE else View.GONE
                binding.rightSwipe.visibility = if (position < posts.size - 1) View.VISIBLE else View.GONE
                // A player left running is paused and the flag is cleared; notifyDataSetChanged
                // then asks the pager to refresh its pages.
                if (APIConstant.youtubePlay && adapter.myouTubePlayer != null) {
                    APIConstant.youtubePlay = false
                    adapter.myouTubePlayer!!.pause()
                    adapter.notifyDataSetChanged()
                }
            }
        })
        binding.audioLayout.setOnClickListener { open(Intent(this, AudioActivity::class.java)) }
        binding.liveLayout.setOnClickListener { open(Intent(this, YoutubeLivePictureInPictureOut::class.java)) }
        binding.videoLayout.setOnClickListener { open(Intent(this, VideoActivity::class.java)) }
        binding.homeLayout.setOnClickListener { open(Intent(this, HomeActivity::class.java)) }
        binding.newsLayout.setOnClickListener {
            // With no selected category ids, MyNewsFragment gets APIConstant.mynewsList and status
            // 2; otherwise SelectedCategoryNewsActivity opens with status 1.
            if (APIConstant.selectedCategoryIdList.isEmpty()) {
                open(Intent(this, MyNewsFragment::class.java).putExtra("categoryList", APIConstant.mynewsList).putExtra("status", 2))
            } else {
                open(Intent(this, SelectedCategoryNewsActivity::class.java).putExtra("status", 1))
            }
        }
    }

    private fun showFontSize(size: String) {
        binding.fontSize.setBackgroundResource(when (size) { "Large" -> R.drawable.large_a; "Small" -> R.drawable.small_a; else -> R.drawable.medium_a })
        // The lowercase tag is what the font button's handler reads to choose the next size.
        binding.fontSize.tag = size.lowercase()
    }

    private fun open(intent: Intent) {
        // Finishing after the start keeps this screen off the back stack, so pressing back from
        // the new screen does not return here.
        startActivity(intent)
        finish()
    }
}
