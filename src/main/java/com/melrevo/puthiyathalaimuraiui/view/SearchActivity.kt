/*
 * Runs a news search screen: submitting a query in the SearchView stores the text, shows a
 * blocking spinner and asks APIServiceManager for results, passing this activity as the callback.
 * The JSON reply reaches onNewsCategoryResponse, which builds a SearchListAdapter over the
 * returned news and filters it by the query. onNewsUpdateCategoryResponse later swaps new data
 * into that same adapter, so it relies on an earlier successful first response. Tapping an item
 * serialises the list and opens the detail screen. The theme comes from a stored preference and is
 * applied before the layout is inflated.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.SearchListAdapter
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsCategoryListInterface
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager

import java.util.ArrayList
import java.util.Calendar

class SearchActivity : AppCompatActivity(), NewsCategoryListInterface, SearchView.OnQueryTextListener {

    /**
     * Paging values sent with each search request; take is a batch size of 25.
     */
    var page:Int=1
    var take:Int=25
    val DEFAULT = "N/A"
    lateinit var nightModeShared: SharedPreferences
    lateinit var search_txt:String
    /**
     * Kept so that either response callback can dismiss the spinner shown on submit.
     */
    private var progressDialog: ProgressDialog? = null
    val mAPIServiceManager = APIServiceManager()
    lateinit var binding: com.melrevo.puthiyathalaimuraiui.databinding.ActivitySearchBinding
    lateinit var adapter: SearchListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {

        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)

        // A stored ON or OFF forces the theme; a missing value reads as DEFAULT and falls through
        // to the clock.
        if (nightModeShared.getString("nightMode", DEFAULT)!!.equals("ON")) {
            setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!!.equals("OFF")) {
            setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!!.equals(DEFAULT)) {
            // No saved preference: choose the theme by the time of day
            val hour24hrs = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            // For example, hour 9 gives the day theme, while hour 20 or hour 3 gives the night
            // theme.
            if (hour24hrs in 6..17)
                setTheme(R.style.AppTheme)
            else if (hour24hrs >= 18 || hour24hrs >= 0)
                setTheme(R.style.NightTheme)
        }

        // The theme must be set before super.onCreate and inflation, or the views would not pick
        // it up.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // Exposes this activity to the layout through its viewModel binding variable.
        binding.viewModel = this
        initialize()
    }


    fun initialize(){
        binding.newsSearch.setOnQueryTextListener(this)
        binding.newsList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.newsList.itemAnimator =
            DefaultItemAnimator()
        binding.newsList.setHasFixedSize(true)
    }

    private fun setprogressDialog(context: Context) {
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Please Wait ....")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.progress = 0
        progressDialog!!.show()
    }

    /**
     * Requests another page for the current query and records that page number in
     * APIConstant.page. search_txt must already be set by a submit, or the lateinit read throws.
     */
    fun LoadData(currentPage:Int){
        APIConstant.page = currentPage
        mAPIServiceManager.GetSearchList(this.search_txt, currentPage, this.take,1,this)
    }

    fun initializeApiCall(newText: String){
        mAPIServiceManager.GetSearchList(newText, page, take,0,this)
    }

    override fun onNewsCategoryResponse(response: String) {
        val responseData = Gson().fromJson(response, NewsCategoryListResponse::class.java)
        if (responseData.section.status == 1) {
            // A fresh adapter replaces any earlier one, so each new submit restarts the list.
            adapter =
                SearchListAdapter(this, responseData.section.news as ArrayList<NewsCategoryListNew>, this.search_txt,this)
            binding.newsList.adapter = adapter
            adapter.getFilter().filter(this.search_txt)
            progressDialog?.cancel()
        } else {
            progressDialog?.cancel()
            Toast.makeText(this, "News Not Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun onNewsUpdateCategoryResponse(response: String) {
        val responseData = Gson().fromJson(response, NewsCategoryListResponse::class.java)
        if (responseData.section.status == 1) {
            // Uses the adapter created by an earlier successful first response, then refilters the
            // new data by the same query.
            adapter.setData(responseData.section.news as ArrayList<NewsCategoryListNew>)
            adapter.getFilter().filter(this.search_txt)
            progressDialog?.cancel()
        } else {
            Toast.makeText(this, "News Not Found", Toast.LENGTH_LONG).show()
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Empty or blank queries are ignored, leaving the stored text unchanged and showing no
        // spinner.
        if(query!!.isNotEmpty() && query.isNotBlank()) {
            this.search_txt = query
            setprogressDialog(this)
            initializeApiCall(this.search_txt)
        }
        // Returning false also leaves the submit to the SearchView's default handling.
        return false
    }


    override fun onQueryTextChange(newText: String?): Boolean {

       // Typing alone sends no request; a search runs only on submit.
       return false
    }

    fun onCallNewsDetail(position: Int, posts: ArrayList<NewsCategoryListNew>) {
        val intent = Intent(this, NewsSearchDetailActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("position", position)
        intent.putExtra("newslist", Gson().toJson(posts))
        intent.putExtra("relatedNewsStatus", 2)
        // The tapped item must have at least one category; the first one supplies both the id and
        // the name.
        intent.putExtra("categoryId", posts[position].categories.get(0).cat_id)
        intent.putExtra("categoryName",posts[position].categories.get(0).name)
        intent.putExtra("searchKey", search_txt)
        startActivity(intent)
    }
}
