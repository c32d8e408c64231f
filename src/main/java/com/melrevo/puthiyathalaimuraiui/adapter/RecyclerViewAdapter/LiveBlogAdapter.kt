/*
 * Shows live blog events as RecyclerView rows: a title, a time, an HTML description in a WebView
 * tinted by the nightMode preference, and like, dislike, comment and share controls. Like, dislike
 * and comment taps send requests through APIServiceManager with this adapter as the callback. The
 * three response methods parse each reply with Gson into LikeResponse and show a toast based on
 * its status. Every tenth row after the first starts loading a native ad, which is inflated into
 * that row's container when its media downloads or after a delayed check. Fields such as color,
 * view, viewHolder and nativeAd are shared across calls and hold whatever the latest create or
 * bind call stored, so onCreateViewHolder must run before the binds and click handlers that read
 * them.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.databinding.CommentViewBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogLikeCommentInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogLikeUnLikeInterface
import com.melrevo.puthiyathalaimuraiui.model.LikeResponse
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogEvent
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.view.SearchActivity
import com.melrevo.puthiyathalaimuraiui.viewfragment.LiveBlogFragment

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements both response interfaces so it can pass itself as the callback to every
 * APIServiceManager call. The no-argument primary constructor leaves posts, context and blogurl
 * unset, and reading a lateinit field before it is set throws
 * UninitializedPropertyAccessException.
 */
class LiveBlogAdapter()
    : RecyclerView.Adapter<LiveBlogAdapter.ViewHolder>(),
    LiveBlogLikeUnLikeInterface,LiveBlogLikeCommentInterface {
    lateinit var context: Context
    /**
     * Pattern of incoming event timestamps, with HH as a 24-hour field; setDate and setDateTime
     * both parse with it.
     */
    var oldDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    /**
     * Day-only pattern: setDate formats two instants with it and compares the strings, so any two
     * times on the same calendar day give equal results.
     */
    var testDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Label format for events older than yesterday: day, short month name and year.
     */
    var displayDateFormat = SimpleDateFormat("dd MMM, yyyy")
    lateinit var posts: ArrayList<LiveBlogEvent>
    lateinit var viewHolder: ViewHolder
    lateinit var nightModeShared: SharedPreferences
    /**
     * Hex text color wrapped around every description; chosen from the nightMode preference in
     * onCreateViewHolder and read in each bind.
     */
    lateinit var color: String
    lateinit var imageBitmap: Bitmap
    /**
     * Last inflated row, reassigned in onBindViewHolder for ad rows; inflateAd looks up its
     * containers in whichever row this holds when it runs.
     */
    lateinit var view: View
    lateinit var nativeAdLayout: NativeAdLayout
    lateinit var adView: LinearLayout
    lateinit var nativeAd: NativeAd
    /**
     * Fallback when no nightMode preference is stored; with it the text color follows the hour of
     * day.
     */
    val DEFAULT: String = "N/A"
    lateinit var blogurl: String
    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    /**
     * Sent with each event's eid in every like, dislike and comment request.
     */
    var blogId=0
    var searchKey: String? = null
    /**
     * One client for all three requests; replies arrive through the interface methods at the end
     * of the class.
     */
    val mAPIServiceManager = APIServiceManager()
    lateinit var viewModelSearch: SearchActivity
    lateinit var viewModel: LiveBlogFragment
    /**
     * Holds the latest comment dialog so that onLiveBlogCommentResponse can dismiss it.
     */
    lateinit var alertDialog:AlertDialog

    /**
     * Fills the lateinit fields that onCreateViewHolder, onBindViewHolder and the click handlers
     * read.
     */
    constructor(context: Context, posts: ArrayList<LiveBlogEvent>, blogId: Int, blogurl: String) : this() {
        this.posts = posts
        this.context = context
        this.blogurl=blogurl
        this.blogId=blogId
    }

    /**
     * Inflates a row and re-reads the nightMode preference on every call: "ON" gives white text,
     * "OFF" gives black, and a missing value (DEFAULT) picks by the current hour.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.live_blog_layout, parent, false)
        nightModeShared = context.getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        val nightModeOn: String =
            nightModeShared.getString("nightMode", DEFAULT)!!
        if (nightModeOn == "ON") {
            color = "#FFFFFF"
        } else {
            val nightModeOff: String =
                nightModeShared.getString("nightMode", DEFAULT)!!
            if (nightModeOff == "OFF") {
                color = "#000000"
            } else {
                val nightModeAuto: String =
                    nightModeShared.getString("nightMode", DEFAULT)!!
                if (nightModeAuto == DEFAULT) {
                    val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    // For example, hour 17 gives black text, while hour 18 or hour 3 gives white;
                    // the else branch matches every hour outside 6..17.
                    if (hour in 6..17) {
                        // daytime: dark text
                        color = "#000000"
                    } else if (hour >= 18 || hour >= 0) {
                        // night: light text
                        color = "#FFFFFF"
                    }
                }
            }
        }
        // A DBManager is created and opened once per adapter, with the first view holder.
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

    /**
     * Fills one row and installs its click listeners. Each listener captures this call's
     * viewHolder and position, so a recycled holder gets new listeners on its next bind. The
     * viewHolder field keeps only the last holder bound.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        this.viewHolder = viewHolder

        viewHolder.newsTitle.setText(posts[position].title)
        // JavaScript, DOM storage and automatic windows are enabled for the description HTML
        // loaded below.
        viewHolder.newsDesc.settings.javaScriptEnabled = true
        viewHolder.newsDesc.settings.domStorageEnabled = true
        viewHolder.newsDesc.settings.javaScriptCanOpenWindowsAutomatically = true
        viewHolder.newsDesc.settings.setSupportMultipleWindows(true)
        viewHolder.newsDesc.webChromeClient = WebChromeClient()
        viewHolder.newsDesc.isHorizontalScrollBarEnabled = false
        viewHolder.newsDesc.setBackgroundColor(Color.TRANSPARENT)


        // The text after the first comma becomes the shown time: for "x,y,z" the row shows "y". A
        // date with no comma makes get(1) throw IndexOutOfBoundsException.
        val datelist = posts[position].date.split(",")
        viewHolder.newsdate.text = datelist.get(1)
        viewHolder.likecount.text = posts[position].like.toString()
        viewHolder.unlikecount.text = posts[position].dislike.toString()
        val dataItem: String

        // With color "#FFFFFF" the WebView receives the description inside a font tag whose color
        // attribute is "#FFFFFF", so plain text in the HTML takes the night-mode color.
        dataItem = "<font color=\"" + color + "\">" +
                    posts[position].description + "</font>"
        viewHolder.newsDesc.loadDataWithBaseURL(null, dataItem, "text/html", "UTF-8", null);
        // The tags record each icon's state so the click handlers can toggle without reading posts
        // again. A status of 0 means not set; any other value means set.
        if (posts[position].dislike_status == 0) {
            viewHolder.newsUnLike.tag = "undislike"
            viewHolder.newsUnLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_undislike))
        } else {
            viewHolder.newsUnLike.tag = "dislike"
            viewHolder.newsUnLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_dislike))
        }
        if (posts[position].like_status == 0) {
            viewHolder.newsLike.tag = "unlike"
            viewHolder.newsLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_unlike))
        } else {
            viewHolder.newsLike.tag = "like"
            viewHolder.newsLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_like))
        }
        // Opens the comment dialog for this row's event.
        viewHolder.newsComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAlertDialog(position)
            }
        })
        viewHolder.likeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The shown count follows the taps: like = 5 shows 6 after liking and 5 again
                // after unliking. The API receives "1" when switching to liked and "0" when
                // switching back.
                if (viewHolder.newsLike.tag == "unlike") {
                    viewHolder.newsLike.tag = "like"
                    // Reads the shown number back from the TextView and adds one, so the label
                    // follows the taps without changing posts.
                    viewHolder.likecount.text = (viewHolder.likecount.text.toString().toInt() + 1).toString()
                    viewHolder.newsLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_like))
                    viewHolder.newsUnLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_undislike))
                    // APIConstant.IMEINumber is asserted non-null; a null value throws before the
                    // request is sent.
                    mAPIServiceManager.LiveBlogLike(blogId.toString(), posts[position].eid.toString(), APIConstant.IMEINumber!!,"1", this@LiveBlogAdapter)
                } else {
                    viewHolder.newsLike.tag = "unlike"
                    viewHolder.likecount.text = (viewHolder.likecount.text.toString().toInt() - 1).toString()
                    viewHolder.newsLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_unlike))
                    mAPIServiceManager.LiveBlogLike(blogId.toString(),posts[position].eid.toString(),APIConstant.IMEINumber!!, "0", this@LiveBlogAdapter)
                }
            }
        })
        // Mirrors the like toggle for dislikes: "undislike" switches to "dislike", adds one and
        // sends "1"; otherwise the count drops by one and "0" is sent. Switching to dislike also
        // shows the unliked icon.
        viewHolder.unLikeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (viewHolder.newsUnLike.tag == "undislike") {
                    viewHolder.newsUnLike.tag = "dislike"
                    viewHolder.unlikecount.text = (viewHolder.unlikecount.text.toString().toInt() + 1).toString()
                    viewHolder.newsLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_unlike))
                    viewHolder.newsUnLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_dislike))
                    mAPIServiceManager.LiveBlogUnLike(blogId.toString(),posts[position].eid.toString(), APIConstant.IMEINumber!!,"1", this@LiveBlogAdapter)
                } else {
                    viewHolder.newsUnLike.tag = "undislike"
                    viewHolder.newsUnLike.setBackgroundDrawable(context.resources.getDrawable(R.drawable.ic_undislike))
                    viewHolder.unlikecount.text = (viewHolder.unlikecount.text.toString().toInt() - 1).toString()
                    mAPIServiceManager.LiveBlogUnLike(blogId.toString(),posts[position].eid.toString(), APIConstant.IMEINumber!!,"0", this@LiveBlogAdapter)
                }

            }

        })

        // Captures the description WebView into thumb.png in the external cache directory, then
        // offers it with the title and blog link through a share chooser. Any exception along the
        // way is only printed.
        viewHolder.newsShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    val bitmap = getBitmapFromView(viewHolder.newsDesc)
                    val osPath = File(context.externalCacheDir, "thumb.png")
                    val os = FileOutputStream(osPath)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                    os.flush()
                    os.close()
                    // Makes the file readable by all apps, not only its owner.
                    osPath.setReadable(true, false)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    intent.putExtra(
                        Intent.EXTRA_TEXT, posts[position].title + "\n"+blogurl+ """
                    ${"\n\nDownload Example News App "}https://play.google.com/store/apps/details?id=com.melrevo.puthiyathalaimuraiui""".trimIndent()
                    )
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            context,
                            "com.melrevo.puthiyathalaimuraiui.provider",
                            osPath
                        )
                    )
                    intent.type = "image/*"
                    context.startActivity(Intent.createChooser(intent, "Share News via"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
        // Tapping the description opens the blog URL through ACTION_VIEW, not anything specific to
        // the event.
        viewHolder.newsDesc.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(blogurl))
                context.startActivity(mIntent)
            }

        })

        // A new listener is built on every bind but is attached only for ad rows. Each callback
        // compares its ad with the nativeAd field, so callbacks from an ad that a later bind
        // replaced are ignored.
        val nativeAdListener: NativeAdListener = object : NativeAdListener {

            // Once media is downloaded, the ad goes into the row held by view at that moment.
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
                if(nativeAd != null && nativeAd == ad) {
                    // Inflate Native Ad into Container
                    inflateAd(nativeAd)

                }
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                // Native ad failed to load
                Log.d("ADError",adError!!.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Native ad is loaded and ready to be displayed
                // Ignore callbacks for an ad other than the current one
                if(nativeAd == null || nativeAd != ad) {
                    return
                }
                Log.d("NativeAd",ad.placementId)

            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
            }
        }
        // Rows 10, 20, 30 and so on host an ad; row 0 passes the modulo test but the inner check
        // skips it.
        if (position % 10 == 0) {
            // Instantiate a NativeAd object.
            if (position != 0) {


                // Each ad row replaces the single nativeAd field, so only the most recently bound
                // ad row is tracked.
                nativeAd = NativeAd(context, "YOUR_PLACEMENT_ID")

                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                    .build());
                // The container is shown before the ad has loaded; the ad goes into this row.
                viewHolder.nattive_ad.visibility = View.VISIBLE
                // Points inflateAd at this row, since view otherwise holds the last inflated row.
                view = viewHolder.itemView
                showNativeAdWithDelay()
            }
        } else {
            // Non-ad rows hide the container, so a recycled holder that once showed an ad shows
            // none.
            viewHolder.nattive_ad.visibility = View.GONE
        }

    }
    /**
     * Schedules one check after 15 × 60000 = 900000 ms, on the Looper of the calling thread. The
     * check reads the nativeAd field at that time and inflates it only if it is loaded and not
     * invalidated.
     */
    private fun showNativeAdWithDelay() {
        val handler = Handler()
        handler.postDelayed({
            if (nativeAd != null) {
                if (!nativeAd.isAdLoaded()) {
                    return@postDelayed
                }
                if (nativeAd.isAdInvalidated()) {
                    return@postDelayed
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd)
            }
        }, (15 * 60000).toLong())
    }

    /**
     * Creates an ARGB_8888 bitmap of the view's current size, paints the view's background (or
     * transparent when there is none), then the view itself. A view that is not laid out has width
     * or height 0, and createBitmap throws IllegalArgumentException for that.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Uses the `view` field, which is the row that requested the ad.
     */
    private fun inflateAd(nativeAd: NativeAd) {

        // Unregister last ad
        nativeAd.unregisterView()

        // Add the Ad view into the ad container.


        nativeAdLayout = view.findViewById<NativeAdLayout>(R.id.native_ad_container)
        // Inflated with the container's layout params but not attached (false), so the addView
        // below is its only attachment.
        adView = LayoutInflater.from(context).inflate(R.layout.native_ad, nativeAdLayout, false) as LinearLayout
        // The row's earlier ad view is removed, so the container holds one.
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adView)

        // Add the AdChoices icon
        val adChoicesContainer = view.findViewById<LinearLayout>(R.id.ad_choices_container)
        // The choices container is cleared before the options view is added, so repeated inflation
        // into the same row leaves one icon.
        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Create a list of clickable views
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews
        )


    }

    fun onClickListener(position: Int, posts: ArrayList<NewsCategoryListNew>) {

    }

    fun onShare(position: Int) {

    }


    object Utils {
        /**
         * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, and any
         * exception ends the loop and is caught.
         */
        fun CopyStream(`is`: InputStream, os: OutputStream) {
            val buffer_size: Int = 1024
            try {
                val bytes = ByteArray(buffer_size)
                while (true) {
                    // Read byte from input stream
                    val count: Int = `is`.read(bytes, 0, buffer_size)
                    // A read may return fewer than 1024 bytes, so only the first count bytes are
                    // written.
                    if (count == -1) break

                    // Write byte from output stream
                    os.write(bytes, 0, count)
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Maps a URL to a file in a directory chosen at construction: TTImages_cache on external
     * storage when it is mounted, otherwise the app's internal cache directory.
     */
    class FileCache(context: Context) {
        private var cacheDir: File? = null
        fun getFile(url: String): File {
            // Identify images by hashcode
            val filename = url.hashCode().toString()
            return File(cacheDir, filename)
        }

        fun clear() {
            // Returns without deleting anything when listFiles gives null; delete does not remove
            // a subdirectory that still has files.
            val files = cacheDir!!.listFiles() ?: return
            for (f in files) {
                f.delete()
            }
        }

        /**
         * Runs after cacheDir is initialised to null and replaces it, so construction ends with a
         * directory, created with mkdirs if it was missing.
         */
        init {
            cacheDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) File(
                Environment.getExternalStorageDirectory(),
                "TTImages_cache"
            ) else context.cacheDir
            if (!cacheDir!!.exists()) cacheDir!!.mkdirs()
        }
    }

    /**
     * Looks up each row view once per holder so later binds reuse the references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var newsTitle: TextView
        var newsDesc: WebView
        var newsImage: ImageView
        var newsComment: ImageView
        var newsLike: ImageView
        var newsUnLike: ImageView
        var newsShare: ImageView
        var newsdate: TextView
        var likecount: TextView
        var unlikecount: TextView
        var root: LinearLayout
        var likeLayout: LinearLayout
        var unLikeLayout: LinearLayout
        var nattive_ad: NativeAdLayout

        init {
            newsTitle = itemView.findViewById(R.id.news_title)
            newsDesc = itemView.findViewById(R.id.news_desc)
            newsImage = itemView.findViewById(R.id.news_image)
            newsComment = itemView.findViewById(R.id.comment_img)
            newsLike = itemView.findViewById(R.id.like)
            newsUnLike = itemView.findViewById(R.id.unlike)
            newsShare = itemView.findViewById(R.id.share)
            newsdate = itemView.findViewById(R.id.time)
            likecount = itemView.findViewById(R.id.like_count)
            unlikecount = itemView.findViewById(R.id.unlike_count)
            root = itemView.findViewById(R.id.root)
            likeLayout = itemView.findViewById(R.id.like_layout)
            unLikeLayout = itemView.findViewById(R.id.unlike_layout)
            nattive_ad = itemView.findViewById(R.id.native_ad_container)

        }
    }



    /**
     * Stores the caller's list itself, not a copy, and redraws every row.
     */
    fun setData(posts: ArrayList<LiveBlogEvent>) {
        this.posts = posts;
        notifyDataSetChanged();
    }


    /**
     * Input uses the "dd-MM-yyyy HH:mm:ss" format (HH is a 24-hour field). A date from today gives
     * relative time, one from the previous calendar day gives "Yesterday", and anything else is
     * formatted as "dd MMM, yyyy". An unparsable input throws ParseException.
     */
    @Throws(ParseException::class)
    fun setDate(date: String):String {
        val today = Calendar.getInstance().time
        val todayDate: String = testDateFormat.format(today)
        val c = Calendar.getInstance()
        // Parsing the formatted day drops the time of day, and Calendar.add rolls across month and
        // year ends, so prevDate is always the previous calendar date.
        c.time = testDateFormat.parse(todayDate)
        c.add(Calendar.DATE, -1) // previous day
        val prevDate: String = testDateFormat.format(c.time)

        // Reduces the event to the same yyyy-MM-dd form: events at 00:01 and 23:59 yesterday both
        // equal prevDate and give "Yesterday".
        val testdate: String = testDateFormat.format(oldDateFormat.parse(date))
        if (testdate.trim() == todayDate.trim()) {
            return setDateTime(date)
        }else if (testdate.trim() == prevDate.trim()) {
            return "Yesterday"
        } else {
            return displayDateFormat.format(oldDateFormat.parse(date))
        }
    }

    /**
     * Builds a comment dialog for posts[position] from the comment_view binding. Submit sends the
     * comment only when both the name and the comment are non-empty.
     */
    fun showAlertDialog(position:Int){
        val frame: View?
        val display = Rect()
        var inflater = LayoutInflater.from(context)
        val dialogBinding = DataBindingUtil.inflate<CommentViewBinding>(
                inflater,
                R.layout.comment_view,
                null,
                false
        )
        frame = dialogBinding.root
        frame.setMinimumWidth((display.width() * 1.0f).toInt())
        frame.setMinimumHeight((display.height() * 1.0f).toInt())


        dialogBinding.newsTitle.visibility = View.VISIBLE
        dialogBinding.newsTitle.text = posts[position].title
        dialogBinding.submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When both fields are empty, only the name field gets an error because its check
                // comes first.
                if (dialogBinding.comment.text.length > 0&&dialogBinding.userName.text.length > 0) {
                    mAPIServiceManager.LiveBlogComment(blogId.toString(),posts[position].eid.toString(), APIConstant.IMEINumber!!,
                            dialogBinding.comment.text.toString(),dialogBinding.userName.text.toString(), this@LiveBlogAdapter);
                }else if(dialogBinding.userName.text.length==0){
                    dialogBinding.userName.error="Please Enter the Name."
                } else if(dialogBinding.comment.text.length==0){
                    dialogBinding.comment.error=  "Please Enter the News Comment."
                }
            }
        })
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogBinding.root)

        // A newer dialog replaces this reference, so the comment response dismisses the most
        // recently opened one.
        alertDialog = builder.create()
        alertDialog.show()
        dialogBinding.close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // hide keeps the dialog instance, while the comment response calls dismiss.
                alertDialog.hide()

            }
        })

    }


    /**
     * Computes the gap from now to the parsed timestamp in each unit with TimeUnit, which
     * truncates. For example, a gap of 119 s gives diffInSec 119 and diffInMm 1, so the label is
     * "1 minutes ago".
     */
    @Throws(ParseException::class)
    fun setDateTime(date: String):String {
        var time = "date";
        val currentDate = Date()
        val oldDate = oldDateFormat.parse(date)
        val diffInSec: Long = TimeUnit.MILLISECONDS.toSeconds(currentDate.time - oldDate.time)
        val diffInMm: Long = TimeUnit.MILLISECONDS.toMinutes(currentDate.time - oldDate.time)
        val diffInHh: Long = TimeUnit.MILLISECONDS.toHours(currentDate.time - oldDate.time)
        val diffInDd: Long = TimeUnit.MILLISECONDS.toDays(currentDate.time - oldDate.time)


        // Under 60 s shows seconds, under 60 min shows minutes, and under 24 h shows hours. Gaps
        // the branches do not cover return the initial "date".
        if (diffInSec < 60) {
            time = diffInSec.toString() + " seconds ago"
        } else if (diffInMm < 60) {
            time = diffInMm.toString() + " minutes ago"
        } else if (diffInHh < 24) {
            time = diffInHh.toString() + " hours ago"
        }
        return time;

    }

    /**
     * Parses the reply as LikeResponse. Any status other than 1 shows a retry toast, while the
     * icon, tag and count changed at tap time stay as they are.
     */
    override fun onLiveBlogLikeResponse(response: String) {
        val responses = Gson().fromJson(response, LikeResponse::class.java)
        Log.d("like",response)
        if(responses.section.status!=1){
            Toast.makeText(context, "Please Try Again...", Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Handles the dislike reply the same way as the like reply, logged under the "unlike" tag.
     */
    override fun onLiveBlogUnLikeResponse(response: String) {
        val responses = Gson().fromJson(response, LikeResponse::class.java)
        Log.d("unlike",response)
        if(responses.section.status!=1){
            Toast.makeText(context, "Please Try Again...", Toast.LENGTH_LONG).show()

        }
    }

    /**
     * Dismisses the current comment dialog whatever the status, then reports success only when the
     * status is 1.
     */
    override fun onLiveBlogCommentResponse(response: String) {
        val responses = Gson().fromJson(response, LikeResponse::class.java)
        alertDialog.dismiss()
        if(responses.section.status==1){
            Toast.makeText(context, "Comment Posted ", Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(context, "Please Try Again...", Toast.LENGTH_LONG).show()

        }
    }
}
