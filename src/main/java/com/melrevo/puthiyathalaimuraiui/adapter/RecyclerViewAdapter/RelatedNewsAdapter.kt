/*
 * RecyclerView adapter that turns a list of NewsCategoryListNew posts into category_items rows,
 * each showing a Glide-loaded image, a title, an HTML excerpt and a play icon when the post
 * carries a video link. Taps on the image or title pass the row position to
 * viewModel.onCallNewsDetail, and setData swaps in a new list and redraws every row. setDate and
 * setDateTime turn "dd-MM-yyyy HH:mm:ss" strings into relative or display text using the shared
 * formatters. posts, context and viewModel are lateinit, so the secondary constructor must run
 * before the RecyclerView queries the adapter.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.inmobi.ads.InMobiBanner
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter.NewsListAdapter
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.view.SearchActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class RelatedNewsAdapter() : RecyclerView.Adapter<RelatedNewsAdapter.ViewHolder>() {

    /**
     * "HH" is the 24-hour clock field. SimpleDateFormat is not thread-safe, so these shared
     * instances must stay on one thread.
     */
    var oldDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    var testDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var displayDateFormat = SimpleDateFormat("dd MMM, yyyy")

    /**
     * Until the secondary constructor or setData assigns this, getItemCount throws
     * UninitializedPropertyAccessException.
     */
    lateinit var posts: ArrayList<NewsCategoryListNew>

    lateinit var context: Context
    lateinit var viewModel:NewsListAdapter

    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager

    var searchKey:String?=null
    lateinit var viewModelSearch:SearchActivity


    /**
     * Delegates to the empty primary constructor, then fills the lateinit fields that binding and
     * click handling read.
     */
    constructor(context: Context,
                posts: ArrayList<NewsCategoryListNew>,
                viewModel: NewsListAdapter) : this() {
        this.posts = posts
        this.context = context
        this.viewModel = viewModel


    }

    /**
     * Looks up each child view once per inflated row, so binding only sets content; the results go
     * into non-null types, so every id must exist in category_items.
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
        lateinit var adview: InMobiBanner
        lateinit var play: ImageView
        init {
            adview=itemView.findViewById(R.id.adview)
            play=itemView.findViewById(R.id.play)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.category_items, parent, false)
        // The isInitialized guard makes the database objects and open() run only on the first
        // inflated row, using the adapter's context rather than the parent's.
        if (!::dbManager.isInitialized) {
            dbHelper=DBHelper(context)
            dbManager=DBManager(context)
            dbManager.open()
        }
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {

        return posts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Only the first image entry's large URL is loaded, so an empty image list throws
        // IndexOutOfBoundsException here.
        Glide.with(context).load(posts[position].image[0].large)
            .into(holder.newsImage)


        holder.newsTitle.text = posts[position].title

        // These three views are hidden on every bind, so recycled rows never show them.
        holder.newsBookkMark.visibility = View.GONE
        holder.whatsapp.visibility = View.GONE
        holder.newsdate.visibility = View.GONE


        // youtube_video takes precedence over video, and a value of only whitespace counts as no
        // video.
        if (!posts[position].youtube_video.isBlank() && posts[position].youtube_video.length > 0) {
            holder.play.visibility=View.VISIBLE
        } else if (!posts[position].video.isBlank() && posts[position].video.length > 0) {
            holder.play.visibility=View.VISIBLE
        } else {
            holder.play.visibility=View.GONE
        }

        // Legacy mode converts the excerpt's HTML markup into styled text instead of showing raw
        // tags.
        holder.newsDesc.text = HtmlCompat.fromHtml(posts[position].excerpt, HtmlCompat.FROM_HTML_MODE_LEGACY)




        // The lambdas capture the position at bind time, and setData's full rebind replaces them
        // with fresh positions.
        holder.newsImage.setOnClickListener {
            onClickListener(position,posts)
        }
        holder.newsTitle.setOnClickListener {
            onClickListener(position,posts)
        }

    }

    fun onClickListener(position: Int, posts: ArrayList<NewsCategoryListNew>) {

        viewModel.onCallNewsDetail(position)
    }


    /**
     * The list reference is replaced rather than copied, and notifyDataSetChanged rebinds every
     * visible row.
     */
    fun setData(posts: ArrayList<NewsCategoryListNew>) {
        this.posts = posts
        notifyDataSetChanged()

    }



    /**
     * Input must match "dd-MM-yyyy HH:mm:ss". Today gives a relative time, the day before gives
     * "Yesterday", and any other day gives the "dd MMM, yyyy" form.
     */
    fun setDate(date: String): String {
        var time =""
        val currentDate = Calendar.getInstance()
        var date1 = currentDate.getTime()
        var todayDate = testDateFormat.format(date1)

        val c = Calendar.getInstance()
        // Parsing today's yyyy-MM-dd string truncates the calendar to midnight, so subtracting one
        // day yields the previous calendar day for the string comparison below.
        c.time = testDateFormat.parse(todayDate)
        c.add(Calendar.DATE, -1)
        val resultdate = Date(c.timeInMillis)

        var prevDate = testDateFormat.format(resultdate)

        val parseDate = oldDateFormat.parse(date)
        val formattedDate = testDateFormat.format(parseDate)

        // Comparing the yyyy-MM-dd strings matches on calendar day alone and ignores the time of
        // day.
        if(formattedDate.trim() == todayDate.trim()){
           time = setDateTime(date)

        }
        else if(formattedDate.trim() == prevDate.trim()){
            time ="Yesterday"

        }
        else{
            var parseDate =  oldDateFormat.parse(date)
            val formattedDate = displayDateFormat.format(parseDate)
            time = formattedDate
        }
        return time
    }

    fun setDateTime(date: String): String {
        val firstDate = Date()
        val secondDate = oldDateFormat.parse(date)

        // All four values come from the same millisecond gap, each truncated. For example,
        // 3,725,000 ms gives 3725 seconds, 62 minutes and 1 hour, so the result is "1 hours ago".
        // A gap of 24 hours or more keeps "date", and a future timestamp gives a negative gap and
        // a negative "seconds ago" count.
        var hours = TimeUnit.MILLISECONDS.toHours(firstDate.time - secondDate.time)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(firstDate.time - secondDate.time)

        val seconds = TimeUnit.MILLISECONDS.toSeconds(firstDate.time - secondDate.time)

        val days = TimeUnit.MILLISECONDS.toDays(firstDate.time - secondDate.time)
        var time = "date"

        if (seconds < 60) {
            time = "$seconds seconds ago"
        } else if (minutes < 60) {
            time = "$minutes minutes ago"
        } else if (hours < 24) {
            time = "$hours hours ago"
        }

        return time
    }

    fun onShare(position: Int) {



        // ACTION_VIEW hands the URL to whichever app handles it, and startActivity throws
        // ActivityNotFoundException if none does.
        val uri: Uri = Uri.parse(posts[position].newsurl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }


}
