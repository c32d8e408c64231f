/*
 * Binds a list of news posts into RecyclerView rows. Each row shows an image, a title, an HTML
 * excerpt, a relative or formatted date and a play icon when a video exists, plus bookmark, share
 * and WhatsApp actions. Bookmark state lives in a local SQLite table reached through DBHelper and
 * DBManager, which are opened with the first view holder, so binding depends on onCreateViewHolder
 * having run. Row taps go to SearchActivity when searchKey is set, otherwise to CategoryFragment.
 * Every tenth row after the first requests a native ad, and both the ad listener and a delayed
 * handler place it into the row held in the shared view field.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The no-argument primary constructor leaves posts, context and viewModel unset, so any use before
 * the secondary constructor has filled them throws for an uninitialized lateinit property.
 */
class CatgoryListAdapter() :
    RecyclerView.Adapter<CatgoryListAdapter.ViewHolder>() {

    /**
     * The list passed to the constructor is kept by reference, so setData appends to the caller's
     * list as well.
     */
    lateinit var posts: ArrayList<NewsCategoryListNew>
    lateinit var context: Context
    lateinit var viewModel: CategoryFragment

    // Date Format
    var oldDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    /**
     * Holds only year, month and day, so that two formatted values compare equal exactly when they
     * fall on the same calendar day.
     */
    var testDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var displayDateFormat = SimpleDateFormat("dd MMM, yyyy")
    /**
     * Only null versus non-null matters here; any value sends row taps to viewModelSearch, which
     * must be assigned before such a tap.
     */
    var searchKey: String? = null
    lateinit var viewModelSearch: SearchActivity
    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    lateinit var view: View
    /**
     * Holds only the most recent ad request; each ad row replaces it, and the listener and the
     * delayed check compare against this latest instance.
     */
    lateinit var nativeAd: NativeAd
    lateinit var nativeAdLayout: NativeAdLayout
    lateinit var adView: LinearLayout
    constructor(
        context: Context,
        posts: ArrayList<NewsCategoryListNew>,
        viewModel: CategoryFragment
    ) : this() {
        this.posts = posts
        this.context = context
        this.viewModel = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // view holds the most recently inflated row until an ad row is bound; inflateAd searches
        // it for the ad containers.
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.category_items, parent, false)
        // dbHelper and dbManager are created and opened once, with the first holder.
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

    override fun onBindViewHolder(
        viewHolder: ViewHolder, position: Int
    ) {


        // Loads the small URL of the first image; a post with an empty image list throws
        // IndexOutOfBoundsException here.
        Glide.with(context).load(posts[position].image.get(0).small).into(viewHolder.newsImage)
        viewHolder.newsTitle.text = posts[position].title
        // The excerpt is HTML, and legacy mode renders its tags as styled text, separating block
        // elements with blank lines.
        viewHolder.newsDesc.text = HtmlCompat.fromHtml(posts[position].excerpt,HtmlCompat.FROM_HTML_MODE_LEGACY)
        viewHolder.newsdate.text = setDate(posts.get(position).date)
        // The handlers capture the position given at bind time and read posts at that index when
        // tapped.
        viewHolder.share.setOnClickListener {
            onShare(position)
        }

        viewHolder.whatsapp.setOnClickListener {
            onWhatsAppShare(viewHolder, position)
        }

        // isNotBlank already implies a non-zero length. youtube_video wins, and video is only
        // checked when youtube_video is blank. A row with neither hides the icon a recycled row
        // may have shown.
        if (posts.get(position).youtube_video.isNotBlank() && posts.get(position).youtube_video.length > 0) {
            viewHolder.play.visibility = View.VISIBLE
        } else {
            if (posts.get(position).video.isNotBlank() && posts.get(position).video.length > 0) {
                viewHolder.play.visibility = View.VISIBLE
            } else {
                viewHolder.play.visibility = View.GONE
            }
        }


        viewHolder.root.setOnClickListener {


            if (searchKey != null) {
                onSearchClick(position, posts)
            } else {

                onClickListener(position, posts)
            }
        }

        viewHolder.newsBookkMark.setOnClickListener {

            // The tag is the only bookmark state kept on the view; BookMarkStatus sets it during
            // bind, and any tag other than "unselected", including none, takes the delete branch.
            if (viewHolder.newsBookkMark.tag == "unselected") {
                viewHolder.newsBookkMark.tag = "selected"

                viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                // Stores the post's id, its first category id and its large image, so a post with
                // no categories or images throws here.
                dbManager.insertBookMark(
                    posts[position].entry_id.toString(),
                    posts[position].categories.get(0).cat_id,
                    posts[position].date, posts[position].title,
                    posts[position].heading, posts[position].image.get(0).large,
                    posts[position].excerpt,
                    posts[position].content,
                    posts[position].video, posts[position].youtube_videoid
                )


            } else {
                viewHolder.newsBookkMark.tag = "unselected"
                viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_unselect_bookmark)
                dbManager.DeleteBookMarkStatus(posts[position].entry_id.toString())
                notifyDataSetChanged()
            }


        }

        // Runs after the click handler is attached and sets the icon and tag this row starts with.
        BookMarkStatus(viewHolder, position)


        // Facebook AD

        // Create listeners for the Native Ad
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                if(nativeAd==null || nativeAd != ad){
                    return
                }
                // Now that the NativeAd is fully loaded, inflate the ad.
                inflateAd(nativeAd)
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                Log.d("ADError",adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Ignore ads other than the current one
                if (nativeAd == null || nativeAd != ad) {
                    return
                }
                // NativeAd is now loaded and ready to be displayed!
                Log.d("NativeAd",ad.placementId)
            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
            }
        }




        // Positions 10, 20, 30 and so on get an ad; position 0 is excluded even though 0 % 10 is
        // 0.
        if (position % 10 ==0 && position!=0) {


            // Create a native ad request with the placement ID.
            nativeAd = NativeAd(context, "YOUR_PLACEMENT_ID")

            // Preload the ad data
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build()
            )
            viewHolder.nattive_ad.visibility = View.VISIBLE
            // The ad goes into this row once it has loaded.
            view = viewHolder.itemView
            // The delayed attempt runs fifteen minutes later (60000 × 15 = 900000 ms), separately
            // from the listener's inflate on media download.
            showNativeAdWithDelay()

        } else {
            // Recycled rows that once held an ad have their container hidden again here.
            viewHolder.nattive_ad.visibility = View.GONE
        }

    }

    /**
     * Passes the whole list and the tapped index, so the detail screen can read the neighbouring
     * posts.
     */
    fun onSearchClick(
        position: Int,
        posts: ArrayList<NewsCategoryListNew>
    ) {

        viewModelSearch.onCallNewsDetail(position, posts)

    }

    fun onClickListener(
        position: Int,
        posts: ArrayList<NewsCategoryListNew>
    ) {

        viewModel.onCallNewsDetail(position, posts)

    }

    /**
     * Appends rather than replaces, then redraws every row.
     */
    fun setData(posts: ArrayList<NewsCategoryListNew>) {
        this.posts.addAll(posts)
        notifyDataSetChanged()
    }

    /**
     * The first query only checks whether the bookmark table has any rows; when it is empty the
     * icon and tag keep whatever this recycled view showed before.
     */
    fun BookMarkStatus(viewHolder: ViewHolder, position: Int) {
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("select * from " + DBHelper.BMTABLE, null)
        if (cursor.count != 0) {
            val select =
                "SELECT *FROM ${DBHelper.BMTABLE} WHERE ${DBHelper.NEWSID}=? "
            // Looks up the post by its entry_id turned into a string, bound as a query argument.
            val bookmarkCursor = db.rawQuery(
                select,
                arrayOf(posts[position].entry_id.toString())
            )
            if (bookmarkCursor.count != 0) {

                if (bookmarkCursor.moveToFirst()) {
                    viewHolder.newsBookkMark.tag = "selected"
                    viewHolder.newsBookkMark.setBackgroundResource(R.drawable.ic_selected_bookmark)
                    // Reads the third column only for logging.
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
    /**
     * Looks each child view up once when the row is created, so binding avoids repeated
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newsTitle: TextView
        var newsdate: TextView
        var newsDesc: TextView
        var newsImage: ImageView
        var newsBookkMark: ImageView
        var share: ImageView
        var whatsapp: ImageView
        var root: LinearLayout
        var adview: InMobiBanner
        var play: ImageView
        var nattive_ad: NativeAdLayout

        init {
            newsTitle = itemView.findViewById(R.id.news_title)
            newsDesc = itemView.findViewById(R.id.news_desc)
            newsImage = itemView.findViewById(R.id.news_image)
            newsBookkMark = itemView.findViewById(R.id.bookmark)
            share = itemView.findViewById(R.id.share)
            play = itemView.findViewById(R.id.play)
            whatsapp = itemView.findViewById(R.id.whatsapp)
            newsdate = itemView.findViewById(R.id.date)
            root = itemView.findViewById(R.id.root)
            adview = itemView.findViewById(R.id.adview)
            nattive_ad = itemView.findViewById(R.id.native_ad_container)

        }


    }


    /**
     * Date Using Start From Here
     * ***************************************************
     */
    fun setDate(date: String): String {

        // Today is formatted and parsed back so the calendar starts at midnight, and subtracting
        // one day then gives yesterday's calendar date, with Calendar handling month and year
        // rollover.
        val mCalenderDate = Calendar.getInstance()
        val todayDate = testDateFormat.format(mCalenderDate.time)
        val calendar = Calendar.getInstance()
        calendar.time = testDateFormat.parse(todayDate)
        calendar.add(Calendar.DATE, -1)
        val prevDate = testDateFormat.format(calendar.time)

        //print today'stime
        val apiTime = oldDateFormat.parse(date)
        val testDate = testDateFormat.format(apiTime)

        // Same-day posts get a relative time, previous-day posts get "Yesterday", and anything
        // else is shown in dd MMM, yyyy form in the default locale.
        if (testDate.trim() == todayDate.trim()) {
            return setDateTime(date)

        } else if (testDate.trim() == prevDate.trim()) {
            return "Yesterday"
        } else {
            return displayDateFormat.format(oldDateFormat.parse(date))
        }


    }

    /**
     * Each unit is truncated from the same millisecond difference. For example, 125 s gives
     * diffInSec 125, which is not below 60, and diffInMin 2, so the result is "2 minutes ago". A
     * difference of 3 h 59 min yields "3 hours ago". A time later than now gives a negative count
     * in the seconds branch.
     */
    @Throws(ParseException::class)
    fun setDateTime(date: String): String {


        val dateVal: String

        val oldTime = oldDateFormat.parse(date);
        val currentTime = Date()
        val diffInSec = TimeUnit.MILLISECONDS.toSeconds(currentTime.getTime() - oldTime.getTime());
        val diffInMin = TimeUnit.MILLISECONDS.toMinutes(currentTime.getTime() - oldTime.getTime());
        val diffInHrs = TimeUnit.MILLISECONDS.toHours(currentTime.getTime() - oldTime.getTime());
        val diffInDays = TimeUnit.MILLISECONDS.toDays(currentTime.getTime() - oldTime.getTime());

        if (diffInSec < 60)
            dateVal = diffInSec.toString() + " seconds ago"
        else if (diffInMin < 60)
            dateVal = diffInMin.toString() + " minutes ago"
        else if (diffInHrs < 24)
            dateVal = diffInHrs.toString() + " hours ago"
        else
            dateVal = "date"

        return dateVal
    }

    fun onShare(
        position: Int
    ) {
        // Opens the article URL in whatever app handles ACTION_VIEW, without a chooser; if no app
        // handles it, startActivity throws ActivityNotFoundException.
        val uri: Uri = Uri.parse(posts[position].newsurl)
        val intent: Intent = Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent)
    }


    fun onWhatsAppShare(
        vieHolder: ViewHolder,
        position: Int
    ) {
        // Captures the image as currently drawn, at the view's current size; this runs outside the
        // try, and a view with zero width or height makes createBitmap throw.
        val bitmap: Bitmap = getBitmapFromView(vieHolder.newsImage)
        try {
            // A single fixed file in the external cache is overwritten by each share.
            val file = File(context.externalCacheDir, "thumb" + ".png")
            val fOut = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()
            file.setReadable(true, false)
            val imageShareIntent = Intent(Intent.ACTION_SEND)
            // Needed when context is not an Activity, since starting an activity from another
            // context requires a new task.
            imageShareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            imageShareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(R.string.app_name)
            )
            imageShareIntent.putExtra(
                Intent.EXTRA_TEXT,
                posts[position].title
                        + "\n" +
                        "${posts[position].newsurl}"
            )
            imageShareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, "com.melrevo.puthiyathalaimuraiui.provider", file)
            )
            imageShareIntent.type = "image/*"
            // Restricting the package means the chooser offers only that app, and the send fails
            // when it is not installed.
            imageShareIntent.setPackage("com.whatsapp")
            context.startActivity(Intent.createChooser(imageShareIntent, "Share News via"))
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Draws the background first, or transparency when there is none, then the view's own content
     * on top, into an ARGB_8888 bitmap of the view's size.
     */
    fun getBitmapFromView(view: View): Bitmap {
        var returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return returnedBitmap!!
    }
    private fun showNativeAdWithDelay() {
        // A Handler built without a looper uses the calling thread's looper, here the main thread
        // that binds rows.
        Handler().postDelayed({
            // Check if nativeAd has loaded successfully
            if (nativeAd == null || !nativeAd.isAdLoaded) {
                return@postDelayed
            }
            // Do not show the ad if it is already expired or invalidated
            if (nativeAd.isAdInvalidated) {
                return@postDelayed
            }
            // Inflate Native Ad into Container

            inflateAd(nativeAd)

        }, (60000 * 15).toLong())
    }

    /**
     * Works on whatever row view currently holds, so an ad that finishes loading after another row
     * has been bound lands in that later row.
     */
    private fun inflateAd(nativeAd: NativeAd) {

        // Unregister last ad
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.
        nativeAdLayout = view.findViewById<NativeAdLayout>(R.id.native_ad_container)
        val inflater = LayoutInflater.from(context)
        // Inflate the Ad view.
        adView =
            inflater.inflate(R.layout.native_ad, nativeAdLayout, false) as LinearLayout
        // The row's earlier ad view is removed, so the container holds one.
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adView)


        // Add the AdChoices icon
        // Add the AdOptionsView
        val adChoicesContainer: LinearLayout =
            view.findViewById<LinearLayout>(R.id.ad_choices_container)

        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        // Clearing first means repeated inflates of the same row leave one AdOptionsView at index
        // 0.
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdIcon: MediaView = adView.findViewById(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are handed over for rendering.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
    }
}
