/*
 * Shows news posts as a scrollable list of search results. Each row carries an image, title, HTML
 * excerpt, relative date, play marker, an occasional banner, and share, WhatsApp and bookmark
 * actions. The secondary constructor supplies the posts, context and SearchActivity that binding
 * and clicks read. The first view holder opens the bookmark database, and each bind then reads
 * that row's stored bookmark state and writes to it on taps. ValueFilter narrows the list by
 * replacing posts, and setData appends to it, each followed by a full refresh.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.inmobi.ads.InMobiBanner
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.view.SearchActivity
import com.melrevo.puthiyathalaimuraiui.viewfragment.CategoryFragment

import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The no-argument constructor leaves every lateinit property unset, and reading one before
 * assignment throws UninitializedPropertyAccessException.
 */
class SearchListAdapter() :RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {
    /**
     * Created on the first getFilter call and reused after that, so every caller shares one
     * filter.
     */
    var valueFilter: ValueFilter? = null
    lateinit var posts :ArrayList<NewsCategoryListNew>
    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    lateinit var context: Context
    lateinit var viewModel: CategoryFragment
    lateinit var viewModelSearch: SearchActivity

    /**
     * Incoming post dates must match this pattern. testDateFormat keeps only the calendar day for
     * comparisons, and displayDateFormat renders older posts; all use the default locale and time
     * zone.
     */
    var oldDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    var testDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd");
    var displayDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy");

    var searchKey: String?=null

    constructor(
            context: Context,
            posts:ArrayList<NewsCategoryListNew>,
            searchKey:String,
            viewModelSearch:SearchActivity
    ) : this (){
        this.posts=posts
        this.context=context
        this.searchKey=searchKey
        this.viewModelSearch=viewModelSearch
    }

    /**
     * Returns the same ValueFilter instance on every call.
     */
    fun getFilter(): Filter {
        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }
        return valueFilter!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        val view = LayoutInflater.from(parent.context).inflate( R.layout.category_items, parent, false)
        // The helper and manager are created and opened once, with the first view holder.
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

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each post must have at least one image entry, because index 0 is read here and again
        // when bookmarking.
        Glide.with(context).load(posts[position].image[0].small).into(holder.newsImage)
        holder.newsTitle.text = posts[position].title
        holder.newsDesc.text = HtmlCompat.fromHtml(posts[position].excerpt,HtmlCompat.FROM_HTML_MODE_LEGACY)
        holder.newsdate.text = setDate(posts[position].date)
        // The play marker shows when either the YouTube field or the video field holds non-blank
        // text.
        if(!posts[position].youtube_video.isBlank() && posts[position].youtube_video.length>0){
            holder.play.visibility = View.VISIBLE
        }else if (!posts[position].video.isBlank() && posts[position].video.length>0){
            holder.play.visibility = View.VISIBLE
        } else {
            holder.play.visibility = View.GONE
        }

        // A banner loads at positions 15, 30, 45 and so on, but never at 0; the else branch hides
        // it again when a recycled holder lands on another position.
        if(position%15==0 && position != 0){
            holder.adview.load()
            holder.adview.visibility = View.VISIBLE
        } else {
            holder.adview.visibility = View.GONE
        }

        // These listeners are replaced on every bind and capture the position as it was when the
        // row was bound.
        holder.share.setOnClickListener {
            onShare(position)
        }
        holder.whatsapp.setOnClickListener {
            onWhatsAppShare(holder,position)
        }
        holder.root.setOnClickListener {
            onSearchClick(position,posts)
        }

        // The view tag holds the toggle state; BookMarkStatus sets it from the database on each
        // bind.
        holder.newsBookkMark.setOnClickListener {
            if (holder.newsBookkMark.getTag() == "unselected") {
                holder.newsBookkMark.setTag("selected")
                holder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                // Stores the first category's id and the large image with the post, so the
                // bookmark can be shown later without the list.
                dbManager.insertBookMark(
                        posts[position].entry_id.toString(),
                        posts[position].categories[0].cat_id,
                        posts[position].date,
                        posts[position].title,
                        posts[position].heading,
                        posts[position].image[0].large,
                        posts[position].excerpt,
                        posts[position].content,
                        posts[position].video,
                        posts[position].youtube_videoid
                )
            }
            else {
                holder.newsBookkMark.setTag("unselected")
                holder.newsBookkMark.setBackgroundResource(R.drawable.ic_unselect_bookmark)
                dbManager.DeleteBookMarkStatus(posts[position].entry_id.toString())
                // Rebinding every row makes each visible row read its bookmark state from the
                // database again.
                notifyDataSetChanged()

            }
        }
        // Runs after the listeners are set, so a recycled holder shows the stored state for its
        // new post.
        BookMarkStatus(holder,position)

    }

    /**
     * Divides by the system density and truncates the result, so 301 px at density 2.0 gives 150.
     */
    fun pxToDp(px: Int): Int{
        val displayMetrics = Resources.getSystem().displayMetrics
        return (px / displayMetrics.density).toInt()

    }

    fun onSearchClick(position: Int, posts: ArrayList<NewsCategoryListNew>){
        viewModelSearch.onCallNewsDetail(position, posts)
    }
    /**
     * Reads viewModel, which only code outside this adapter can assign.
     */
    fun onClickListener(position: Int, posts: ArrayList<NewsCategoryListNew>) {
       viewModel.onCallNewsDetail(position, posts)

    }


    /**
     * Appends to the current list instead of replacing it, so repeated calls grow the list.
     */
    fun setData(posts: ArrayList<NewsCategoryListNew>) {
        this.posts.addAll(posts)
        notifyDataSetChanged()

    }

    /**
     * If the bookmark table is empty, neither branch runs and the holder keeps whatever tag and
     * background it had before.
     */
    fun BookMarkStatus(viewHolder: ViewHolder, position: Int){
        val db = dbHelper.readableDatabase
        val selectQuery = "select * from " + DBHelper.BMTABLE
        val cursor = db.rawQuery(selectQuery, null)
        if (cursor.count != 0) {
            val query = "SELECT *FROM " + DBHelper.BMTABLE + " WHERE " + DBHelper.NEWSID + "=? "
            // Looks up this post by its entry id; the first matching row marks the icon as
            // selected.
            val bookmarkCursor = db.rawQuery(query, arrayOf(posts[position].entry_id.toString()))

            if (bookmarkCursor.count != 0) {
                if (bookmarkCursor.moveToFirst()) {
                    viewHolder.newsBookkMark.setTag("selected")
                    viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                    Log.d("Name", bookmarkCursor.getString(2))
                }
            } else {
                viewHolder.newsBookkMark.setTag("unselected")
                viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_unselect_bookmark)
            }
            bookmarkCursor.close()

        }
        cursor.close()
    }

    /**
     * Renders the image as it is currently displayed, not the source file, so the view must
     * already be laid out with a nonzero size.
     */
    fun onWhatsAppShare(vieHolder: ViewHolder, position: Int) {
        val bitmap = getBitmapFromView(vieHolder.newsImage)
        try {
            // Every share overwrites the same file in the external cache.
            val file = File(context.externalCacheDir, "thumb.png")
            val fOut = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()
            file.setReadable(true, false)
            val intent = Intent(Intent.ACTION_SEND).apply {
                // Starting an activity from a context that may not be an Activity needs a new
                // task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                putExtra(Intent.EXTRA_TEXT, posts[position].title + "\n"  + posts[position].newsurl)
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws and the catch below only prints it.
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.melrevo.puthiyathalaimuraiui.provider", file))
                type = "image/*"
            }
            context.startActivity(Intent.createChooser(intent, "Share News via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getBitmapFromView(view: View): Bitmap {
        // createBitmap rejects a zero width or height, which an unmeasured view would have.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * Picks one of three labels: posts from today get a relative time, posts from the previous day
     * get "Yesterday", and any other post gets a form like "05 Mar, 2021".
     */
    fun setDate(date: String): String {
        var postdate: String = ""

        val cal = Calendar.getInstance()
        val today = testDateFormat.format(cal.time)


        val calYesterday = Calendar.getInstance()
        // Parsing the day string gives today's midnight, and Calendar then rolls back across month
        // and year boundaries when one day is subtracted.
        calYesterday.time = testDateFormat.parse(today)
        calYesterday.add(Calendar.DATE, -1)
        val yesterDay = testDateFormat.format(calYesterday.time)

        // A date that does not match oldDateFormat throws ParseException, which nothing here
        // catches.
        val newsDate = testDateFormat.format(oldDateFormat.parse(date))

        if (newsDate.trim() == today.trim()) {
            postdate = setDateTime(date)
        } else if (newsDate.trim() == yesterDay.trim()) {
            postdate = "Yesterday"
        } else {
            postdate = displayDateFormat.format(oldDateFormat.parse(date))
        }
        return postdate
    }

    /**
     * Each unit is truncated separately, and the first unit under its limit wins. For example, a
     * gap of 125 seconds gives 2 minutes, so the result is "2 minutes ago"; a gap of 3 h 10 min
     * gives "3 hours ago". At 24 hours or more, the result is the fallback text.
     */
    @Throws(ParseException::class)
    fun setDateTime(date: String): String {
        val fallback = "date"
        val current = Date()

        val posted = oldDateFormat.parse(date)
        val diffInSec = TimeUnit.MILLISECONDS.toSeconds(current.time - posted.time)
        val diffInMin = TimeUnit.MILLISECONDS.toMinutes(current.time - posted.time)
        val diffInHours = TimeUnit.MILLISECONDS.toHours(current.time - posted.time)
        val diffInDays = TimeUnit.MILLISECONDS.toDays(current.time - posted.time)

        var postTime: String? = null
        if (diffInSec < 60) {
            postTime = diffInSec.toString() + " seconds ago"
        } else if (diffInMin < 60) {
            postTime = diffInMin.toString() + " minutes ago"
        } else if (diffInHours < 24) {
            postTime = diffInHours.toString() + " hours ago"
        }
        return postTime ?: fallback
    }

    /**
     * Opens the article URL in a viewing app rather than a share chooser.
     */
    fun onShare(position: Int) {
        val uri = Uri.parse(posts[position].newsurl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)

    }

    /**
     * Looks up each child view once per holder, so every id must exist in category_items.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newsTitle: TextView = itemView.findViewById(R.id.news_title)
        var newsDesc: TextView = itemView.findViewById(R.id.news_desc)
        var newsImage: ImageView = itemView.findViewById(R.id.news_image)
        var newsBookkMark: ImageView = itemView.findViewById(R.id.bookmark)
        var share: ImageView = itemView.findViewById(R.id.share)
        var whatsapp: ImageView = itemView.findViewById(R.id.whatsapp)
        var newsdate: TextView = itemView.findViewById(R.id.date)
        var root: LinearLayout = itemView.findViewById(R.id.root)
        var adview: InMobiBanner = itemView.findViewById(R.id.adview)
        var play: ImageView = itemView.findViewById(R.id.play)
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the main thread. Because
     * publishResults replaces posts, each later query searches the list the previous query left,
     * not the full set.
     */
    inner class ValueFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            var filteredList = ArrayList<NewsCategoryListNew>()
            val results = FilterResults()
            //CHECK CONSTRAINT VALIDITY
            if (constraint != null && constraint.length > 0) {
                //CHANGE TO UPPER
                for (i in 0 until posts.size) {
                    // Heading matches ignore case, because both sides are uppercased, so "abc"
                    // finds the heading "ABCD". Title matches are case-sensitive.
                    if (posts[i].heading.toUpperCase().contains(constraint.toString().toUpperCase())) {
                        filteredList.add(posts[i])
                    } else if (posts[i].title.contains(constraint.toString())) {
                        filteredList.add(posts[i])
                    }
                }
                results.count = filteredList.size
                results.values = filteredList
            } else {
                results.count = posts.size
                results.values = posts
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            //REFRESH
            posts = results.values as ArrayList<NewsCategoryListNew>
            notifyDataSetChanged()
        }

    }
}
