/*
 * Shows the saved bookmarks as a list on the category screen layout. onCreate picks a theme from
 * the "nightMode" preference, loads every row of the bookmark table into newsList, binds a
 * CategoryBookMarkViewModel and then builds the list adapter from newsList. When a bookmark
 * changes, onBookMarkUpdate reloads the table and passes the new list to the adapter. Back
 * navigation opens HomeActivity only if APIConstant.bookMarkStatus has become true since onCreate
 * reset it.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.HomeCatgoryListAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCategoryBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BackPressedInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.BookMarkInterface
import com.melrevo.puthiyathalaimuraiui.model.HomeCategoryNew
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.viewmodels.CategoryBookMarkViewModel

import java.util.ArrayList
import java.util.Calendar

class BookMarkActivity : AppCompatActivity(), BookMarkInterface, BackPressedInterface {

    lateinit var adapter: HomeCatgoryListAdapter

    lateinit var nightModeShared: SharedPreferences
    /**
     * Fallback returned when no "nightMode" value is stored, which selects the time-of-day theme
     * branch.
     */
    val DEFAULT = "N/A"


    private var newsList: ArrayList<HomeCategoryNew> = ArrayList()

    lateinit var binding: ActivityCategoryBinding

    lateinit var dbHelper: DBHelper

    lateinit var dbManager: DBManager

    override fun onCreate(savedInstanceState: Bundle?) {

        nightModeShared = getSharedPreferences("nightMode", AppCompatActivity.MODE_PRIVATE)

        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it; a stored value other than "ON", "OFF" or DEFAULT matches no branch and leaves the
        // theme unchanged.
        if (nightModeShared.getString("nightMode", DEFAULT)!! == "ON") {

            setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == "OFF") {
            setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT) {

            // No theme chosen yet: pick one from the time of day
            val timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Hours 6 to 17 give AppTheme; every other hour reaches the second branch, whose test
            // is always true, so hour 3 or hour 20 gives NightTheme.
            if (timeOfDay >= 6 && timeOfDay < 18) {
                setTheme(R.style.AppTheme)
            } else if (timeOfDay >= 18 || timeOfDay >= 0) {
                setTheme(R.style.NightTheme)
            }
        }

        super.onCreate(savedInstanceState)
        // Cleared on every launch, so BackPressed opens HomeActivity only if the flag is set true
        // later.
        APIConstant.bookMarkStatus = false
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_category)
        dbHelper = DBHelper(this)
        dbManager = DBManager(this)
        dbManager.open()
        // newsList must be filled here before initialize builds the adapter from it.
        setDatabaseDetails()

        initializeBindingAndOthers()
        initialize()

    }

    fun initialize() {
        binding.mynewsList.visibility = View.VISIBLE
        binding.title.text = "சேமிப்பு"
        binding.about.visibility = View.GONE
        binding.gridView.visibility = View.GONE
        binding.done.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = HomeCatgoryListAdapter(this, newsList, 1, this)
        binding.itemList.adapter = adapter

    }

    private fun initializeBindingAndOthers() {
        val categoryViewModel = ViewModelProviders.of(this).get(CategoryBookMarkViewModel::class.java)
        categoryViewModel.init(this, binding, this)
        binding.viewModel = categoryViewModel
    }

    private fun setDatabaseDetails() {
        val db = dbHelper.getReadableDatabase()
        // Selects every column and maps them by position, so the indexes below depend on the
        // table's column order.
        val cursor = db.rawQuery("select * from " + DBHelper.BMTABLE, null)


        // Cleared first so a reload from onBookMarkUpdate replaces the rows instead of appending
        // duplicates.
        newsList.clear()
        if (cursor.count != 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Column 1 must hold an integer string, or parseInt throws
                    // NumberFormatException.
                    newsList.add(
                            HomeCategoryNew(
                                    cursor.getString(2),
                                    Integer.parseInt(cursor.getString(1)),
                                    cursor.getString(6),
                                    "",
                                    cursor.getString(4),
                                    cursor.getString(8),
                                    cursor.getString(9),
                                    cursor.getString(10),
                                    cursor.getString(5)
                            )
                    )

                } while (cursor.moveToNext())
            }
        }
        // Closed on both paths, including an empty table.
        cursor.close()
    }

    override fun onBookMarkUpdate() {
        setDatabaseDetails()
        // The list is rebuilt from the database first, so the adapter gets the current bookmarks
        // after a removal or addition.
        adapter.onUpdateData(newsList)
    }

    override fun BackPressed() {
        // When the flag is true, HomeActivity is started without finishing this activity;
        // otherwise the normal back handling runs.
        if (APIConstant.bookMarkStatus) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            onBackPressed()
        }

    }

}
