/*
 * Shows one of three fixed HTML pages (about, terms or privacy policy) in a web view inside the
 * reused category layout, chosen by the "status" int extra. onCreate first picks a theme and a
 * matching text color from the "nightMode" preference or, when none is saved, from the hour of
 * day. It then inflates the binding, attaches a CategoryBookMarkViewModel, loads the chosen page
 * and sets which views are visible. The color field is shared state: theme selection assigns it
 * and getIntentData reads it when wrapping the HTML in a font tag.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCategoryBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BackPressedInterface
import com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel
import java.util.Calendar

class AboutActivity : AppCompatActivity(), BackPressedInterface {
    lateinit var binding: ActivityCategoryBinding
    /**
     * Hex text color: "#FFFFFF" with the night theme, "#000000" with the day theme, so the text
     * contrasts with the background.
     */
    lateinit var color: String
    lateinit var nightModeShared: SharedPreferences
    /**
     * Returned by getString when the key is absent, so the !! calls never see null and the third
     * branch catches the no-preference case by comparing against this value.
     */
    val DEFAULT = "N/A"

    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared = this.getSharedPreferences(
            "nightMode", Context.MODE_PRIVATE
        )
        // The preference is read again for each comparison. "ON" selects the night theme and "OFF"
        // the day theme.
        if (nightModeShared.getString("nightMode", DEFAULT)!! == "ON") {
            color = "#FFFFFF"
            this.setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == "OFF") {
            color = "#000000"
            this.setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == "N/A") {
            // No saved preference: pick the theme from the time of day
            val myCalender = Calendar.getInstance()
            // Example: at 14:00 the hour is 14, inside [6, 18), so the day theme and black text
            // apply. At 03:00 or 21:00 this test fails and the next branch sets the night theme.
            if (myCalender.get(Calendar.HOUR_OF_DAY) >= 6 && myCalender.get(Calendar.HOUR_OF_DAY) < 18)
            {
                color = "#000000"
                this.setTheme(R.style.AppTheme)

            }
            else if(myCalender.get(Calendar.HOUR_OF_DAY) >= 18 || myCalender.get(Calendar.HOUR_OF_DAY) >= 0){
                color = "#FFFFFF"
                this.setTheme(R.style.NightTheme)
            }
        }

        // The setTheme calls run before super.onCreate and before the layout is inflated in
        // initializeBindingAndOthers, so the inflated views get the chosen theme.
        super.onCreate(savedInstanceState)
        initializeBindingAndOthers()
        getIntentData()
        initialize()
    }

    private fun initializeBindingAndOthers() {
        // binding must be assigned here before getIntentData and initialize run, because both read
        // its views and the lateinit property would throw if unset.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        // ViewModelProviders keeps one instance per activity across configuration changes. init is
        // still called on every onCreate with the new binding.
        val viewModel = ViewModelProviders.of(this).get(
            CategoryBookMarkViewModel::class.java
        )
        viewModel.init(this, binding, this)
        binding.viewModel = viewModel
    }

    fun initialize() {

        // The category layout is reused. The web view is made transparent so the themed background
        // shows through, and the grid, logo and done button are hidden.
        binding.about.visibility = View.VISIBLE
        binding.about.setBackgroundColor(Color.TRANSPARENT)

        binding.mynewsList.visibility = View.VISIBLE
        binding.itemList.visibility = View.VISIBLE
        binding.nuaLogo.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.gridView.visibility = View.GONE
        binding.done.visibility = View.GONE
    }

    /**
     * Static HTML fragments. getIntentData wraps the selected one in a font tag before loading it.
     */
    var privacyPolicy = " <p style= \"text-align:justify;justify-content: center;max-width: 100%;\"> &nbsp;&nbsp;Example Media TV is a 24x7 live news channel. Due to its independent editorial stance it became extremely popular in India and abroad  within days of its launch and continues to remain so till date. Besides giving live and current information the channel broadcasts news on sports,business and international affairs. It also offers a wide array of week end programmes.</p>"
    var terms = " <p style= \"text-align:justify;justify-content: center;max-width: 100%;\"> &nbsp;&nbsp;Example Media TV is a 24x7 live news channel. Due to its independent editorial stance it became extremely popular in India and abroad  within days of its launch and continues to remain so till date. Besides giving live and current information the channel broadcasts news on sports,business and international affairs. It also offers a wide array of week end programmes.</p>"
    var about = "<p style=\"text-align: justify; font-family:helvetica; \"><strong><em>A futuristic initiative in an effort to safeguard the environment for the future generations</em></strong></p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \"><strong><em>&ldquo;NewsToday&rdquo; </em></strong>&nbsp;is the first of its kind&nbsp; &ldquo;Smart Paper&rdquo;<strong><em> </em></strong>from the house of Example Media&nbsp; to enable digital users to be updated with the latest news with interactivity, via audio, video and text.</p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \">&ldquo;NewsToday&rdquo;<strong><em> </em></strong>covers maximum news in the least possible time, ranging from local to international news, including cinema, business, sports, etc.</p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \">With NewsToday you carry a Radio and TV in your pocket as a newspaper.&nbsp;</p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \"><strong>The NewsToday APP has been designed for Desktops and Laptops. Some of the features of the APP include : </strong></p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \"><strong>a)&nbsp; </strong><strong>A push message &ndash; to enable users to be update with the current news and </strong></p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \"><strong>b)&nbsp; </strong><strong>Archives for reference</strong></p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \">As you may be aware &nbsp;<strong>Example Media TV&nbsp;</strong>is a 24x7 live news channel in Tamil launched on August 24, 2011. Due to its independent editorial stance it became extremely popular in India and abroad within days of its launch and continues to remain so till date.</p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \">The channel is promoted by Example City based Sample Media Corporation. The company also publishes popular Tamil magazines - Example Media and Sample Learning.</p>\n" +
            "<p style=\"text-align: justify; font-family:helvetica; \"><br />\n";

    fun getIntentData() {
        // 1 selects about, 2 terms and 3 privacy policy. A missing extra yields 0, which matches
        // no branch, so the title and web view keep their layout defaults.
        val status = intent.getIntExtra("status", 0)
        when (status) {
            1 -> {
                binding.title.text = "About us"
                val mimeType = "text/html"
                val encoding = "UTF-8"
                // Example: in night mode the about HTML becomes <font color="#FFFFFF">…</font>,
                // giving white text on the dark theme. A null base URL and history URL are passed,
                // with the content declared as UTF-8 text/html.
                val content = "<font color=\"$color\">$about</font>"
                binding.about.loadDataWithBaseURL(null, content, mimeType, encoding, null)
            }
            2 -> {
                binding.title.text = "Terms & Conditions"
                val mimeType = "text/html"
                val encoding = "UTF-8"
                val content = "<font color=\"$color\">$terms</font>"
                binding.about.loadDataWithBaseURL(null, content, mimeType, encoding, null)

            }
            3 -> {
                binding.title.text = "Privacy Policy"
                val mimeType = "text/html"
                val encoding = "UTF-8"
                val content = "<font color=\"$color\">$privacyPolicy</font>"
                binding.about.loadDataWithBaseURL(null, content, mimeType, encoding, null)
            }
        }
    }

    /**
     * Lets code that holds this activity as a BackPressedInterface trigger the normal back
     * navigation.
     */
    override fun BackPressed() {
    onBackPressed()
    }

}
