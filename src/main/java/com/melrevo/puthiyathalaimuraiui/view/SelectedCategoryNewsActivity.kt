/*
 * Shows a vertical list of news categories in a light or dark theme. The theme is chosen before
 * the layout is inflated, from the saved preference or, if none is saved, from the hour of day.
 * onCreate then binds the layout and reads the "status" intent extra. It gives the view model the
 * binding and this activity as callbacks, styles the header, and starts the category request
 * behind a spinner. The API manager returns the result through onSelectedCategoryReponse, which
 * fills the list. BackPressed and onNewsVideo handle navigation.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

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
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsSelectedCategoryListInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsVideoInterface
import com.melrevo.puthiyathalaimuraiui.model.SelectedCategoryCategory
import com.melrevo.puthiyathalaimuraiui.model.SelectedCategoryResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.viewmodels.VideoViewModel

import java.util.Calendar

class SelectedCategoryNewsActivity : AppCompatActivity(), NewsSelectedCategoryListInterface, NewsVideoInterface, BackPressedInterface {

    /**
     * Set in onCreate before the layout is inflated; initialize reads it to pick white or black
     * for the header icon and text.
     */
    var nightMode:Boolean = false
    lateinit var selectedCategory:SharedPreferences
    lateinit var binding: ActivityVideoBinding
    private var progressDialog: ProgressDialog? = null
    lateinit var adapter: VideoListAdapter
    val mAPIServiceManager = APIServiceManager()
    lateinit var nightModeShared: SharedPreferences
    val DEFAULT: String = "N/A"
    /**
     * Comes from the intent and defaults to 0; BackPressed only acts when it is 1 or 2.
     */
    var status:Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared = getSharedPreferences("nightMode", MODE_PRIVATE)
        selectedCategory = getSharedPreferences("selectedCategory", MODE_PRIVATE)
        // A stored value other than "ON", "OFF" or DEFAULT matches no branch, so nightMode stays
        // false and setTheme is not called.
        if (nightModeShared.getString("nightMode", DEFAULT)!! == "ON"){
            nightMode = true
            setTheme(R.style.NightTheme)

        }else if (nightModeShared.getString("nightMode", DEFAULT)!! == "OFF"){
            nightMode = false
            setTheme(R.style.AppTheme)

        }else if (nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT){
            // No saved preference: pick the theme from the time of day
            val calendar = Calendar.getInstance()
            val timeOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            // For example, hour 9 gives the day theme, while 20 or 2 give the night theme, because
            // every hour is at least 0.
            if (timeOfDay >= 6 && timeOfDay < 18){
                nightMode = false
                setTheme(R.style.AppTheme)
            }else if (timeOfDay >= 18 || timeOfDay >= 0){
                nightMode = true
                setTheme(R.style.NightTheme)
            }
        }
        // The base onCreate and setContentView come after setTheme, so the inflated views use the
        // chosen style.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        // Runs in this order so status is known before anything else, and the layout manager is
        // set before the response can attach an adapter.
        getIntentData()
        initializeBindingAndOthers()
        initialize()
        initializeApiCall()
    }

    fun getIntentData(){
        status = intent.getIntExtra("status",0)
    }
    private fun initializeBindingAndOthers() {
        val model = ViewModelProviders.of(this).get(VideoViewModel::class.java)
        model.init(this, binding, this, this)
        binding.setViewModel(model)
    }

    fun initialize(){
        if (nightMode){
            binding.videoImage.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            binding.videoTxt.setTextColor(resources.getColor(R.color.white))
        }else{
            binding.videoImage.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.black))
            binding.videoTxt.setTextColor(resources.getColor(R.color.black))
        }
        binding.add.visibility = View.VISIBLE
        binding.title.text = "செய்தி பட்டியல்"
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.list.setLayoutManager(layoutManager)
    }

    fun initializeApiCall(){
        setprogressDialog(this)
        // Passes this activity as the listener that gets the raw response string.
        mAPIServiceManager.GetSelectedNewsCategoryList(APIConstant.selectedCategoryIdList,1,10,this)
    }
    private fun setprogressDialog(context: Context) {

        // Kept in a field so the response callback can dismiss it; setCancelable(false) keeps it
        // on screen until that callback runs.
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Please Wait ....")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.progress = 0
        progressDialog!!.show()
    }

    override fun onSelectedCategoryReponse(response: String) {
        // The spinner is dismissed for every response. When the status is not 1, no adapter is set
        // and the list stays empty.
        progressDialog!!.dismiss()
        // Gson maps the JSON string onto SelectedCategoryResponse; the categories list is then
        // cast to ArrayList for the adapter.
        val selectedCategoryResponse = Gson().fromJson(response, SelectedCategoryResponse::class.java)
        if (selectedCategoryResponse.section.status == 1){
            adapter = VideoListAdapter(this,selectedCategoryResponse.section.data.categories as ArrayList<SelectedCategoryCategory>,2)
            binding.list.adapter = adapter
        }
    }

    override fun BackPressed() {
        // Status 2 opens HomeActivity without finishing this one; status 1 falls back to the
        // normal back behaviour.
        if (status == 2) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }else if (status == 1) {
            onBackPressed()
        }
    }

    override fun onNewsVideo() {
        val intent = Intent(this, VideoActivity::class.java)
        startActivity(intent)
        // Finishing here removes this activity, so going back from VideoActivity does not return
        // to this list.
        finish()
    }
}
