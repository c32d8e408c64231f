/*
 * Plays a live audio stream with ExoPlayer and offers buttons that open other screens. onCreate
 * picks a theme from the saved "nightMode" preference, or from the hour of day when none is saved,
 * before the layout is inflated. It then binds the layout with this activity as its viewModel and
 * calls initializePlayer. initializePlayer builds the player, the data source factory and a media
 * source from the stream URL, then starts playback. The play/pause button and the lifecycle
 * callbacks pause and resume the same prepared player by toggling playWhenReady, and onDestroy
 * releases it.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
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
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityAudioBinding
import com.melrevo.puthiyathalaimuraiui.retrofit.BaseApiClient
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import java.util.Calendar

class AudioActivity : AppCompatActivity() {
    /**
     * Fallback returned by getString when no "nightMode" value is stored, so matching it means no
     * preference was saved.
     */
    val DEFAULT = "N/A"
    lateinit var nightModeShared: SharedPreferences
    lateinit var binding: ActivityAudioBinding
    /**
     * Nullable because it is only built in initializePlayer; the lifecycle callbacks check it for
     * null before use.
     */
    var player: SimpleExoPlayer? = null
    lateinit var extractorsFactory: DefaultExtractorsFactory
    lateinit var bandwidthMeter: BandwidthMeter
    lateinit var mediaDataSourceFactory: DataSource.Factory
    lateinit var trackSelector: DefaultTrackSelector
    lateinit var mainHandler: Handler
    lateinit var mediaSource: MediaSource

    override fun onCreate(savedInstanceState: Bundle?) {
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)

        // setTheme runs before super.onCreate and setContentView so the chosen theme applies to
        // the inflated views; any stored value other than ON, OFF or the fallback leaves the
        // manifest theme.
        if (nightModeShared.getString("nightMode", DEFAULT)!! == "ON")
            setTheme(R.style.NightTheme)
        else if (nightModeShared.getString("nightMode", DEFAULT)!! == "OFF")
            setTheme(R.style.AppTheme)
        else if (nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT) {
            // No saved preference: choose the theme by time of day
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Example: at hour 14 the day theme is applied, while at hour 20 or hour 3 the night
            // branch runs.
            if (hour >= 6 && hour < 18)
                setTheme(R.style.AppTheme)
            else if (hour >= 18 || hour >= 0)
                setTheme(R.style.NightTheme)
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio)
        // The layout's binding variable receives this activity, so the layout can reach its public
        // methods such as onVideo and onHome.
        binding.viewModel = this

        // The URL ends in "playlist.m3u8", which buildMediaSource maps to an HLS source.
        initializePlayer(BaseApiClient.baseURL + "live/channel.sdp/playlist.m3u8")

        binding.playPause.setOnClickListener {
            // The tag records the action the next tap performs. Any tag other than "play",
            // including an unset one, is treated as playing, so the first tap pauses.
            if (binding.playPause.tag == "play") {
                binding.playPause.tag = "pause"
                binding.playPause.isSelected = false
                player!!.playWhenReady = true
            } else {
                binding.playPause.tag = "play"
                binding.playPause.isSelected = true
                player!!.playWhenReady = false
            }
        }
    }

    fun onVideo() {
        startActivity(Intent(this, VideoActivity::class.java))
    }

    fun onHome() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    fun onLive() {
        startActivity(Intent(this, YoutubeLivePictureInPictureOut::class.java))
    }

    fun onMyNews() {
        // An empty selection opens MyNewsFragment with the full mynewsList and status 2, while a
        // non-empty selection opens SelectedCategoryNewsActivity with status 1.
        if (APIConstant.selectedCategoryIdList.isEmpty()) {
            val intent = Intent(this, MyNewsFragment::class.java)
            intent.putExtra("categoryList", APIConstant.mynewsList)
            intent.putExtra("status", 2)
            startActivity(intent)
        } else
            startActivity(Intent(this, SelectedCategoryNewsActivity::class.java).putExtra("status", 1))
    }

    private fun initializePlayer(url: String) {
        binding.playPause.visibility = View.VISIBLE
        bandwidthMeter = DefaultBandwidthMeter()
        trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        extractorsFactory = DefaultExtractorsFactory()
        // The bandwidth meter is passed as the transfer listener, so it observes the bytes each
        // created data source loads.
        mediaDataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)), bandwidthMeter as TransferListener)
        mainHandler = Handler()
        val uri = Uri.parse(url)
        // mediaDataSourceFactory must already be assigned here, because every factory in
        // buildMediaSource wraps it.
        mediaSource = buildMediaSource(uri)
        player!!.prepare(mediaSource)
        binding.audioPlayer.requestFocus()
        binding.audioPlayer.player = player
        // With the built-in controller hidden, the play/pause button is the only playback control.
        binding.audioPlayer.useController = false
        player!!.playWhenReady = true
        binding.audioPlayer.setShutterBackgroundColor(Color.TRANSPARENT)
        keepScreenOn()
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // inferContentType works from the extension of the last path segment, so "playlist.m3u8"
        // gives TYPE_HLS. A URI with no path leaves type null, which reaches the else branch and
        // throws.
        val type = uri.lastPathSegment?.let { Util.inferContentType(it) }
        mainHandler = Handler()
        return when (type) {
            C.TYPE_SS -> SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory)
                    .createMediaSource(uri)
            C.TYPE_DASH -> DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory)
                    .createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(uri)
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri)
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    fun keepScreenOn() {
        // The flag stays on the window until it is cleared, so the display stays awake while this
        // activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        if (player != null) {
            // Pausing through playWhenReady keeps the prepared source, so onStart can resume the
            // same stream without rebuilding it.
            player!!.playWhenReady = false
            player!!.playbackState
            keepScreenOn()
        }
    }

    override fun onStart() {
        super.onStart()

        if (player != null) {
            player!!.playWhenReady = true
            player!!.playbackState
            keepScreenOn()
        }
    }

    override fun onResume() {
        super.onResume()
        // Calling onStart here repeats its body, so playback restarts whenever the activity
        // returns to the foreground, including after onPause.
        onStart()
    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.playWhenReady = false
            player!!.playbackState
            keepScreenOn()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Glide.with(applicationContext).pauseRequests()
        // Releasing frees the player's decoders and network resources.
        player?.release()
    }
}
