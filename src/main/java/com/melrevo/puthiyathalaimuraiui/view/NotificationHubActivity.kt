/*
 * Lists notification posts in the shared category layout. onCreate chooses the theme from the
 * stored night-mode value or the hour, inflates the layout with its view model, configures the
 * vertical list, and then asks APIServiceManager for notification hub data, passing this activity.
 * onResponse parses a JSON reply and attaches an adapter only when its status is 1.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.NotificationHubListAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCategoryBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BackPressedInterface
import com.melrevo.puthiyathalaimuraiui.model.NotificationHubLiveResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel
import java.util.Calendar

class NotificationHubActivity : AppCompatActivity(), BackPressedInterface{

    val mAPIServiceManager = APIServiceManager()
    lateinit var binding:ActivityCategoryBinding
    lateinit var nightModeShared: SharedPreferences
    val DEFAULT = "N/A"

    override fun onCreate(savedInstanceState: Bundle?) {

        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)

        // "ON" or "OFF" wins. With no stored value, hours 6–17 give AppTheme and every other hour,
        // such as 22 or 4, gives NightTheme.
        if (nightModeShared.getString("nightMode", DEFAULT) == "ON") {
            setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT) == "OFF") {
            setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT) == DEFAULT) {
            val currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

            if (currentTime >= 6 && currentTime < 18) {
                setTheme(R.style.AppTheme)
            } else if (currentTime >= 18 || currentTime >= 0) {
                setTheme(R.style.NightTheme)
            }
        }

        // The theme must already be set here so that the inflated views use it.
        super.onCreate(savedInstanceState)
        initializeBindingAndOthers()
        // initialize runs before the request, so the list has its layout manager before any
        // response is bound to it.
        initialize()
        initializeApiCall()
    }

    private fun initializeBindingAndOthers() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        val menuViewModel = ViewModelProviders.of(this).get(CategoryBookMarkViewModel::class.java)
        menuViewModel.init(this,binding,this)
        binding.viewModel = menuViewModel
    }

    fun initializeApiCall(){
        mAPIServiceManager.GetNotificationHub(this)
    }
    fun initialize() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.itemList.layoutManager = layoutManager
        binding.itemList.itemAnimator = DefaultItemAnimator()
        // Fixed size tells RecyclerView that changes to the items don't alter the list's own
        // dimensions.
        binding.itemList.setHasFixedSize(true)
        binding.title.text =  "அறிவிப்பு"
        binding.itemList.visibility = View.VISIBLE
        binding.about.visibility = View.GONE
        binding.mynewsList.visibility = View.VISIBLE
        binding.toolbar.visibility = View.VISIBLE
        // The grid and the Done button are hidden because this screen uses only the vertical list.
        binding.gridView.visibility = View.GONE
        binding.done.visibility = View.GONE

    }

    override fun BackPressed() {
        onBackPressed()
    }

    fun onResponse(response: String) {
        val items = Gson().fromJson(response, NotificationHubLiveResponse::class.java)

        // Any other status leaves the list without an adapter, so nothing is shown; otherwise the
        // parsed posts go straight to the adapter.
        if (items.status == 1) {
            val notificationHubListAdapter = NotificationHubListAdapter(this, items.posts)
            binding.itemList.adapter = notificationHubListAdapter
        }

    }

}
