/*
 * Shows a single news video, either by loading its URL into a WebView when the intent marks it as
 * a YouTube video, or by streaming it through an ExoPlayer bound to the layout's player view.
 * onCreate picks a theme first, then reads the intent extras into fields, and initialize uses the
 * youtubeVideo flag to make exactly one of the two views visible. The player path builds its media
 * source from the URL's file extension and starts playback at once. The flag also decides on back
 * press whether the WebView is paused or the player stopped, and onDestroy releases the player
 * only if one was built.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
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
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityNewsvideoBinding
import java.util.Calendar

class NewsVideoActivity : AppCompatActivity() {
    /**
     * Bound layout, which also receives this activity as its viewModel variable.
     */
    lateinit var binding : ActivityNewsvideoBinding

    lateinit var nightModeShared : SharedPreferences
    /**
     * Fallback returned by getString when no night-mode preference has been saved, which sends
     * onCreate to the time-of-day branch.
     */
    val DEFAULT : String = "N/A"

    var youtubeVideo : Boolean = false

    lateinit var videoUrl : String
    lateinit var newsTitle : String

    /**
     * Stays null on the YouTube path, so code that can run on both paths must null-check it.
     */
    private var player: SimpleExoPlayer? = null
    lateinit var trackSelector:DefaultTrackSelector
    lateinit var extractorsFactory: DefaultExtractorsFactory
    lateinit var mediaDataSourceFactory: DataSource.Factory
    lateinit var mediaSource: MediaSource
    lateinit var mainHandler: Handler
    lateinit var bandwidthMeter: BandwidthMeter


    /**
     * The theme is set before super.onCreate and setContentView so that the inflated views pick it
     * up.
     */
    override fun onCreate(savedInstanceState : Bundle?){
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        val nightTheme: String = nightModeShared.getString("nightMode", DEFAULT)!!
        if(nightTheme=="ON"){
            this.setTheme(R.style.NightTheme)
        } else if(nightTheme=="OFF"){
            this.setTheme(R.style.AppTheme)
        } else if(nightTheme==DEFAULT){
            // No saved preference: pick the theme by time of day
            val calendar: Calendar = Calendar.getInstance()
            val currentHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            if (currentHour >= 6 && currentHour < 18) {
                this.setTheme(R.style.AppTheme)
            } else if(currentHour >= 18 || currentHour >= 0) {
                this.setTheme(R.style.NightTheme)
            }
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newsvideo)
        binding.viewModel = this

        getIntentData()
        initialize()
    }

    fun getIntentData() {
        // A missing extra comes back as null, and Kotlin's toString on null yields the text
        // "null", so these fields are never left uninitialised.
        videoUrl = intent.getStringExtra("videoUrl").toString()
        newsTitle = intent.getStringExtra("newsTitle").toString()
        youtubeVideo = intent.getBooleanExtra("youtubeVideo", false)
    }

    fun initialize() {
        binding.title.text = newsTitle
        // JavaScript, DOM storage and multiple-window support are switched on for the embedded web
        // player.
        binding.newsVideo.settings.javaScriptEnabled = true
        binding.newsVideo.settings.domStorageEnabled = true
        binding.newsVideo.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.newsVideo.settings.setSupportMultipleWindows(true)
        binding.newsVideo.webChromeClient = WebChromeClient()
        binding.newsVideo.isHorizontalScrollBarEnabled = false
        binding.newsVideo.setBackgroundColor(Color.TRANSPARENT)

        if(youtubeVideo){
            binding.newsVideo.visibility=View.VISIBLE
            binding.newsVideo.loadUrl(videoUrl)
        } else {
            binding.video.visibility = View.VISIBLE
            initializePlayer(videoUrl)
        }
    }

    /**
     * Builds the player with adaptive track selection, wires the bandwidth meter into the data
     * source, prepares the media and starts playing muted of controls.
     */
    fun initializePlayer(videoUrl : String) {
        bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        extractorsFactory = DefaultExtractorsFactory()
        val userAgent: String = Util.getUserAgent(this, getString(R.string.app_name))
        // DefaultBandwidthMeter also implements TransferListener, so it sees every transfer made
        // by this factory and can estimate bandwidth for adaptive track selection.
        mediaDataSourceFactory = DefaultDataSourceFactory(this, userAgent, bandwidthMeter as TransferListener)
        mainHandler = Handler()

        val uri: Uri = Uri.parse(videoUrl)
        mediaSource = buildMediaSource(uri)

        // Preparing and then setting playWhenReady means playback begins as soon as enough data is
        // buffered.
        player!!.prepare(mediaSource)
        binding.video.requestFocus()
        binding.video.useController = false
        binding.video.player = player!!
        player!!.playWhenReady = true
        binding.video.setShutterBackgroundColor(Color.TRANSPARENT)

        keepScreenOn()
    }

    /**
     * Chooses the source type from the last path segment's extension, e.g. ".../index.m3u8" gives
     * TYPE_HLS, ".mpd" DASH, ".ism" SmoothStreaming, and anything unrecognised TYPE_OTHER for
     * progressive download.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val type: Int? = uri.lastPathSegment?.let { Util.inferContentType(it) }
        return when (type) {
            C.TYPE_DASH -> {
                DashMediaSource.Factory(
                        DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        mediaDataSourceFactory
                ).createMediaSource(uri)
            }
            C.TYPE_SS -> {
                SsMediaSource.Factory(
                        DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                        mediaDataSourceFactory
                ).createMediaSource(uri)
            }
            C.TYPE_HLS -> {
                HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri)
            }
            C.TYPE_OTHER -> {
                ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri)
            }
            else -> {
                // Reached only when the URI has no last path segment, leaving type null, so the
                // activity fails here instead of playing.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    fun keepScreenOn() {
        // Keeps the display awake while the video plays, for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onBackPressed() {
        // Only the component opened by initialize is touched; on the player path, initializePlayer
        // has already assigned player, so the non-null assertion holds there.
        if (youtubeVideo){
            binding.newsVideo.onPause()
        } else {
            player!!.stop()
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call covers the YouTube path, where no player was ever created.
        player?.release()
    }
}
