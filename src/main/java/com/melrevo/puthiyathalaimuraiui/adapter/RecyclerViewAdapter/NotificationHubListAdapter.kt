/*
 * Binds a list of live notification posts to rows of the category_items layout: each row shows the
 * post's image (loaded with Glide), title and raw date string, with the bookmark, share and
 * WhatsApp icons hidden. Tapping any row opens the YoutubeLivePictureInPictureOut screen. setDate
 * and setDateTime turn a "yyyy-MM-dd hh:mm:ss" timestamp into a label. setDate chooses between a
 * relative time for today, "Yesterday", or a "dd MMM, yyyy" date. The three SimpleDateFormat
 * fields are shared by both methods.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.NotificationHubLivePost
import com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class NotificationHubListAdapter(
    private val context: Context,
    var posts: ArrayList<NotificationHubLivePost>
) : RecyclerView.Adapter<NotificationHubListAdapter.ViewHolder>() {
    /**
     * Pattern of the incoming timestamps, parsed by both setDate and setDateTime.
     */
    var oldDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
    /**
     * Day-only pattern; days are compared as formatted strings, so time of day is ignored.
     */
    var testDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var displayDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy")
    class ViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        var newsTitle: TextView = view.findViewById(R.id.news_title)
        var newsDesc: TextView = view.findViewById(R.id.news_desc)
        var newsdate: TextView = view.findViewById(R.id.date)
        var newsImage: ImageView = view.findViewById(R.id.news_image)
        var newsBookkMark: ImageView = view.findViewById(R.id.bookmark)
        var root: LinearLayout = view.findViewById(R.id.root)
        var newsshare: ImageView = view.findViewById(R.id.share)
        var whatsapp: ImageView = view.findViewById(R.id.whatsapp)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.category_items, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return posts.size
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Set on every bind, so a recycled row never shows these icons or a hidden date.
        viewHolder.newsBookkMark.visibility = View.GONE
        viewHolder.whatsapp.visibility = View.GONE
        viewHolder.newsshare.visibility = View.GONE
        viewHolder.newsdate.visibility = View.VISIBLE
        Glide.with(context).load(posts[position].images).into(viewHolder.newsImage)
        viewHolder.newsTitle.text = posts[position].title
        // Shows the post's date string as given; the setDate label is not applied here.
        viewHolder.newsdate.text = posts[position].date
        // The listener does not use the position, so every row opens the same screen with no post
        // data.
        viewHolder.root.setOnClickListener { onClickListener() }
    }
    fun onClickListener() {
        val intent = Intent(context, YoutubeLivePictureInPictureOut::class.java)
        context.startActivity(intent)
    }
    /**
     * Works by formatting today, yesterday and the post to "yyyy-MM-dd" strings and matching them;
     * a post from the previous calendar day gives "Yesterday" even if it is only minutes old.
     */
    fun setDate(date: String): String {
        val todayCalendar: Calendar = Calendar.getInstance()
        val time = todayCalendar.time
        val todayDate = testDateFormat.format(time)
        val prevCalendar: Calendar = Calendar.getInstance()
        // Re-parsing the day-only string sets the calendar to midnight today, so subtracting one
        // day lands on yesterday's date.
        prevCalendar.time = testDateFormat.parse(todayDate)
        prevCalendar.add(Calendar.DATE, -1)
        val prevDate: String = testDateFormat.format(prevCalendar.time)
        // parse throws ParseException if the string does not fit oldDateFormat.
        val testDate: String = testDateFormat.format(oldDateFormat.parse(date))
        val displayDate: String? = if (testDate.trim() == todayDate.trim())
            setDateTime(date)
        else if (testDate.trim() == prevDate.trim())
            "Yesterday"
        else
            displayDateFormat.format(oldDateFormat.parse(date))
        return displayDate!!
    }
    // Relative time for today's posts; falls back to "date" when no range matches
    fun setDateTime(date: String): String? {
        val current = Date()
        val oldDate: Date = oldDateFormat.parse(date)
        // All four differences come from the same millisecond gap, each truncated toward zero; for
        // example, a 90 second gap gives diffSecond 90 and diffMin 1, so the result is "1 minutes
        // ago".
        val diffSecond: Long = TimeUnit.MILLISECONDS.toSeconds(current.time - oldDate.time)
        val diffMin: Long = TimeUnit.MILLISECONDS.toMinutes(current.time - oldDate.time)
        val diffHours: Long = TimeUnit.MILLISECONDS.toHours(current.time - oldDate.time)
        val diffDays: Long = TimeUnit.MILLISECONDS.toDays(current.time - oldDate.time)
        var displayDate = "date"
        if (diffSecond < 60)
            return "$diffSecond seconds ago"
        else if (diffMin < 60)
            return "$diffMin minutes ago"
        else if (diffHours < 24 && diffHours < 12)
            return "$diffHours hours ago"
        else if (diffHours < 24 && diffHours > 12)
            return "${diffHours - 12} hours ago"

        return displayDate
    }
}
