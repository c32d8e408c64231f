/*
 * Runs the app's main screen: it picks a day or night theme, restores saved preferences into
 * shared APIConstant fields, and builds a tab pager of news categories. Online, it asks the server
 * for categories and election status, and each reply comes back through a listener method. The
 * categories are cached in the database, and showTabs turns them into one fragment per tab.
 * Offline, it rebuilds the same tabs from that cached row instead. The theme has to be set before
 * super.onCreate and layout inflation, and the database must be opened before any reply is stored.
 * The remaining public methods are handlers that switch tabs or open other screens.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.ElectionKuttaniAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.ElectionKuttaniListAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.TabAdapter.HomeFragementViewPageAdapter
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityMainHomeBinding
import com.melrevo.puthiyathalaimuraiui.databinding.NewsLetterBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.CategoryInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.ElectionCountingInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.ElectionStatusInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.MoreInterface
import com.melrevo.puthiyathalaimuraiui.model.CategoryList
import com.melrevo.puthiyathalaimuraiui.model.CategoryResponse
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingResponse
import com.melrevo.puthiyathalaimuraiui.model.ElectionCountingStatusResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsLetterResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.viewfragment.CategoryFragment
import com.melrevo.puthiyathalaimuraiui.viewfragment.HomeFragment
import java.util.Calendar

/**
 * Server replies arrive through the listener interfaces, each implemented by a method below. The
 * tab fragments use MoreInterface to move the pager and to show or hide the footer.
 */
class HomeActivity : AppCompatActivity(), MoreInterface, CategoryInterface, ElectionStatusInterface, ElectionCountingInterface {
    lateinit var binding: ActivityMainHomeBinding
    lateinit var progressDialog: ProgressDialog
    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    /**
     * Holds the single boolean that the switch writes; the push tests show it decides whether a
     * push is posted at night.
     */
    lateinit var notificationSetting: SharedPreferences
    val mAPIServiceManager = APIServiceManager()
    /**
     * Null until the first showAlertDialog; kept so onNewsLetterResponse can close the form once
     * the server accepts it.
     */
    var newsLetterDialog: AlertDialog? = null
    /**
     * Fallback when no night mode was ever saved; it matches neither ON nor OFF, so the theme then
     * follows the hour.
     */
    val DEFAULT = "N/A"
    /**
     * Used both as the shared text and as the address the rate action opens.
     */
    val storeUrl = "https://play.google.com/store/apps/details?id=com.melrevo.puthiyathalaimuraiui"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created and opened first: the offline branch queries the database, and
        // onCategoryResponse writes through the manager.
        dbHelper = DBHelper(this)
        dbManager = DBManager(this)
        dbManager.open()
        // The detail screens compare their saved night mode with this value to know when to
        // come back here.
        APIConstant.nightMode = getSharedPreferences("nightMode", Context.MODE_PRIVATE).getString("nightMode", DEFAULT)!!
        // Only the exact strings ON and OFF force a theme; anything else, including the default,
        // falls through to the clock.
        if (APIConstant.nightMode.equals("ON")) {
            setTheme(R.style.NightTheme)
        } else if (APIConstant.nightMode.equals("OFF")) {
            setTheme(R.style.AppTheme)
        } else {
            // Day runs from 06:00 to 17:59, so hour 6 or 17 gives AppTheme and hour 18 or 5 gives
            // NightTheme. The theme must be set before the views are inflated to take effect.
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            setTheme(if (hour >= 6 && hour < 18) R.style.AppTheme else R.style.NightTheme)
        }
        // The tab fragments take constructor arguments, which the FragmentManager cannot
        // re-create, so the screen always starts from a clean state (the pager keeps no pages
        // either).
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_home)
        binding.viewPager.isSaveEnabled = false
        // Hands this activity to the layout as its binding variable, so the layout's expressions
        // can reach the public handlers below.
        binding.viewModel = this
        progressDialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle)
        // The device's ANDROID_ID is kept in a shared field for later requests; screens started
        // without this one need it set some other way, as the article tests do.
        APIConstant.IMEINumber = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // Stored as a JSON array of ints, such as [3,7]. With nothing saved, the shared list keeps
        // whatever it held, and onMyNews checks that list for emptiness.
        val selectedCategory = getSharedPreferences("selectedCategory", Context.MODE_PRIVATE).getString("selectedCategory", null)
        if (selectedCategory != null) {
            APIConstant.selectedCategoryIdList = Gson().fromJson(selectedCategory, object : TypeToken<ArrayList<Int>>() {}.type)
        }
        notificationSetting = getSharedPreferences("notificationSetting", Context.MODE_PRIVATE)
        // The switch starts from the saved value, off if never saved. Each change is written at
        // once with apply, which saves in the background.
        binding.notificationOnOff.isChecked = notificationSetting.getBoolean("notificationSetting", false)
        binding.notificationOnOff.setOnCheckedChangeListener { _, isChecked ->
            notificationSetting.edit().putBoolean("notificationSetting", isChecked).apply()
        }
        // Both requests go out together and answer independently; the dialog shown here is hidden
        // only by onCategoryResponse.
        if (NetworkUtils.isConnected(this)) {
            progressDialog.show()
            mAPIServiceManager.GetCategory(this)
            mAPIServiceManager.GetElectionStatus(this)
        } else {
            // Offline, the tabs come from the categories cached by the last response.
            val cursor = dbHelper.readableDatabase.rawQuery("select * from " + DBHelper.HOMETABLE, null)
            // Only the first row is read, and its second column holds the category JSON. With no
            // row, as before the first successful load, no tabs are built.
            if (cursor.moveToFirst()) {
                showTabs(Gson().fromJson(cursor.getString(1), object : TypeToken<ArrayList<CategoryList>>() {}.type))
            }
            cursor.close()
        }
    }

    /**
     * Parses the category reply; a status other than 1 builds nothing and caches nothing, leaving
     * the pager empty.
     */
    override fun onCategoryResponse(response: String) {
        progressDialog.hide()
        val remoteResponse = Gson().fromJson(response, CategoryResponse::class.java)
        if (remoteResponse.section.status == 1) {
            val categorylist = ArrayList<CategoryList>()
            // Id 0 marks the home tab: showTabs gives it a HomeFragment and leaves it out of the
            // My News list. It goes first, so onHome's tab 0 is this entry.
            categorylist.add(CategoryList(0, "முகப்பு", ""))
            categorylist.addAll(remoteResponse.section.categories)
            // The list is cached with the home entry in front, so the offline path rebuilds the
            // same tabs in the same order.
            val res = Gson().toJson(categorylist)
            val cursor = dbHelper.readableDatabase.rawQuery("select * from " + DBHelper.HOMETABLE, null)
            // The table is kept at one row: the first reply inserts it, and later replies
            // overwrite row 1, which the offline query then reads first.
            if (cursor.getCount() == 0) {
                dbManager.insertHome(res)
            } else {
                dbManager.updateHome("1", res)
            }
            cursor.close()
            showTabs(categorylist)
        }
    }

    private fun showTabs(categorylist: ArrayList<CategoryList>) {
        // Every category except home; for example, ids [0, 3, 7] give [3, 7]. The My News screens
        // receive this list.
        APIConstant.mynewsList = ArrayList(categorylist.filter { it.category_id != 0 })
        val title = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        // Titles and fragments are added in the same order, so tab i shows fragment i. This
        // activity is passed to each fragment as its MoreInterface.
        for (category in categorylist) {
            title.add(category.category_name)
            if (category.category_id == 0) {
                fragments.add(HomeFragment(this, progressDialog, this))
            } else {
                fragments.add(CategoryFragment(category.category_id, category.category_name, this))
            }
        }
        // Every tab keeps its view, as LiveBlogActivity keeps its tabs: the tab fragments hold list
        // state (HomeFragment's shared pool, CategoryFragment's page count) that a new view would
        // not match.
        binding.viewPager.offscreenPageLimit = categorylist.size
        binding.viewPager.adapter = HomeFragementViewPageAdapter(this, supportFragmentManager, title, fragments)
        // Runs after the adapter is set, since the tab strip takes its titles from the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onElectionStatusResponse(response: String) {
        // Status 1 means counting is on: the election panel shows and is filled with the counts.
        val section = Gson().fromJson(response, ElectionCountingStatusResponse::class.java).section
        if (section.status == 1) {
            // The server's message heads the panel; a tap on it shows or hides the counts.
            binding.title.text = section.message
            binding.countingView.visibility = View.VISIBLE
            binding.countingList.visibility = View.VISIBLE
            // Counts are requested only after status 1. The reply goes to
            // onElectionCountingResponse, which ignores its status argument.
            mAPIServiceManager.GetElectionCounting(this, 0)
        }
    }

    override fun onElectionCountingResponse(response: String, status: Int) {
        val data = Gson().fromJson(response, ElectionCountingResponse::class.java)
        // Each reply replaces both adapters: the leading results fill the list under the title,
        // and the Kuttani list fills the panel that ElectionslideUpDown toggles. Each size is
        // taken from its own list.
        binding.countingList.adapter = ElectionKuttaniAdapter(this, data.leading.size, data.leading, 1)
        binding.countView.adapter = ElectionKuttaniListAdapter(this, data.Kuttani.size, data.Kuttani)
    }

    /**
     * Lets a tab fragment jump to another tab by its pager index, with 0 being home.
     */
    override fun onMore(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun BottomVisible(status: Boolean) {
        // GONE rather than INVISIBLE, so the footer's space is freed while hidden.
        binding.footer.visibility = if (status) View.VISIBLE else View.GONE
    }

    fun onLiveTv() {
        startActivity(Intent(this, YoutubeLivePictureInPictureOut::class.java))
    }

    fun onSearch() {
        startActivity(Intent(this, SearchActivity::class.java))
    }

    fun slideUpDown() {
        // Flips between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
        binding.hideImg.visibility = if (binding.hideImg.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun ElectionslideUpDown() {
        // Flips the counts panel in the same way slideUpDown flips its image.
        binding.countView.visibility = if (binding.countView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun onHome() {
        binding.viewPager.currentItem = 0
    }

    fun onVideo() {
        startActivity(Intent(this, VideoActivity::class.java))
    }

    fun onLiveAudio() {
        startActivity(Intent(this, AudioActivity::class.java))
    }

    /**
     * With no categories chosen, MyNewsFragment opens with the category list and status 2;
     * otherwise SelectedCategoryNewsActivity opens with status 1.
     */
    fun onMyNews() {
        if (APIConstant.selectedCategoryIdList.isEmpty()) {
            val intent = Intent(this, MyNewsFragment::class.java)
            // mynewsList is filled only by showTabs; before any tabs are built, it holds whatever
            // APIConstant started with.
            intent.putExtra("categoryList", APIConstant.mynewsList)
            intent.putExtra("status", 2)
            startActivity(intent)
        } else
            startActivity(Intent(this, SelectedCategoryNewsActivity::class.java).putExtra("status", 1))
    }

    fun onNotificationHubLive() {
        startActivity(Intent(this, NotificationHubActivity::class.java))
    }

    fun onBookMark() {
        startActivity(Intent(this, BookMarkActivity::class.java))
    }

    fun sideMyNews() {
        // Opens the same screen as onMyNews's empty case, but always with status 1, whatever is
        // selected.
        val intent = Intent(this, MyNewsFragment::class.java)
        intent.putExtra("categoryList", APIConstant.mynewsList)
        intent.putExtra("status", 1)
        startActivity(intent)
    }

    fun onAboutUs() {
        // One screen serves three pages, chosen by status: 1 here, 2 for terms and 3 for privacy.
        startActivity(Intent(this, AboutActivity::class.java).putExtra("status", 1))
    }

    fun onTermsAndCondition() {
        startActivity(Intent(this, AboutActivity::class.java).putExtra("status", 2))
    }

    fun onPrivacyPolicy() {
        startActivity(Intent(this, AboutActivity::class.java).putExtra("status", 3))
    }

    fun onFeedBack() {
        startActivity(Intent(this, FeedBackActivity::class.java))
    }

    fun showAlertDialog() {
        // Inflated with no parent because the dialog supplies its own container.
        val newsLetterBinding: NewsLetterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.news_letter, null, false)
        newsLetterDialog = AlertDialog.Builder(this).setView(newsLetterBinding.root).show()
        newsLetterBinding.close.setOnClickListener { newsLetterDialog!!.dismiss() }
        newsLetterBinding.submit.setOnClickListener {
            val name = newsLetterBinding.userName.text.toString().trim()
            val mail = newsLetterBinding.userMail.text.toString().trim()
            val phone = newsLetterBinding.phone.text.toString().trim()
            // Each field is trimmed first, so a field of only spaces counts as empty. In that case
            // a toast is shown and no request is sent.
            if (name.isEmpty() || mail.isEmpty() || phone.isEmpty()) {
                Toast.makeText(this, "Please fill in all the fields", Toast.LENGTH_SHORT).show()
            } else {
                // The form stays open; the reply arrives at onNewsLetterResponse.
                mAPIServiceManager.NewsLetter(name, mail, phone, this)
            }
        }
    }

    fun onNewsLetterResponse(response: String) {
        // The server's message is shown whatever the status, but the form closes only on status 1,
        // so a refused entry can be corrected and sent again.
        val remoteResponse = Gson().fromJson(response, NewsLetterResponse::class.java)
        Toast.makeText(this, remoteResponse.message, Toast.LENGTH_SHORT).show()
        if (remoteResponse.status == 1) {
            newsLetterDialog?.dismiss()
        }
    }

    fun onAppShare() {
        // Sends plain text with the app name as subject and the store link as body, offered
        // through a chooser so the user picks the app.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, storeUrl)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    fun onRateThisApp() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
    }
}
