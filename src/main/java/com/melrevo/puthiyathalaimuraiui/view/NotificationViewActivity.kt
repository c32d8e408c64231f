/*
 * Shows one news item opened from a notification: it reads the item's fields from intent extras,
 * shows the title and image, and loads the article URL in a web view. A play button can play
 * either a YouTube link in a second web view or a direct video URL in ExoPlayer. A dialog posts
 * reader comments. onCreate starts several APIServiceManager requests with the activity itself as
 * listener. The interface callbacks parse the JSON text with Gson and keep results in APIConstant
 * shared fields, in newsList, or in the local database through DBManager. The binding must exist
 * before getIntentData runs, and getIntentData must run before initialize.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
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
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.databinding.CommentViewBinding
import com.melrevo.puthiyathalaimuraiui.databinding.NotificationViewBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BannerInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.CategoryInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.CommentInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LatestNewsInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogTopicInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NotificationInterface
import com.melrevo.puthiyathalaimuraiui.model.BannerResponse
import com.melrevo.puthiyathalaimuraiui.model.CategoryList
import com.melrevo.puthiyathalaimuraiui.model.CategoryResponse
import com.melrevo.puthiyathalaimuraiui.model.LatestNewsResponse
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogTopicResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsCategoryListNew
import com.melrevo.puthiyathalaimuraiui.model.NewsDetailResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsLetterResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager

import java.util.ArrayList

/**
 * Each request passes this activity, and the six interface callbacks below each receive a raw JSON
 * string and parse it themselves with Gson.
 */
class NotificationViewActivity : AppCompatActivity(), CommentInterface, NotificationInterface, LatestNewsInterface,
    CategoryInterface, BannerInterface, LiveBlogTopicInterface {

    val DEFAULT = "N/A"
    lateinit var binding: NotificationViewBinding
    /**
     * Set in getIntentData; used to build the news-detail path and sent as the item id when a
     * comment is posted.
     */
    lateinit var entry_id: String
    lateinit var video: String
    lateinit var youtube_video: String
    var status:Int = 0

    lateinit var title: String
    lateinit var article_url: String
    lateinit var image: String
    lateinit var newsUrl: String
    lateinit var body: String
    lateinit var alertDialog: AlertDialog
    lateinit var fontsizeShared: SharedPreferences
    /**
     * Feeds only the font tag of the HTML string that initialize logs; the web view itself is
     * given article_url as a URL.
     */
    var color: String = "#FFFFFF"

    /**
     * Grows in onNotificationResponse; each successful detail response appends its items without
     * clearing earlier ones.
     */
    var newsList: ArrayList<NewsCategoryListNew> = ArrayList()

    /**
     * One instance serves every request this activity makes, the comment post included.
     */
    val mAPIServiceManager = APIServiceManager()
    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    lateinit  var nightModeShared: SharedPreferences

    /**
     * Null until the play button starts a direct video; onBackPressed and onDestroy check it for
     * null before use.
     */
    private var player: SimpleExoPlayer? = null
    private var TAG = "MyFirebaseMessagingService"

    lateinit var extractorsFactory : DefaultExtractorsFactory
    lateinit var bandwidthMeter: BandwidthMeter
    lateinit  var mainHandler: Handler
    lateinit var mediaDataSourceFactory : DataSource.Factory
    lateinit var mediaSource: MediaSource
    lateinit var trackSelector: DefaultTrackSelector

    /**
     * The network requests are issued before super.onCreate and before the layout is set. The
     * layout is set before getIntentData because that method changes the play button's visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (NetworkUtils.isConnected(this)){
            mAPIServiceManager.GetCategory(this)
            mAPIServiceManager.GetLatestNews(this)
            mAPIServiceManager.GetBanner(this)
        }
        dbHelper = DBHelper(this)
        dbManager = DBManager(this)
        dbManager.open()

        nightModeShared =getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        // Stores the device's ANDROID_ID in a shared field of APIConstant.
        APIConstant.IMEINumber = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        // Unlike the three calls above, this request is made whether or not the device is
        // connected.
        mAPIServiceManager.GetLiveBlogTopic(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.notification_view)
        binding.viewModel = this
        getIntentData()
        // initialize reads title, image and article_url, so it has to follow getIntentData.
        initialize()
    }

    fun getIntentData() {
        // getStringExtra gives null for a missing extra, and Kotlin's toString() turns that null
        // into the text "null", not an empty string. The same holds for the string extras read
        // below, except the two video fields, which read a missing extra as empty.
        entry_id = intent.getStringExtra("entry_id").toString()
        if (NetworkUtils.isConnected(this)){
            // Example: entry_id "1234" gives the path "v3/news_details/1234"; a missing extra
            // gives "v3/news_details/null".
            val path = "v3/news_details/" + entry_id

            Log.d("NotificationPath", path)
            mAPIServiceManager.GetNewsDetail(path, this)
        }
        title = intent.getStringExtra("title").toString()
        article_url = intent.getStringExtra("article_url").toString()
        image = intent.getStringExtra("image").toString()
        newsUrl = intent.getStringExtra("newsurl").toString()
        body = intent.getStringExtra("body").toString()
        youtube_video = intent.getStringExtra("youtube_video") ?: ""
        video = intent.getStringExtra("video") ?: ""
        status = intent.getIntExtra("status",0)
        // The play button is shown when either a direct video or a YouTube link is present; a
        // missing extra reads as empty. Empty or blank YouTube values leave the button as the
        // layout set it.
        if (video.length > 0 && !video.isBlank() ) {
            binding.playVideo.setVisibility(View.VISIBLE)
        } else if (youtube_video.length == 0) {

        } else if (youtube_video.isBlank()) {


        } else {
            binding.playVideo.setVisibility(View.VISIBLE)
        }


    }

    fun initialize() {
        // Puts the screen into its notification state: toolbar shown, parentView and relatedNews
        // hidden, and both web views allowed to run JavaScript with DOM storage.
        binding.toolbar.setVisibility(View.VISIBLE)
        binding.parentView.setVisibility(View.GONE)
        binding.newsContent.getSettings()?.setJavaScriptEnabled(true)
        binding.newsContent.getSettings()?.setDomStorageEnabled(true)
        binding.youtubeNewsVideo.getSettings()?.setJavaScriptEnabled(true)

        binding.youtubeNewsVideo.getSettings()?.setDomStorageEnabled(true)
        // Script in the YouTube web view may open windows, and those go to the plain
        // WebChromeClient set below.
        binding.youtubeNewsVideo.getSettings()?.setJavaScriptCanOpenWindowsAutomatically(true)
        binding.youtubeNewsVideo.getSettings()?.setSupportMultipleWindows(true)
        binding.youtubeNewsVideo.setWebChromeClient(WebChromeClient())

        binding.youtubeNewsVideo.setHorizontalScrollBarEnabled(false)
        // A transparent background lets the layout behind show through.
        binding.youtubeNewsVideo.setBackgroundColor(Color.TRANSPARENT)
        binding.relatedNews.setVisibility(View.GONE)


        binding.newsContent.setBackgroundColor(Color.TRANSPARENT)
        binding.title.setText("அறிவிப்பு")
        binding.newsTitle.setText(title)
        // Glide loads the string as given, so a missing extra leaves the text "null" here.
        Glide.with(this).load(image).into(binding.newsImage)

        val html = "<font color=\"" + color + "\">" + article_url + "</font>"
        // The article loads by URL; the html string above goes only to the log line that follows.
        binding.newsContent.loadUrl(article_url)
        Log.d(TAG, html)


        // Each tap builds and shows a new comment dialog.
        binding.commentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showAlertDialog(0)
            }
        })

        binding.playVideo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is set on every tap, even when neither branch below runs.
                APIConstant.youtubePlay = true

                // The YouTube link is checked first, so when both extras are non-blank the YouTube
                // branch runs and the direct video is not played.
                if (youtube_video.isNotBlank() && youtube_video.length > 0) {
                    binding.newsImage.setVisibility(View.GONE)
                    binding.playVideo.setVisibility(View.GONE)
                    binding.youtubeNewsVideo.setVisibility(View.VISIBLE)
                    binding.youtubeNewsVideo.loadUrl(youtube_video)
                } else if (video.isNotBlank() && video.length > 0) {
                    binding.newsImage.setVisibility(View.GONE)
                    binding.playVideo.setVisibility(View.GONE)
                    binding.mp4Video.setVisibility(View.VISIBLE)
                    // The button is hidden just before, so this branch runs once unless something
                    // shows the button again.
                    initializePlayer(video)


                }

            }

        })
    }

    /**
     * Builds a new binding and dialog on each call and replaces alertDialog with it. rect is a
     * new, empty Rect, so both minimum sizes set below are 0.
     */
    fun showAlertDialog(position: Int) {
        val rect = Rect()

        val dialogBinding: CommentViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.comment_view, null, false)
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        dialogBinding.root.setMinimumWidth((rect.width() * 1F).toInt())
        dialogBinding.root.setMinimumHeight((rect.height() * 1F).toInt())
        dialogBinding.submit.setOnClickListener {
            // Both fields filled posts the comment; otherwise only the first empty field gets an
            // error. Example: name and comment both empty marks only userName; name "A" with an
            // empty comment marks comment.
            if (dialogBinding.userName.text!!.length > 0 && dialogBinding.comment.text!!.length > 0) {
                mAPIServiceManager.PostNewsComment(
                    entry_id,
                    dialogBinding.comment.text.toString(),
                    dialogBinding.userName.text.toString(),
                    this
                )
            } else if (dialogBinding.userName.text!!.length == 0) {
                dialogBinding.userName.error = "Please Enter the Name."
            } else if (dialogBinding.comment.text!!.length == 0) {
                dialogBinding.comment.error = "Please Enter the News Comment."
            }
        }

        dialogBuilder.setView(dialogBinding.root)
        // alertDialog is assigned here, before submit can post anything; onCommentResponse relies
        // on that when it hides the dialog.
        alertDialog = dialogBuilder.create()
        alertDialog.show()

        dialogBinding.close.setOnClickListener {
            // hide() keeps the dialog object, but the next showAlertDialog call creates a new one
            // anyway.
            alertDialog.hide()
        }
    }

    override fun onCommentResponse(response: String) {
        val newsLetterResponse = Gson().fromJson(response, NewsLetterResponse::class.java)
        // Both branches show the server's message the same way; the dialog is hidden whatever the
        // status.
        if (newsLetterResponse.status == 1) {
            Toast.makeText(this, newsLetterResponse.message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, newsLetterResponse.message, Toast.LENGTH_LONG).show()
        }
        alertDialog.hide()
    }

    override fun onNotificationResponse(response: String) {
        val newsDetailResponse = Gson().fromJson(response, NewsDetailResponse::class.java)

        Log.d("notify",newsDetailResponse.toString())
        // Only status 1 appends the returned news items to newsList.
        if (newsDetailResponse.section.status == 1) {
            newsList.addAll(newsDetailResponse.section.news as ArrayList<NewsCategoryListNew>)

        }
    }

    /**
     * Initialize ExoPlayer.
     */
    fun initializePlayer(videoUrl: String) {
        // Setup order matters: the track selector is built first because the player takes it. The
        // data source factory is stored in a field that buildMediaSource reads, so it is assigned
        // before buildMediaSource is called.
        bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)


        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        extractorsFactory = DefaultExtractorsFactory()
        mediaDataSourceFactory =
            DefaultDataSourceFactory(this, Util.getUserAgent(this, resources.getString(R.string.app_name)), bandwidthMeter as TransferListener)
        mainHandler = Handler()
        val uri = Uri.parse(videoUrl)
        mediaSource = buildMediaSource(uri)
        // The source is prepared before the view is attached. playWhenReady starts playback as
        // soon as the player is ready.
        player!!.prepare(mediaSource)

        binding.mp4Video.requestFocus()
        binding.mp4Video.setPlayer(player)
        player!!.setPlayWhenReady(true)
        binding.mp4Video.setShutterBackgroundColor(Color.TRANSPARENT)
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The type is inferred from the file extension of the last path segment. Example:
        // ".../live/index.m3u8" selects HLS, and ".../clip.mp4" gives TYPE_OTHER and a progressive
        // source. A URI without a path segment yields null, which reaches the else branch and
        // throws.
        val type = uri.lastPathSegment?.let { Util.inferContentType(it) }

        when (type) {
            C.TYPE_DASH -> return DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory
            )
                .createMediaSource(uri)
            C.TYPE_SS -> return SsMediaSource.Factory(
                DefaultSsChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory
            )
                .createMediaSource(uri)
            C.TYPE_HLS -> return HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri)
            C.TYPE_OTHER -> return ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri)
            else -> {
                throw IllegalStateException("Unsupported type: " + type)
            }
        }
    }

    fun onResponse(response: String) {


    }

    /**
     * Stops the player without releasing it and starts HomeActivity. super is not called, so the
     * default back behaviour does not run here.
     */
    override fun onBackPressed() {
        if (player != null)
            player!!.stop()
        startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null)
            // Playback is stopped and the player released on destroy, so audio does not continue
            // after the activity goes away.
            player!!.release()
    }

    override fun onLiveBlogTopicResponse(response: String) {
            val data = Gson().fromJson(response, LiveBlogTopicResponse::class.java)
            if (data.section.status == 1) {
                // Keeps only the topics of the first blog entry; an empty blog list makes get(0)
                // throw.
                APIConstant.todayliveblogTopic = data.section.blog.get(0).topics
            }

    }

    override fun onCategoryResponse(response: String) {
        val data = Gson().fromJson(response, CategoryResponse::class.java)
        if (data.section.status == 1) {
            val db = dbHelper.readableDatabase
            // The whole list is stored as one JSON string. A fixed first entry with id 0 and an
            // empty last field goes ahead of the server's categories.
            val categoryList = ArrayList<CategoryList>()
            categoryList.add(CategoryList(0, "முகப்பு", ""))
            categoryList.addAll(data.section.categories)
            val categoryResponse = Gson().toJson(categoryList)
            val cursor = db.rawQuery("select * from " + DBHelper.HOMETABLE, null)
            // Example: the first response on an empty home table inserts a row, and every later
            // one overwrites row "1" with the new JSON.
            if (cursor.count == 0)
                dbManager.insertHome(categoryResponse)
            else
                dbManager.updateHome("1", categoryResponse)

        }
    }

    override fun onBannerResponse(response: String) {
            val data = Gson().fromJson(response, BannerResponse::class.java)
            if (data.section.status == 1) {
                // Stores the raw response text rather than the parsed object.
                APIConstant.mBannerResponse = response
            }
    }

    override fun onLatestNewsResponse(response: String) {

        val data = Gson().fromJson(response, LatestNewsResponse::class.java)
        if (data.section.status == 1) {
            // Replaces the shared latest-news list with the news of the first "latest" entry; an
            // empty list throws at get(0).
            APIConstant.latestNewsList = data.section.latest.get(0).news as ArrayList<NewsCategoryListNew>
        }
    }
}
