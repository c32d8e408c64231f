/*
 * Lists HomeCategoryNew posts as rows showing an image and a title, with a bookmark toggle stored
 * in a local SQLite table through DBHelper and DBManager. The database helpers are created once,
 * on the first onCreateViewHolder, so that every later bind can query bookmark state. Each bind
 * sets the play icon from the video fields and wires the title to open BookMarkViewActivity with
 * the whole list. It then calls BookMarkStatus to set the bookmark icon and its tag, and the click
 * handler reads that tag to choose between insert and delete. onUpdateData swaps in a new list and
 * redraws.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.interfaceView.BookMarkInterface
import com.melrevo.puthiyathalaimuraiui.model.HomeCategoryNew
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.view.BookMarkViewActivity

import java.util.ArrayList

class HomeCatgoryListAdapter() : RecyclerView.Adapter<HomeCatgoryListAdapter.ViewHolder>() {

    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    lateinit var context: Context
    /**
     * Stored with each inserted bookmark. It also chooses how a toggle refreshes the screen: 1
     * goes through viewModel, and any other value rebinds this adapter.
     */
    var categoryId: Int = 0
    lateinit var posts: ArrayList<HomeCategoryNew>
    /**
     * Only the four-argument constructor sets this.
     */
    var viewModel: BookMarkInterface? = null

    constructor(context: Context, posts: ArrayList<HomeCategoryNew>, categoryId: Int, viewModel: BookMarkInterface) : this() {
        this.viewModel = viewModel
        this.context = context
        this.categoryId = categoryId
        this.posts = posts
    }

    constructor(context: Context, posts: ArrayList<HomeCategoryNew>, categoryId: Int) : this() {
        this.context = context
        this.categoryId = categoryId
        this.posts = posts
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HomeCatgoryListAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.category_items, viewGroup, false)
        // Only dbManager is checked, but dbHelper is assigned in the same block, so both exist
        // before any bind calls BookMarkStatus.
        if (!::dbManager.isInitialized) {
            dbHelper = DBHelper(context)
            dbManager = DBManager(context)
            dbManager.open()
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return posts.size
    }

    override fun onBindViewHolder(viewHolder: HomeCatgoryListAdapter.ViewHolder, position: Int) {

        Glide.with(context).load(posts.get(position).image).into(viewHolder.newsImage)
        viewHolder.newsTitle.text = posts.get(position).title
        viewHolder.newsdate.visibility = View.GONE
        viewHolder.newsshare.visibility = View.GONE
        viewHolder.whatsapp.visibility = View.GONE

        // A YouTube link takes priority over a plain video. For example, a blank youtube_video
        // with a non-blank video still shows the play icon, and when both are blank the icon is
        // hidden.
        if (posts.get(position).youtube_video.isNotBlank()) {
            if (posts.get(position).youtube_video.length > 0) {
                viewHolder.play.visibility = View.VISIBLE
            }
        } else if (posts.get(position).video.isNotBlank()) {
            if (posts.get(position).video.length > 0) {
                viewHolder.play.visibility = View.VISIBLE
            }
        } else {
            viewHolder.play.visibility = View.GONE
        }

        // The position captured at bind time is the index sent to the opened screen.
        viewHolder.newsTitle.setOnClickListener {
            onClickListener(position)
        }

        viewHolder.newsBookkMark.setOnClickListener {
            if (viewHolder != null) {
                APIConstant.bookMarkStatus = true
            }

            // The tag written by BookMarkStatus during bind holds the current state. "unselected"
            // inserts a row keyed by entry_id and categoryId, and any other tag deletes the rows
            // for that entry_id.
            if (viewHolder.newsBookkMark.tag == "unselected") {
                viewHolder.newsBookkMark.tag = "selected"
                viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                dbManager.insertBookMark(posts.get(position).entry_id.toString(), categoryId.toString(), posts.get(position).date, posts.get(position).title, posts.get(position).title, posts.get(position).image, posts.get(position).title, posts.get(position).title, "", "")

            } else {

                APIConstant.bookMarkStatus = true

                viewHolder.newsBookkMark.tag = "unselected"
                viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_unselect_bookmark)
                dbManager.DeleteBookMarkStatus(posts.get(position).entry_id.toString())
            }
            // Category 1 lets the host rebuild its list through BookMarkInterface, while other
            // categories just rebind every row so that the icons are re-read from the database.
            if (categoryId == 1) {
                viewModel!!.onBookMarkUpdate()
            } else {
                notifyDataSetChanged()
            }
        }

        BookMarkStatus(viewHolder, position)
    }

    fun onClickListener(position: Int) {

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
        val intent = Intent(context, BookMarkViewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("position", position)
        val gson = Gson()
        // The whole list is serialised to JSON together with the tapped index, so the opened
        // screen receives every post along with the one that was chosen.
        intent.putExtra("newslist", gson.toJson(posts))
        intent.putExtra("categoryName", "சேமிப்பு")

        context.startActivity(intent)
    }

    fun BookMarkStatus(viewHolder: ViewHolder, position: Int) {
        val db: SQLiteDatabase = dbHelper.readableDatabase
        // This query only checks whether the bookmark table has any rows. When the table is empty,
        // the icon and tag keep whatever they were set to before.
        val cursor: Cursor = db.rawQuery("select * from " + DBHelper.BMTABLE, null)
        if (cursor.getCount() != 0) {
            // A parameterised lookup by entry_id: a match marks the row selected, and no match
            // marks it unselected.
            var query = "SELECT *FROM " + DBHelper.BMTABLE + " WHERE " + DBHelper.NEWSID + "=? "
            var values: Array<String> = arrayOf(posts.get(position).entry_id.toString())
            val bookmarkCursor: Cursor = db.rawQuery(query, values)
            if (bookmarkCursor.getCount() != 0) {
                if (bookmarkCursor.moveToFirst()) {
                    viewHolder.newsBookkMark.tag = "selected"
                    viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                    // Logs column 2 of the matching bookmark row.
                    Log.d("Name", bookmarkCursor.getString(2))
                }
            } else {
                viewHolder.newsBookkMark.tag = "unselected"
                viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_unselect_bookmark)
            }
            bookmarkCursor.close()
        }
        cursor.close()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newsTitle: TextView = itemView.findViewById(R.id.news_title)
        var newsDesc: TextView = itemView.findViewById(R.id.news_desc)
        var newsImage: ImageView = itemView.findViewById(R.id.news_image)
        var newsBookkMark: ImageView = itemView.findViewById(R.id.bookmark)
        var newsdate: TextView = itemView.findViewById(R.id.date)
        var newsshare: ImageView = itemView.findViewById(R.id.share)
        var whatsapp: ImageView = itemView.findViewById(R.id.whatsapp)
        var play = itemView.findViewById<ImageView>(R.id.play)
    }

    /**
     * Replaces the list reference rather than changing the old list, then rebinds all rows.
     */
    fun onUpdateData(posts: ArrayList<HomeCategoryNew>) {
        this.posts = posts
        notifyDataSetChanged()
    }
}
