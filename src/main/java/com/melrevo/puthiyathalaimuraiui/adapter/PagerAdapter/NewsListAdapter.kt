/*
 * Builds the pages of a ViewPager of news articles, one per newsList entry, each with a title, an
 * HTML body in a WebView, a lead image, an optional YouTube or direct video, comments, related
 * news, ads, and bookmark, share and comment actions. instantiateItem reads the night-mode and
 * font-size preferences, inflates a new binding, ties every listener to that page's position and
 * returns the root view as the page key. Because getItemPosition answers POSITION_NONE, each
 * notifyDataSetChanged rebuilds every live page, which is how bookmark toggles and setData reach
 * pages already shown. Only one ExoPlayer is held at a time: initializePlayer releases the
 * previous one and destroyItem releases it with its page. Comment posts go out through
 * APIServiceManager with the adapter as callback, and the reply comes back to onCommentResponse,
 * which hides the dialog opened by showAlertDialog.
 */
package com.melrevo.puthiyathalaimuraiui.adapter.PagerAdapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.DB.DBHelper
import com.melrevo.puthiyathalaimuraiui.DB.DBManager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.CommentListAdapter
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.RelatedNewsAdapter
import com.melrevo.puthiyathalaimuraiui.databinding.CommentViewBinding
import com.melrevo.puthiyathalaimuraiui.databinding.NewsDetailsBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.CommentInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.RelatedNewsPositionInterface
import com.melrevo.puthiyathalaimuraiui.model.Comment
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.NewsLetterResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

/**
 * relatedNewsStatus 1 shows the related-news list on each page built, 0 or 2 hides it together
 * with its title and relatedView, and any other value leaves those views as inflated; viewModel
 * receives the positions passed to onCallNewsDetail.
 */
class NewsListAdapter(
    val mContext: Context,
    var newsList: ArrayList<NewsCategoryListNew>,
    var relatedNews: ArrayList<NewsCategoryListNew>,
    var relatedNewsStatus: Int,
    var viewModel: RelatedNewsPositionInterface
) : PagerAdapter(),
    CommentInterface, View.OnClickListener {
    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Points at the page built most recently. Since the ViewPager also builds neighbouring pages,
     * this is not necessarily the visible page, so click handlers capture their own page and
     * BookMarkStatus must run while this still holds the page being built.
     */
    lateinit var binding: NewsDetailsBinding
    lateinit var bannerAd: AdView
    lateinit var smart_bannerAd: AdView
    lateinit var nightModeShared: SharedPreferences
    lateinit var fontsizeShared: SharedPreferences
    lateinit var color: String
    lateinit var fontSize: String
    var fontSizeValue = 0F
    /**
     * Sentinel returned by getString when a preference is missing; both the night-mode and the
     * font-size switches treat it as no choice made.
     */
    val DEFAULT = "N/A"
    /**
     * Holds the comment dialog shown last; onCommentResponse and the close button hide that one,
     * so showAlertDialog must assign it before either runs.
     */
    lateinit var alertDialog: AlertDialog
    var selectedId = -1
    /**
     * Related-news adapter of the most recently built page; it stays null while no page was built
     * with relatedNewsStatus 1, and then onRelatedNews does nothing.
     */
    var adapter: RelatedNewsAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    val mAPIServiceManager = APIServiceManager()
    /**
     * One ExoPlayer shared by all pages; it is released by the next initializePlayer call or by
     * destroyItem for the page whose PlayerView holds it.
     */
    private var player: SimpleExoPlayer? = null
    lateinit var trackSelector: DefaultTrackSelector
    lateinit var extractorsFactory: DefaultExtractorsFactory
    lateinit var bandwidthMeter: BandwidthMeter
    lateinit var mediaDataSourceFactory: DataSource.Factory
    lateinit var mainHandler: Handler
    lateinit var mediaSource: MediaSource
    /**
     * Set when a YouTube player view reports ready, so it refers to the player of the last page
     * whose play icon was tapped.
     */
    var myouTubePlayer: YouTubePlayer? = null


    /**
     * instantiateItem returns binding.getRoot() as the key, so a page matches its key only when
     * it is that root view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * One page per newsList entry; setData grows this count.
     */
    override fun getCount(): Int {
        return newsList.size
    }


    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
        // A page that goes takes its playing video with it.
        if (player != null && view.findViewById<PlayerView>(R.id.video_mp4).player == player) {
            player!!.release()
            player = null
        }
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all live
        // pages, which reloads their WebViews, images and ads each time.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Preferences are read on every page build, so a change shows up on the next rebuild.
        nightModeShared = mContext.getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        fontsizeShared = mContext.getSharedPreferences("fontsize", Context.MODE_PRIVATE)
        val nightMode = nightModeShared.getString("nightMode", DEFAULT)
        // Chooses the HTML text colour: ON gives white text, OFF black, and with no saved choice
        // the hour of day decides.
        when (nightMode) {
            "ON" -> {
                color = "#FFFFFF"
            }
            "OFF" -> {
                color = "#000000"
            }
            DEFAULT -> {
                val calendar = Calendar.getInstance()
                val hours = calendar.get(Calendar.HOUR_OF_DAY)
                // Example: at 19:00 the hour is 19, inside 18 until 24, so text is white; at 09:00
                // the hour is 9 and text is black.
                when {
                    hours in (6 until 18) -> {
                        color = "#000000"
                    }
                    hours in (18 until 24) || hours in (0 until 6) -> {
                        color = "#FFFFFF"
                    }

                }
            }

        }
        // A new helper and manager are created and opened for each page; the bookmark handlers and
        // BookMarkStatus read these fields, so they use the last page's instances.
        dbHelper = DBHelper(mContext)
        dbManager = DBManager(mContext)
        dbManager.open()
        binding = DataBindingUtil.inflate(inflater, R.layout.news_details, container, false)
        binding.commentList.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.commentList.itemAnimator = DefaultItemAnimator()
        binding.commentList.setHasFixedSize(true)
        // The comment list is filled only when comment_count is non-zero; comments is then cast to
        // ArrayList and cmntlayout made visible, otherwise cmntlayout stays as inflated.
        if (newsList[position].comment_count != 0) {
            val adapter = CommentListAdapter(mContext, newsList[position].comments as ArrayList<Comment>)
            binding.commentList.adapter = adapter
            binding.cmntlayout.visibility = View.VISIBLE
        }
        if (relatedNewsStatus == 1) {
            binding.relatedNews.visibility = View.VISIBLE
            binding.relatedNewsTitle.visibility = View.VISIBLE
            binding.relatedNews.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            binding.relatedNews.itemAnimator = DefaultItemAnimator()
            binding.relatedNews.setHasFixedSize(true)
            // The field keeps only the latest page's related adapter, which is the one
            // onRelatedNews updates.
            adapter = RelatedNewsAdapter(mContext, relatedNews, this)
            binding.relatedNews.adapter = adapter

        } else if (relatedNewsStatus == 0 || relatedNewsStatus == 2) {
            binding.relatedNews.visibility = View.GONE
            binding.relatedView.visibility = View.GONE
            binding.relatedNewsTitle.visibility = View.GONE
        }
        val fontsize = fontsizeShared.getString("fontsize", DEFAULT)
        // Maps the font-size preference to a title size in sp and an HTML font size: Small gives
        // 12sp and size 1, Medium or no choice 16sp and 3, Large 20sp and 5.
        when (fontsize) {
            "Small" -> {
                fontSizeValue = 12F
                fontSize = "1"
            }
            "Medium" -> {
                fontSizeValue = 16F
                fontSize = "3"
            }
            "Large" -> {
                fontSizeValue = 20F
                fontSize = "5"
            }
            DEFAULT -> {
                fontSizeValue = 16F
                fontSize = "3"
            }
        }
        // JavaScript, DOM storage and multiple windows are enabled so scripts in the article HTML
        // can run and open windows, with the WebChromeClient handling their UI requests.
        binding.newsContent.settings.javaScriptEnabled = true
        binding.newsContent.settings.domStorageEnabled = true
        binding.newsContent.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.newsContent.settings.setSupportMultipleWindows(true)
        binding.newsContent.setWebChromeClient(WebChromeClient())
        binding.newsContent.isHorizontalScrollBarEnabled = false

        // A transparent background lets the page's own background show behind text coloured by the
        // night-mode choice.
        binding.newsContent.setBackgroundColor(Color.TRANSPARENT)

        // The youtubeVideo WebView gets the same script and window settings as the article body.
        binding.youtubeVideo.settings.javaScriptEnabled = true
        binding.youtubeVideo.settings.domStorageEnabled = true
        binding.youtubeVideo.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.youtubeVideo.settings.setSupportMultipleWindows(true)
        binding.youtubeVideo.setWebChromeClient(WebChromeClient())
        binding.youtubeVideo.isHorizontalScrollBarEnabled = false
        binding.youtubeVideo.setBackgroundColor(Color.TRANSPARENT)

        binding.newsTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            fontSizeValue
        )
        // Wraps the article HTML in a font tag. Example: Large size at night gives <font size="5"
        // color="#FFFFFF"> followed by the content and </font>.
        val html = StringBuilder()
            .append("<font size=\"")
            .append(fontSize)
            .append("\"  color=\"")
            .append(color)
            .append("\">")
            .append(newsList[position].content)
            .append("</font>")
            .toString()
        // With a null base URL, relative links in the content resolve against about:blank.
        binding.newsContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        // The play icon appears when either a YouTube link or a direct video URL is present.
        if (!newsList[position].youtube_video.isBlank() && newsList[position].youtube_video.length > 0 ||
            !newsList[position].video.isBlank() && newsList[position].video.length > 0) {
            binding.icPlay.visibility = View.VISIBLE
        }
        // page captures this page's binding for the click handlers, since the binding field is
        // replaced by the next instantiateItem.
        val page = binding
        binding.icPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                APIConstant.youtubePlay = true
                // YouTube wins when both are present: the direct video is used only when
                // youtube_video is blank.
                if (!newsList[position].youtube_video.isBlank() && newsList[position].youtube_video.length > 0) {
                    // These views are looked up by id in this page, not in its neighbours.
                    page.root.findViewById<ImageView>(R.id.news_image).visibility = View.GONE
                    page.root.findViewById<ImageView>(R.id.ic_play).visibility = View.GONE
                    page.root.findViewById<YouTubePlayerView>(R.id.playerview).visibility =
                        View.VISIBLE
                    // A listener is added on each tap; once the player is ready it loads
                    // youtube_videoid from 0 seconds and stores the player in myouTubePlayer.
                    page.root.findViewById<YouTubePlayerView>(R.id.playerview)
                        .addYouTubePlayerListener(object :
                            AbstractYouTubePlayerListener() {
                            override fun onReady(youTubePlayer: YouTubePlayer) {
                                myouTubePlayer = youTubePlayer
                                youTubePlayer.loadVideo(
                                    newsList[position].youtube_videoid, 0F
                                )
                            }
                        })
                } else if(!newsList[position].video.isBlank() && newsList[position].video.length > 0){
                    page.root.findViewById<ImageView>(R.id.news_image).visibility = View.GONE
                    page.root.findViewById<ImageView>(R.id.ic_play).visibility = View.GONE
                    page.root.findViewById<PlayerView>(R.id.video_mp4).visibility =
                        View.VISIBLE
                    initializePlayer(newsList[position].video, page.videoMp4)
                }

            }
        })


        binding.newsTitle.text = newsList[position].title
        // Only the first image's large URL is used, so the image list must not be empty or
        // indexing throws.
        Glide.with(mContext)
            .load(newsList[position].image[0].large)
            .into(binding.newsImage)
        // Each page builds two ad views, a rectangle of height 250 and a banner of height 50,
        // loaded below with one listener that only logs errors and loads.
        bannerAd = AdView(
            mContext,
            "YOUR_PLACEMENT_ID",
            AdSize.RECTANGLE_HEIGHT_250
        )
        smart_bannerAd = AdView(
            mContext,
            "YOUR_PLACEMENT_ID",
            AdSize.BANNER_HEIGHT_50
        )
        binding.bannerContainer.addView(bannerAd)
        binding.adContainer.addView(smart_bannerAd)
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad?, adError: AdError) {
                Log.d(
                    "Ad Error", adError.errorMessage
                )
            }

            override fun onAdLoaded(ad: Ad?) {
                Log.d("Ad FB", ad.toString())
            }

            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {}
        }
        val loadAdConfig =
            bannerAd.buildLoadAdConfig()
                .withAdListener(adListener)
                .build()
        bannerAd.loadAd(loadAdConfig)
        val smAdConfig = smart_bannerAd.buildLoadAdConfig()
            .withAdListener(adListener)
            .build()
        smart_bannerAd.loadAd(smAdConfig)
        binding.adview.load()
        binding.bannerAdview.load()

        binding.bookmark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Toggle: the entry is looked up by NEWSID; no row means insert, an existing row
                // means delete.
                val db = dbHelper.readableDatabase
                val cursor = db.rawQuery(
                    "SELECT *FROM " + DBHelper.BMTABLE
                            + " WHERE "
                            + DBHelper.NEWSID + "=? ", arrayOf(
                        newsList[position].entry_id.toString()
                    )
                )
                if (cursor.count == 0) {
                    // Saved with the first category id and the first image, so both lists must be
                    // non-empty.
                    dbManager.insertBookMark(
                        newsList[position].entry_id.toString(),
                        newsList[position].categories[0].cat_id,
                        newsList[position].date,
                        newsList[position].title,
                        newsList[position].heading,
                        newsList[position].image[0].large,
                        newsList[position].excerpt,
                        newsList[position].content,
                        newsList[position].video,
                        newsList[position].youtube_videoid
                    )
                    // With POSITION_NONE this rebuilds the pages, and BookMarkStatus then repaints
                    // the icon from the database.
                    notifyDataSetChanged()
                } else {
                    dbManager.DeleteBookMarkStatus(newsList[position].entry_id.toString())
                    notifyDataSetChanged()

                }
                cursor.close()
            }
        })
        // Runs here, while binding still points at the page being built.
        BookMarkStatus(position)
        binding.share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The shared image is a snapshot of this page's news_image written to
                // externalCacheDir/thumb.png. Each share overwrites the same file.
                val bitmap = getBitmapFromView(page.newsImage)
                try {
                    val file = File(
                        mContext.externalCacheDir, "thumb"
                                + ".png"
                    )
                    val fOut = FileOutputStream(file)
                    bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        fOut
                    )
                    fOut.flush()
                    fOut.close()
                    // The cache file is made readable by all, and the share itself passes the
                    // FileProvider URI built below.
                    file.setReadable(true, false)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // NEW_TASK is needed for startActivity when mContext is not an Activity.
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        mContext.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        newsList[position].title + "\n" +
                                newsList[position].newsurl
                    )
                    // The authority must match a FileProvider declared for the app that exposes
                    // the external cache path, otherwise getUriForFile throws.
                    val photoURI = FileProvider.getUriForFile(
                        mContext,
                        "com.melrevo.puthiyathalaimuraiui.provider",
                        file
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                    shareIntent.type = "image/*"
                    mContext.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "Share News via"
                        )
                    )
                } catch (e: Exception) {
                    // Any failure while writing or sharing is only printed, and the tap has no
                    // further effect.
                    e.printStackTrace()
                }
            }
        })
        binding.commentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showAlertDialog(position)
            }
        })
        container.addView(binding.getRoot())
        return binding.getRoot()
    }

    /**
     * Stores the size and rebuilds all pages; note that instantiateItem assigns fontSizeValue from
     * the font-size preference on every build.
     */
    fun onChangeFontSize(fontSize: Float) {
        fontSizeValue = fontSize
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, keeping duplicates. Example: 10 pages plus a list of 5 gives
     * 15 pages.
     */
    fun setData(newsList: ArrayList<NewsCategoryListNew>) {
        this.newsList.addAll(newsList)
        notifyDataSetChanged()
    }

    /**
     * Draws the view as currently laid out into a new ARGB_8888 bitmap of its size, background
     * first or a transparent fill when it has none; the view must have non-zero width and height
     * or createBitmap throws.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(
            Color.TRANSPARENT
        )
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * Paints the bookmark icon of the page held in binding: news_saved tint and tag selected when
     * this entry is stored, white and unselected when other entries exist but not this one. When
     * the table is empty neither branch runs and the icon keeps its inflated look.
     */
    fun BookMarkStatus(position: Int) {
        val db = dbHelper.readableDatabase
        val cursor =
            db.rawQuery("select * from " + DBHelper.BMTABLE, null)
        if (cursor.count != 0) {
            val entryCursor = db.rawQuery(
                "SELECT *FROM " + DBHelper.BMTABLE + " WHERE " + DBHelper.NEWSID
                        + "=? ", arrayOf(
                    newsList[position].entry_id.toString()
                )
            )
            if (entryCursor.count != 0) {
                if (entryCursor.moveToFirst()) {

                    binding.bookmark.tag = "selected"
                    binding.bookmarkImage.backgroundTintList = (ColorStateList.valueOf(
                        mContext.resources.getColor(R.color.news_saved)
                    ))
                    // Logs column 2 of the matching row.
                    Log.d("Name", entryCursor.getString(2))
                }
            } else {
                binding.bookmark.tag = "unselected"
                binding.bookmarkImage.backgroundTintList = (ColorStateList.valueOf(
                    Color.WHITE
                ))
            }
            entryCursor.close()
        }
        cursor.close()
    }

    /**
     * Opens a comment dialog for the article at position. Submit posts only when both name and
     * comment are filled; otherwise it flags the name first, and flags the comment only when the
     * name is present.
     */
    fun showAlertDialog(position: Int) {
        val displayRectangle = Rect()
        val dialogBinding: CommentViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.comment_view, null, false
        )
        val view: View = dialogBinding.getRoot()
        view.setMinimumWidth((displayRectangle.width() * 1f).toInt())
        view.setMinimumHeight((displayRectangle.height() * 1f).toInt())
        dialogBinding.submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dialogBinding.userName.text.length > 0 && dialogBinding.comment.text.length > 0) {
                    // The adapter is passed as the callback, so the server reply arrives in
                    // onCommentResponse.
                    mAPIServiceManager.PostNewsComment(
                        newsList[position].entry_id.toString(),
                        dialogBinding.comment.getText().toString(),
                        dialogBinding.userName.getText().toString(),
                        this@NewsListAdapter
                    )
                } else {
                    if (dialogBinding.userName.text.length == 0) {
                        dialogBinding.userName.setError("Please Enter the Name.")
                    } else if (dialogBinding.comment.text.length == 0) {
                        dialogBinding.comment.setError("Please Enter the News Comment.")
                    }
                }
            }
        })
        val builder = AlertDialog.Builder(mContext)
        // this is set the view from XML inside AlertDialog
        builder.setView(dialogBinding.root)
        // Stored in the field so onCommentResponse can hide it; a second dialog replaces the
        // reference.
        alertDialog = builder.create()
        alertDialog.show()
        dialogBinding.close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                alertDialog.hide()
            }
        })
    }

    /**
     * Parses the reply as NewsLetterResponse with Gson, toasts its message whether status is 1 or
     * not, then hides the last dialog. Malformed JSON makes fromJson throw before the dialog is
     * hidden.
     */
    override fun onCommentResponse(response: String) {
        val gSon = Gson()
        val comment_response: NewsLetterResponse =
            gSon.fromJson(response, NewsLetterResponse::class.java)
        if (comment_response.status == 1) {
            Toast.makeText(mContext, comment_response.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(mContext, comment_response.message, Toast.LENGTH_LONG).show()
        }
        alertDialog.hide()
    }

    fun onRelatedNews(relatedNews: ArrayList<NewsCategoryListNew>) {
        adapter?.setData(relatedNews)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            binding.icPlay.id -> {

            }
        }
    }

    /**
     * Passes the position on to viewModel without checking it against either list.
     */
    fun onCallNewsDetail(position: Int) {
        viewModel.onRelatedNewsPosition(position)
    }

    /**
     * Function for Init the ExoPlayer
     */
    fun initializePlayer(videoUrl: String, videoView: PlayerView) {

        // The player of an earlier tap is released before a new one is built.
        player?.release()
        // Each call builds a new bandwidth meter, adaptive track selector and player; the meter
        // also serves as the data source's transfer listener so it sees the bytes downloaded.
        bandwidthMeter = DefaultBandwidthMeter() // DefaultBandwidthMeter
        val videoTrackSelectionFactory =
            AdaptiveTrackSelection.Factory() // Adaptive track selection factory
        trackSelector =
            DefaultTrackSelector(videoTrackSelectionFactory) // DefaultTrackSelector
        player = SimpleExoPlayer.Builder(mContext).setTrackSelector(trackSelector).build() // this instance is especially for exoplayer view

        extractorsFactory = DefaultExtractorsFactory()
        // The user agent is built from the app name.
        mediaDataSourceFactory = DefaultDataSourceFactory(
            mContext,
            Util.getUserAgent(
                mContext,
                mContext.resources.getString(R.string.app_name)
            ), bandwidthMeter as TransferListener
        )
        mainHandler = Handler()

        // set the sources uri
        val uri = Uri.parse(videoUrl)
        // The source type follows the URL's file extension, see buildMediaSource, which throws for
        // a URL with no path segment.
        mediaSource = buildMediaSource(uri)

        //set the player as exo player
        player!!.prepare(mediaSource)
        // The view gets the player after prepare, and playWhenReady starts playback as soon as
        // enough is buffered.
        videoView.requestFocus()
        videoView.player = player!!
        player!!.playWhenReady = true

        // A transparent shutter lets the page background show before the first frame.
        videoView.setShutterBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Function for parsing the URI
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        // Util.inferContentType reads the extension of the last path segment. Example: a path
        // ending in live.m3u8 gives TYPE_HLS, clip.mp4 gives TYPE_OTHER and a progressive source,
        // a.mpd gives DASH, and b.ism gives SmoothStreaming.
        val type: Int? = uri.lastPathSegment?.let { Util.inferContentType(it) }
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                mediaDataSourceFactory
            )
                .createMediaSource(uri)
            C.TYPE_SS -> SsMediaSource.Factory(
                DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                mediaDataSourceFactory
            )
                .createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri)
            else -> {
                // A URI with no path segment gives a null type and ends here, and initializePlayer
                // does not catch the exception.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    fun onVideoStop() {}
}
