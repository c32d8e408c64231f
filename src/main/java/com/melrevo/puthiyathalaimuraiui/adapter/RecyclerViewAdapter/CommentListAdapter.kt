/*
 * Lists comments in a RecyclerView, with each row showing the author's name and the comment text
 * from posts. setDate and setDateTime turn a dd-MM-yyyy HH:mm:ss timestamp into a label. setDate
 * decides by calendar day and passes today's timestamps to setDateTime for a relative "N minutes
 * ago" form, while older ones are printed as MMM dd, yyyy. The three SimpleDateFormat fields are
 * shared, and SimpleDateFormat is not thread-safe, so these helpers belong on one thread.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.Comment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class CommentListAdapter : RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    var searchKey: String? = null
    lateinit var posts: ArrayList<Comment>

    lateinit var context: Context
    var oldDateFormat: SimpleDateFormat

    init {
        // Incoming timestamps are day-month-year with HH, a 0–23 clock hour.
        // All formats use the default locale and time zone.
        oldDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    }

    var testDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var displayDateFormat = SimpleDateFormat("MMM dd, yyyy")


    /**
     * Leaves posts and context unset, so reading either one, as getItemCount does, throws
     * UninitializedPropertyAccessException until they are assigned.
     */
    constructor():super(){

    }

    constructor(context: Context, posts: ArrayList<Comment>) {
        this.posts = posts
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.comment_items, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return posts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.userName.text=posts.get(position).user_name
        holder.comment.text=posts.get(position).comment
    }



    fun setDate(
        date: String
    ): String {
        val c: Calendar = Calendar.getInstance()
        val date1: Date = c.time
        var timeToday = testDateFormat.format(date1)
        val c1: Calendar = Calendar.getInstance()
        // Formatting and then parsing yyyy-MM-dd drops the time of day, so c1 starts at today's
        // midnight. The one-day step then lands on yesterday, including across month and year
        // ends.
        c1.time = testDateFormat.parse(timeToday)
        c1.add(Calendar.DATE, -1)

        var timeYesterday = testDateFormat.format(c1.time)
        // Throws ParseException when date does not match dd-MM-yyyy HH:mm:ss.
        val parsedDate = oldDateFormat.parse(date)
        var finalDate = ""

        var testString = testDateFormat.format(parsedDate)
        when {
            testString.trim() == timeToday.trim() -> {
                finalDate =setDateTime(date)
            }
            // Yesterday and older dates get the same MMM dd, yyyy text.
            testString.trim() == timeYesterday.trim() -> {
                finalDate =displayDateFormat.format(parsedDate)
            }
            else -> {
                finalDate =displayDateFormat.format(parsedDate)
            }
        }
        return finalDate
    }

    fun setDateTime(date: String): String {
        var result = "date"
        val currentDate = Date()
        val oldDate = oldDateFormat.parse(date)
        // A timestamp later than now gives a negative diff, which falls into the seconds branch.
        // For example, a diff of 150000 ms gives 150 seconds, 2 minutes and 0 hours, so the result
        // is "2 minutes ago".
        val diff: Long = currentDate.time - oldDate.time
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        if (seconds < 60) {
            result = "$seconds seconds ago";
        } else if (minutes < 60) {
            result = "$minutes minutes ago";
        } else if (hours < 24) {
            result =
                if (hours == 1L) "1 hour ago" else "$hours hours ago";
        } else {
            // Returns the literal "date" at 24 hours or more, though setDate only calls this
            // method for today's timestamps.
            result = "date";

        }
        return result;
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var userName: TextView = itemView.findViewById(R.id.user_name)
        var comment: TextView = itemView.findViewById(R.id.comment)
        var date: TextView = itemView.findViewById(R.id.date)
    }
}
