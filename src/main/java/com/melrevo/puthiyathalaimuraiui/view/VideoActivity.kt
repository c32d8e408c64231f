/*
 * Shows a vertical list of video categories in a day or night theme. onCreate picks the theme,
 * inflates the data-binding layout and attaches a VideoViewModel. It then styles the header, shows
 * a blocking spinner and asks APIServiceManager for the video list. onResponse turns the returned
 * JSON into the list and hides the spinner. The two interface callbacks handle going back and
 * opening the user's news screens.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.VideoListAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityVideoBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BackPressedInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsVideoInterface
import com.melrevo.puthiyathalaimuraiui.model.VideoListResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel

import java.util.Calendar

class VideoActivity : AppCompatActivity() , BackPressedInterface ,NewsVideoInterface {
    lateinit var binding: ActivityVideoBinding
    lateinit var nightModeShared: SharedPreferences
    /**
     * Set only in onCreate, before the header colours are applied. It stays false when the
     * preference holds a value other than ON, OFF or the default.
     */
    var nightMode: Boolean = false
    private var progressDialog: ProgressDialog? = null
    val mAPIServiceManager = APIServiceManager()
    val DEFAULT = "N/A"

    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared =
            getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        // The stored value picks the theme: "ON" gives night and "OFF" gives day. A missing key
        // yields DEFAULT, and then the hour decides. Any other stored value sets no theme here.
        var mode = nightModeShared.getString("nightMode", DEFAULT)!!
        if (mode == "ON") {
            nightMode = true
            setTheme(R.style.NightTheme)
        } else {
            mode = nightModeShared.getString("nightMode", DEFAULT)!!
            if (mode == "OFF") {
                nightMode = false
                setTheme(R.style.AppTheme)
            } else {
                mode = nightModeShared.getString("nightMode", DEFAULT)!!
                if (mode == DEFAULT) {
                    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    // Hours 6 through 17 give the day theme. For example, hour 5 falls to the next
                    // branch, whose second test is true for every hour, so 0 through 5 and 18
                    // through 23 give night.
                    if (hour >= 6 && hour < 18) {
                        nightMode = false
                        setTheme(R.style.AppTheme)
                    } else if (hour >= 18 || hour >= 0) {
                        nightMode = true
                        setTheme(R.style.NightTheme)
                    }
                }
            }
        }
        // The theme must be set before super.onCreate and before the layout is inflated, so that
        // the chosen style applies to the views.
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        initializeBindingAndOthers()
        initialize()
        initializeApiCall()
    }

    private fun initializeBindingAndOthers() {
        // The provider ties the model to this activity, and init runs on every onCreate with the
        // new binding.
        val model: VideoViewModel = ViewModelProviders.of(this).get(VideoViewModel::class.java)
        model.init(
            this,
            binding,
            this,
            this
        )
        // Exposes the model to the layout's binding expressions.
        binding.viewModel = model
    }

    fun initialize(){
        // This relies on onCreate having set nightMode first, so the header contrasts with the
        // chosen theme.
        if (nightMode){
            binding.mynewsImage.backgroundTintList=ColorStateList.valueOf(resources.getColor(R.color.white))
            binding.newsTxt.setTextColor(resources.getColor(R.color.white))
        }else{
            binding.mynewsImage.backgroundTintList=ColorStateList.valueOf(resources.getColor(R.color.black))
            binding.newsTxt.setTextColor(resources.getColor(R.color.black))
        }
        binding.title.text="வீடியோக்கள்"
        binding.list.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
    }
    fun initializeApiCall(){
        setprogressDialog(this)
        // The spinner is shown before the request and cannot be cancelled, so it blocks the screen
        // until onResponse hides it.
        mAPIServiceManager.GetVideoList(this)
    }
    private fun setprogressDialog(context: Context) {
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage("Please Wait ....")
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog?.setProgress(0)
        progressDialog?.show()
    }

    override fun BackPressed() {
        onBackPressed()
    }

    /**
     * This needs setprogressDialog to have run already, otherwise progressDialog!! throws. A null
     * parse result or a missing section also throws.
     */
    fun onResponse(response: String) {
        var res =
            Gson().fromJson<VideoListResponse>(response, VideoListResponse::class.java)
        // Only status 1 fills the list; the dialog is hidden either way.
        if (res!!.section.status == 1) {
            progressDialog!!.hide()
            // The adapter receives the parsed categories together with the constant 3.
            binding.list.setAdapter(VideoListAdapter(this,res.section.categories,3))
        } else {
            progressDialog!!.hide()
        }
    }

    override fun onNewsVideo() {
        // With no selected categories, MyNewsFragment opens with the stored list and status 2, and
        // this screen stays on the back stack. Otherwise the selected-category screen opens with
        // status 1 and this activity finishes.
        if (APIConstant.selectedCategoryIdList.isEmpty()){
            val mIntent= Intent(this, MyNewsFragment::class.java)
            mIntent.putExtra("categoryList", APIConstant.mynewsList)
            mIntent.putExtra("status", 2)
            startActivity(mIntent)
        }else{
            val intent = Intent(this, SelectedCategoryNewsActivity::class.java)
            intent.putExtra("status",1)
            startActivity(intent)
            finish()
        }
    }
}
