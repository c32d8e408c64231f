/*
 * Binds a list of news posts to rows of the category_items layout. Each bind loads the first
 * image, sets the title, a relative date and a play icon when a video field is set, and on every
 * tenth row inserts a Facebook banner. Bookmark taps write to or delete from a SQLite table
 * through DBManager, and BookMarkStatus reads the same table through DBHelper to restore the icon.
 * onCreateViewHolder must run before any bind, because it opens both database objects. The
 * viewHolder field holds the last bound row, and addNativeAdView draws into that row.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.gson.Gson
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.InMobiNative
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.view.NewsDetailViewPagerActivity
import com.melrevo.puthiyathalaimuraiui.view.SattruMunNewsDetailActivity

import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * status picks the detail screen for a title tap: 1 opens NewsDetailViewPagerActivity and any
 * other value opens SattruMunNewsDetailActivity.
 */
class MukappuCategoryListItemAdapter(
    private val context: Context, var posts: ArrayList<NewsCategoryListNew>, val status: Int
) : RecyclerView.Adapter<MukappuCategoryListItemAdapter.ViewHolder>() {

    /**
     * Both lateinit fields are set together in onCreateViewHolder; using them before the first
     * holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var dbManager: DBManager
    lateinit var dbHelper: DBHelper
    /**
     * Pattern that every post date string must match, since setDate and setDateTime parse with it
     * and a mismatch throws ParseException.
     */
    var oldDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    /**
     * Day-only pattern: two timestamps fall on the same day when their formatted strings are
     * equal.
     */
    var testDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var displayDateFormat = SimpleDateFormat("dd MMM, yyyy")
    /**
     * Overwritten on every bind, so it always refers to the row bound most recently.
     */
    lateinit var viewHolder: ViewHolder
    lateinit var inMobiNativeAd: InMobiNative
    lateinit var bannerAd: AdView
    var VIEW_TYPE_CONTENT_FEED = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.category_items, parent, false)
        // The helper and manager are created and opened once, with the first holder.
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

    override fun onBindViewHolder(vieHolder: ViewHolder, position: Int) {
        // Recorded for addNativeAdView, which has no holder argument of its own.
        viewHolder = vieHolder
        // The play icon shows when either youtube_video or video holds non-blank text; isNotBlank
        // already implies a length above zero.
        if ((posts[position].youtube_video.isNotBlank() && posts[position].youtube_video.length > 0) || (posts[position].video.isNotBlank() && posts[position].video.length > 0)) {
            vieHolder.play.visibility = View.VISIBLE
        } else {
            vieHolder.play.visibility = View.GONE
        }

        vieHolder.newsdate.visibility = View.VISIBLE
        // The image list must have at least one entry, or get(0) throws; rows show the small
        // variant and bookmarks store the large one.
        Glide.with(context)
            .load(posts[position].image.get(0).small)
            .into(vieHolder.newsImage)
        vieHolder.newsTitle.text = posts[position].title
        vieHolder.newsdate.text = setDate(posts[position].date)

        // Positions 10, 20, 30 and so on get a banner; position 0 is excluded. For example 20 % 10
        // == 0 gives a banner, while 21 does not. A new AdView is built on each such bind.
        if (position % 10 == 0 && position != 0) {
            bannerAd = AdView(
                context, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50
            )
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")

            val adListener: AdListener = object : AdListener {
                override fun onError(ad: Ad?, adError: AdError) {
                    Log.d("Mukappu Error", adError.errorMessage)
                }

                override fun onAdLoaded(ad: Ad?) {
                    Log.d("Mukappu ReFB", ad.toString())
                }

                override fun onAdClicked(ad: Ad?) {}
                override fun onLoggingImpression(ad: Ad?) {}
            }

            // Holders are recycled, so the container is cleared first; otherwise a reused row
            // would stack several banners.
            vieHolder.bannerContainer.removeAllViews();
            vieHolder.bannerContainer.addView(bannerAd);
            // Request an ad
            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build())
            vieHolder.bannerContainer.visibility = View.VISIBLE
        } else {
            // Clears a banner left over when this holder last showed a tenth position.
            vieHolder.bannerContainer.removeAllViews()
            vieHolder.bannerContainer.visibility = View.GONE
        }

        // Each listener captures position at bind time, so the row must be rebound whenever posts
        // changes.
        vieHolder.share.setOnClickListener {
            onShare(position)
        }
        vieHolder.whatsapp.setOnClickListener { onWhatsAppShare(vieHolder, position) }

        vieHolder.newsTitle.setOnClickListener {
            if (status == 1) {
                onClickListener(position)
            } else {
                onSattrumunClickListener(position)
            }


        }
        vieHolder.newsBookkMark.setOnClickListener {
            // The tag string holds the toggle state. BookMarkStatus sets it from the database on
            // bind, and this handler flips it on each tap.
            if (vieHolder.newsBookkMark.tag == "unselected") {

                vieHolder.newsBookkMark.tag = "selected"
                vieHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                // Stores the first category id and the large image along with the text fields,
                // keyed by entry_id.
                dbManager.insertBookMark(
                    posts[position].entry_id.toString(),
                    posts[position].categories.get(0).cat_id,
                    posts[position].date,
                    posts[position].title,
                    posts[position].heading ,
                    posts[position].image.get(0).large,
                    posts[position].excerpt ,
                    posts[position].content ,
                    posts[position].video,
                    posts[position].youtube_videoid
                )
            } else {
                vieHolder.newsBookkMark.tag = "unselected"
                vieHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_unselect_bookmark)
                dbManager.DeleteBookMarkStatus("${posts[position].entry_id}")
                // Rebinds every row, so BookMarkStatus re-reads the table for all visible items.
                notifyDataSetChanged()
            }
        }
        BookMarkStatus(vieHolder, position)


    }


    fun onShare(position: Int) {
        // Opens the post URL with ACTION_VIEW in whatever app handles it, not through a share
        // sheet.
        val sharingIntent = Intent(Intent.ACTION_VIEW, Uri.parse(posts[position].newsurl))
        context.startActivity(sharingIntent)


    }


    /**
     * Requires at least one bind first. It adds the ad's primary view, requested at width 1000,
     * into the native_ad frame of the last bound row.
     */
    fun addNativeAdView(ad: InMobiNative) {
        viewHolder.native_ad.addView(
            ad.getPrimaryViewOfWidth(
                context,
                viewHolder.native_ad,
                viewHolder.native_ad, 1000
            )
        )
    }

    fun onClickListener(position: Int) {
        // NEW_TASK lets the adapter start an activity from a context that may not be an Activity.
        // NO_HISTORY keeps the detail screen off the back stack.
        val i = Intent(context, NewsDetailViewPagerActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("position", position)
        // The whole list goes as JSON with the tapped index, so the detail pager can page through
        // the same posts.
        i.putExtra("newslist", Gson().toJson(posts))
        i.putExtra("relatedNewsStatus", 2)
        i.putExtra("categoryId", posts[position].categories.get(0).cat_id)
        i.putExtra("categoryName", posts[position].categories.get(0).name)
        context.startActivity(i)
    }

    fun onSattrumunClickListener(position: Int) {
        // Same extras as onClickListener but with a fixed category name and without NO_HISTORY.
        val i = Intent(context, SattruMunNewsDetailActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("position", position)

        i.putExtra("newslist", Gson().toJson(posts))
        i.putExtra("relatedNewsStatus", 2)
        i.putExtra("categoryId", posts[position].categories.get(0).cat_id)
        i.putExtra("categoryName", "சற்று முன்")
        context.startActivity(i)
    }

    fun onWhatsAppShare(vieHolder: ViewHolder, position: Int) {
        // newsImage must already be laid out with a non-zero size, since createBitmap rejects zero
        // dimensions and this call runs before the try.
        val bm = getBitmapFromView(vieHolder.newsImage)
        try {
            //Write file
            val filename = "thumb" + ".png"
            // Each share writes to the same thumb.png in the external cache, replacing the
            // previous thumbnail.
            val file = File(context.externalCacheDir, filename)
            val stream = FileOutputStream(file)
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream)
            //Cleanup
            stream.flush()
            stream.close()
            file.setReadable(true, false)
            val intent = Intent(Intent.ACTION_SEND);
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, posts[position].title + "\n" + posts[position].newsurl)
            val imageUri =
                FileProvider.getUriForFile(context, "com.melrevo.puthiyathalaimuraiui.provider", file)
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.type = "image/*";
            context.startActivity(Intent.createChooser(intent, "Share News via"));

        } catch (e: Exception) {
            e.printStackTrace();
        }

    }


    //create a bitmap from the entire views height
    fun getBitmapFromView(view: View): Bitmap {
        // ARGB_8888 keeps alpha. The background is drawn first and the view on top of it, so the
        // bitmap matches what is on screen.
        val returnedBitmap = Bitmap.createBitmap(
            view.width, view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null)
            bgDrawable.draw(canvas)
        else
            canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Looks up the child views once per holder; each id must exist in category_items, or assigning
     * the null result to a non-null property throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newsTitle: TextView
        var newsdate: TextView
        var newsImage: ImageView
        var newsBookkMark: ImageView
        var share: ImageView
        var whatsapp: ImageView
        var adview: InMobiBanner
        var native_ad: FrameLayout
        var bannerContainer: LinearLayout
        var play: ImageView

        init {
            newsTitle = itemView.findViewById(R.id.news_title)
            newsdate = itemView.findViewById(R.id.date)
            newsImage = itemView.findViewById(R.id.news_image)
            newsBookkMark = itemView.findViewById(R.id.bookmark)
            share = itemView.findViewById(R.id.share)
            whatsapp = itemView.findViewById(R.id.whatsapp)
            adview = itemView.findViewById(R.id.adview)
            native_ad = itemView.findViewById(R.id.native_ad)
            bannerContainer = itemView.findViewById(R.id.banner_container)
            play = itemView.findViewById(R.id.play)
        }
    }

    /**
     * Looks up four of the same ids. The context parameter is not stored.
     */
    class AdViewHolder(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newsTitle: TextView
        var newsImage: ImageView
        var share: ImageView
        var newsdate: TextView

        init {
            newsTitle = itemView.findViewById(R.id.news_title)
            newsImage = itemView.findViewById(R.id.news_image)
            share = itemView.findViewById(R.id.share)
            newsdate = itemView.findViewById(R.id.date)
        }
    }


    // Shows a relative time for today's news, "Yesterday" for yesterday's, else the display date
    fun setDate(date: String): String {
        val today = Calendar.getInstance().time
        val todayDateString = testDateFormat.format(today)

        val yesterdayCalendar = Calendar.getInstance()
        // Today's date string is parsed back to midnight, then one day is subtracted to get the
        // key for yesterday.
        yesterdayCalendar.setTime(testDateFormat.parse(todayDateString))
        yesterdayCalendar.add(Calendar.DATE, -1)
        val yesterdayDateString = testDateFormat.format(yesterdayCalendar.time)

        // Compared by calendar day, not by elapsed time. A post at 23:50 read at 00:10 shows
        // "Yesterday" although only 20 minutes have passed.
        val newsDate = (testDateFormat.format(oldDateFormat.parse(date))).toString().trim()
        val currentDate = todayDateString.trim().toString()
        val yesterdayDate = yesterdayDateString.trim().toString()

        var setCurrentDate: String
        if (newsDate == currentDate) {
            // Same-day posts get an elapsed-time label from setDateTime.
            setCurrentDate = setDateTime(date)
        } else if (newsDate == yesterdayDate) {
            setCurrentDate = "Yesterday"
        } else {
            setCurrentDate =
                (displayDateFormat.format(oldDateFormat.parse(date))).toString().trim()

        }
        return setCurrentDate


    }

    /**
     * Truncates the elapsed milliseconds to whole seconds, minutes and hours and uses the first
     * unit under its limit. For example, 3,725,000 ms gives 3725 s and 62 min, so it returns "1
     * hours ago". A timestamp ahead of the device clock gives a negative diff, which lands in the
     * seconds branch.
     */
    @Throws(ParseException::class)
    fun setDateTime(date: String): String {
        // Returned unchanged when the gap is 24 hours or more, since no branch below matches.
        var setTime = "date"
        val endDate = Date()
        val startDate = oldDateFormat.parse(date)

        var diff: Long = endDate.time - startDate.time
        var diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        var diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        var diffHours = TimeUnit.MILLISECONDS.toHours(diff)
        var diffDays = TimeUnit.MILLISECONDS.toDays(diff)

        if (diffSeconds < 60) {
            setTime = ("$diffSeconds seconds ago")

        } else if (diffMinutes < 60) {
            setTime = ("$diffMinutes minutes ago")
        } else if (diffHours < 24) {
            setTime = ("$diffHours hours ago")
        }
        return setTime
    }

    fun BookMarkStatus(viewHolder: ViewHolder, position: Int) {
        // The first query only checks whether the bookmark table has any rows. If it is empty, the
        // holder's tag and icon are left unchanged.
        val db: SQLiteDatabase = dbHelper.readableDatabase
        val cursor: Cursor =
            db.rawQuery(
                "select * from " + DBHelper.BMTABLE, null
            )
        if (cursor.count != 0) {
            val bookmarkCursor: Cursor =
                db.rawQuery(
                    "SELECT *FROM " + DBHelper.BMTABLE + " WHERE " + DBHelper.NEWSID + "=? ",
                    arrayOf(posts[position].entry_id.toString())
                )
            if (bookmarkCursor.count != 0) {

                if (bookmarkCursor.moveToFirst()) {
                    viewHolder.newsBookkMark.tag = "selected"
                    viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                    // Logs column index 2 of the matched row.
                    Log.d("Name", bookmarkCursor.getString(2))
                }
            } else {
                viewHolder.newsBookkMark.tag = "unselected"
                viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_unselect_bookmark)
            }

            // Both cursors are closed on every path through the method.
            bookmarkCursor.close()
        }
        cursor.close()

    }


}
