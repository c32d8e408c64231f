/*
 * Shows one programme episode, either as embedded HTML in a WebView or in an ExoPlayer view, above
 * a horizontal list of the other episodes. onCreate picks a theme, reads the intent extras and
 * requests page 1. onResponse then plays the episode at the intent's position and builds the
 * adapter. Scrolling to the end of the list asks for further pages, whose items onResponseUpdate
 * passes to the adapter. onCallBack switches the shown episode, and the single player field is
 * shared by it, initializePlayer and the lifecycle callbacks that stop it.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.VideoDetailListItemAdapter
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityVideoDetailsBinding
import com.melrevo.puthiyathalaimuraiui.model.VideoDetailListResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import java.util.Calendar

class VideoDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityVideoDetailsBinding
    lateinit var adapter: VideoDetailListItemAdapter
    lateinit var mVideoDetailListResponse: VideoDetailListResponse
    /**
     * Filled from the intent extras "type" and "Cate_Id" (0 when missing) and written into every
     * list request path; position is the index in the first page's news list of the episode to
     * play first.
     */
    var type: Int = 0
    var cat_id: Int = 0
    var position: Int = 0
    lateinit var bandwidthMeter: BandwidthMeter
    lateinit var nightModeShared: SharedPreferences
    val mAPIServiceManager = APIServiceManager()
    private var player: SimpleExoPlayer? = null
    lateinit var trackSelector: DefaultTrackSelector
    lateinit var extractorsFactory: DefaultExtractorsFactory
    lateinit var mainHandler: Handler
    lateinit var mediaSource: MediaSource
    /**
     * Page of the most recent list request; the scroll listener increments it before asking, so
     * the first extra load asks for page 2.
     */
    var page = 1
    // The list's size when its next page was last asked for.
    var askedAt = 0
    /**
     * Stored value of the night mode preference when none is saved, which selects the theme by
     * time of day.
     */
    val DEFAULT = "N/A"

    lateinit var mediaDataSourceFactory: DataSource.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it;
        // stored "ON" forces night, "OFF" forces day, and no value picks by hour, e.g. 19 falls in
        // 18..23 and gives NightTheme while 9 gives AppTheme. Any other stored string sets no
        // theme here.
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        if (nightModeShared.getString("nightMode", DEFAULT) == "ON") {
            setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT) == "OFF") {
            setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT) == DEFAULT) {
            val c = Calendar.getInstance()
            val timeOfDay = c.get(Calendar.HOUR_OF_DAY)
            when (timeOfDay) {
                in 6..17 -> {
                    setTheme(R.style.AppTheme)
                }
                in 18..23 -> {
                    setTheme(R.style.NightTheme)
                }
                in 0..5 -> {
                    setTheme(R.style.NightTheme)
                }
            }
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_details)
        binding.viewModel = this@VideoDetailActivity
        // The extras must be read before the first request, because its URL is built from type and
        // cat_id.
        getIntentData()
        initialize()
        initializeApiCall()
    }

    fun getIntentData() {
        type = intent.getIntExtra("type", 0)
        cat_id = intent.getIntExtra("Cate_Id", 0)
        position = intent.getIntExtra("position", 0)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initialize() {
        // The scroll listener below reads this same layout manager to find the last visible item.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.videoList.layoutManager = layoutManager
        binding.iframeVideo.setInitialScale(1)
        binding.iframeVideo.webChromeClient = WebChromeClient()
        binding.iframeVideo.settings.allowFileAccess = false
        binding.iframeVideo.settings.pluginState = WebSettings.PluginState.ON
        binding.iframeVideo.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        binding.iframeVideo.webViewClient = WebViewClient()
        binding.iframeVideo.settings.javaScriptEnabled = true
        binding.iframeVideo.settings.loadWithOverviewMode = true
        binding.iframeVideo.settings.useWideViewPort = true

        // Load the next page once the last item becomes visible, once for each size of the list
        binding.videoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 10 items, reaching position 9 asks for page 2 and records 10 in askedAt, so
                // further scroll events at that end ask nothing until the list's size changes.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1 && layoutManager.itemCount != askedAt) {
                    askedAt = layoutManager.itemCount
                    page++
                    LoadData(page)
                }
            }
        })
    }

    fun initializeApiCall() {
        if (NetworkUtils.isConnected(this@VideoDetailActivity)) {
            // For type 3, category 7 and page 1 the path is v2/programmes_details/3/7/1/10. When
            // offline no request is made and the screen stays empty.
            val url = "v2/programmes_details/" + type + "/" + cat_id + "/" + page + "/10"
            mAPIServiceManager.GetVideoDetailList(url, 1, this@VideoDetailActivity)
        }
    }

    fun onResponse(response: String) {
        // The parsed first page is kept in the field. A position beyond the size of its news list
        // throws here, and a status other than 1 leaves the title, list and player empty.
        mVideoDetailListResponse = Gson().fromJson(response, VideoDetailListResponse::class.java)
        if (mVideoDetailListResponse.section.status == 1) {
            onCallBack(mVideoDetailListResponse.section.news[position].Other_Video_source, mVideoDetailListResponse.section.news[position].video)

            binding.title.text = mVideoDetailListResponse.section.name
            // The adapter gets the starting position, the item count and this activity twice, once
            // as context and once as the receiver of its calls.
            adapter = VideoDetailListItemAdapter(this@VideoDetailActivity, position, mVideoDetailListResponse.section.news.size, mVideoDetailListResponse.section.news, this@VideoDetailActivity)
            binding.videoList.adapter = adapter
        }
    }

    fun LoadData(page: Int) {
        if (NetworkUtils.isConnected(this@VideoDetailActivity)) {
            val url = "v2/programmes_details/" + type + "/" + cat_id + "/" + page + "/10"
            mAPIServiceManager.GetVideoDetailList(url, 2, this@VideoDetailActivity)
        }
    }

    fun onResponseUpdate(response: String) {
        // This local shadows the field, so mVideoDetailListResponse keeps holding only the first
        // page.
        val mVideoDetailListResponse = Gson().fromJson(response, VideoDetailListResponse::class.java)
        if (mVideoDetailListResponse.section.status == 1) {
            adapter.setData(mVideoDetailListResponse.section.news)
        }
    }

    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Called on every switch to a native video, so each call builds a fresh track selector, player
     * and data source factory.
     */
    fun initializePlayer(videoUrl: String) {
        // The previous episode's player is released before the next one is built.
        player?.release()
        bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        // Create a default TrackSelector
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        // Create the player
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()

        extractorsFactory = DefaultExtractorsFactory()
        // This factory must exist before buildMediaSource runs, because every branch there reads
        // mediaDataSourceFactory. The bandwidth meter is cast so it also serves as the transfer
        // listener.
        mediaDataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter as TransferListener)
        mainHandler = Handler()

        val uri = Uri.parse(videoUrl)
        mediaSource = buildMediaSource(uri)
        // The source is prepared, then the player is attached to the view, then playback is
        // started.
        player!!.prepare(mediaSource)
        binding.video.requestFocus()
        binding.video.player = player
        player!!.playWhenReady = true
        binding.video.setShutterBackgroundColor(Color.TRANSPARENT)
        keepScreenOn()
    }

    fun onCallBack(other_video: String, video_url: String) {
        // The tapped episode shows in the view that plays it, and the previous one stops.
        player?.stop(true)
        // An empty other_video string selects the native player for video_url, and any other value
        // is treated as HTML to embed.
        if (other_video.length > 0) {
            binding.video.visibility = View.GONE
            binding.iframeVideo.visibility = View.VISIBLE
            // The fixed 560 by 315 width and height attributes become 100% so the embedded frame
            // fills the WebView.
            binding.iframeVideo.loadDataWithBaseURL(null,
                    other_video.replace(("width=\"560\""), "width=\"100%\"").replace(("height=\"315\""), "height=\"100%\""),
                    "text/html", "UTF-8", null)
        } else {
            // Loading a blank page stops whatever the previous embedded frame was playing before
            // the WebView is hidden.
            binding.iframeVideo.loadUrl("about:blank")
            binding.iframeVideo.visibility = View.GONE
            binding.video.visibility = View.VISIBLE
            initializePlayer(video_url)
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The stream type is inferred from the last path segment: a name ending in .m3u8 gives
        // HLS, .mpd gives DASH, and a plain file such as video.mp4 gives TYPE_OTHER and a
        // progressive source.
        val lastPathSegment = uri.lastPathSegment
        val type: Int? = if (lastPathSegment != null) Util.inferContentType(lastPathSegment) else null
        return when (type) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(DefaultDashChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory)
                        .createMediaSource(uri)
            }
            C.TYPE_SS -> {
                SsMediaSource.Factory(DefaultSsChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory)
                        .createMediaSource(uri)
            }
            C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri)
            else -> {
                // A URI without a path segment yields a null type and ends up here, so the
                // exception reaches initializePlayer's caller.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player view is paused when the activity is destroyed, matching the resume in
        // onResume.
        binding.video.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.video.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (player != null) {
            // stop(true) resets the player's media but keeps the instance, so initializePlayer can
            // still release it later.
            player!!.stop(true)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The player stops as the activity closes on back, in addition to the stop done in onStop.
        if (player != null) {
            player!!.stop(true)
        }
    }
}
