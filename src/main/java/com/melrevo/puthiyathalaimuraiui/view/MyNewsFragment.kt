/*
 * Shows a grid of news categories passed in through the launching intent and lets the user confirm
 * a selection. onCreate picks a theme, inflates the shared category layout with its view model,
 * reads the intent extras and fills the grid. When Done is tapped, the ids in
 * APIConstant.selectedCategoryIdList are saved as JSON in preferences, and
 * SelectedCategoryNewsActivity is started with the same status value.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.GirdAdapter.MyNewsListAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCategoryBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BackPressedInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsSelectedCategoryInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsVideoInterface
import com.melrevo.puthiyathalaimuraiui.model.CategoryList
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel
import java.util.ArrayList
import java.util.Calendar

class MyNewsFragment : AppCompatActivity(),NewsSelectedCategoryInterface, BackPressedInterface, NewsVideoInterface {

    val mAPIServiceManager = APIServiceManager()
    lateinit var binding: ActivityCategoryBinding
    var mynewsList: ArrayList<CategoryList>  = ArrayList()
    lateinit var selectedCategory: SharedPreferences
    /**
     * Defaults to 1 and is replaced by the intent's status extra; this screen only forwards it to
     * the next one.
     */
    var status : Int = 1
    lateinit var nightModeShared: SharedPreferences
    val DEFAULT = "N/A"

    override fun onCreate(savedInstanceState: Bundle?) {

        selectedCategory = getSharedPreferences("selectedCategory", Context.MODE_PRIVATE)
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        val dayOrNight: String? = nightModeShared.getString("nightMode", DEFAULT)

        // A stored "ON" or "OFF" decides the theme. With nothing stored, the hour decides: 14
        // gives AppTheme, while 20 or 3 gives NightTheme, since every hour outside 6–17 reaches
        // the second branch.
        if (dayOrNight == "ON") {
            setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT) == "OFF") {
            setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT) == DEFAULT) {
            val time = Calendar.getInstance()
            val currentTime = time.get(Calendar.HOUR_OF_DAY)

            if (currentTime >= 6 && currentTime < 18) {
                setTheme(R.style.AppTheme)
            } else if (currentTime >= 18 || currentTime >= 0) {
                setTheme(R.style.NightTheme)
            }
        }

        // The theme is set before super.onCreate and before the layout is inflated, so the chosen
        // style applies to every view.
        super.onCreate(savedInstanceState)
        initializeBindingAndOthers()
        getIntentData()
        initialize()

    }

    private fun initializeBindingAndOthers() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        val menuViewModel = ViewModelProviders.of(this).get(CategoryBookMarkViewModel::class.java)
        // This needs the binding assigned just above, so it must run after setContentView.
        menuViewModel.init(this,binding,this)
        binding.viewModel = menuViewModel
    }

    fun getIntentData(){

        // The extra must hold a serializable ArrayList of CategoryList, and its contents feed the
        // grid adapter.
        mynewsList = intent.getSerializableExtra("categoryList") as ArrayList<CategoryList>
        status = intent.getIntExtra("status",1)

    }

    fun initialize() {

        // The layout is shared, so only the toolbar, the my-news section and the grid are made
        // visible here.
        binding.itemList.visibility = View.GONE
        binding.about.visibility = View.GONE
        binding.mynewsList.visibility = View.VISIBLE
        binding.toolbar.visibility = View.VISIBLE
        binding.gridView.visibility = View.VISIBLE
        val myNewsListAdapter = MyNewsListAdapter(this, mynewsList)
        binding.gridView.adapter = myNewsListAdapter

        binding.done.setOnClickListener { onNewsSelectedCategoryDone() }

    }

    override fun onNewsSelectedCategoryDone() {

        // Nothing is saved or opened unless the shared selection list holds at least one id;
        // otherwise a toast asks for a choice.
        if (!APIConstant.selectedCategoryIdList.isEmpty()){
            val selectedCategoryEditor = selectedCategory.edit()
            val gson = Gson()
            val json = gson.toJson(APIConstant.selectedCategoryIdList)
            selectedCategoryEditor.putString("selectedCategory",json)
            // commit writes synchronously, so the JSON list is stored before the next activity is
            // launched.
            selectedCategoryEditor.commit()


            val intent = Intent(this, SelectedCategoryNewsActivity::class.java)
            intent.putExtra("status",status)
            startActivity(intent)
        }else{

            Toast.makeText(this, "Please Select the Category", Toast.LENGTH_LONG).show()
        }


    }

    override fun BackPressed() {
        onBackPressed()
    }

    override fun onNewsVideo() {
        val intent = Intent(this, VideoActivity::class.java)
        startActivity(intent)
        // finish removes this screen, so backing out of the video screen does not return here.
        finish()
    }

}
