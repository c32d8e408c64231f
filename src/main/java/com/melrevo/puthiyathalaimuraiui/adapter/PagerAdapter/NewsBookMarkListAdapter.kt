/*
 * Shows bookmarked news items as swipeable pages, each inflated from a data-binding layout with
 * title, image, an HTML body in a WebView, ad banners, and bookmark, share and comment buttons.
 * instantiateItem reads the night-mode and font-size preferences into shared fields, builds the
 * page for one position, and wires click handlers that capture that position and that page's
 * binding. Video plays either in a YouTube player view or in a single ExoPlayer held by the
 * adapter, which initializePlayer replaces and destroyItem releases. Removing a bookmark or
 * changing the font size calls notifyDataSetChanged, and because getItemPosition returns
 * POSITION_NONE, every live page is then rebuilt. A posted comment is answered through
 * onCommentResponse, with this adapter passed as the callback.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.melrevo.puthiyathalaimuraiui.databinding.CommentViewBinding
import com.melrevo.puthiyathalaimuraiui.databinding.NewsDetailsBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.CommentInterface
import com.melrevo.puthiyathalaimuraiui.model.HomeCategoryNew
import com.melrevo.puthiyathalaimuraiui.model.NewsLetterResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar

/**
 * The context serves for inflation, preferences, database access, ads and starting the share
 * chooser; newsList is indexed by pager position and its size is the page count.
 */
class NewsBookMarkListAdapter (val mContext:Context, var newsList: ArrayList<HomeCategoryNew>) : PagerAdapter(),
    CommentInterface {

    val inflater: LayoutInflater = LayoutInflater.from(mContext)
    var selectedId: Int = -1

    lateinit var color: String
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the binding of the page instantiated most recently; ViewPager also instantiates
     * neighbouring pages, so a click handler reads its own page's binding instead.
     */
    lateinit var binding : NewsDetailsBinding

    lateinit var smart_bannerAd: AdView
    lateinit var bannerAd: AdView

    lateinit var nightModeShared: SharedPreferences
    lateinit var fontsizeShared: SharedPreferences
    /**
     * Holds the HTML font size attribute as a string ("1", "3" or "5"), always set together with
     * fontSizeValue.
     */
    lateinit var fontSize: String

    lateinit var dbHelper: DBHelper
    lateinit var dbManager: DBManager
    lateinit var alertDialog: AlertDialog

    val mAPIServiceManager = APIServiceManager()

    /**
     * Passed as the fallback to getString, so a result equal to it means the preference was never
     * stored.
     */
    val DEFAULT = "N/A"

    var myouTubePlayer : YouTubePlayer? = null

    /**
     * At most one ExoPlayer exists across all pages; it stays null until a plain video is played
     * and becomes null again after its page is destroyed.
     */
    private var player: SimpleExoPlayer? = null
    var fontSizeValue = 0f
    lateinit var mainHandler: Handler
    lateinit var trackSelector: DefaultTrackSelector
    lateinit var extractorsFactory: DefaultExtractorsFactory
    lateinit var mediaSource: MediaSource
    lateinit var bandwidthMeter: BandwidthMeter
    lateinit var mediaDataSourceFactory: DataSource.Factory

    /**
     * instantiateItem returns the page's root view as its key, so a plain equality check matches a
     * page to its view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return newsList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The view is detached and the video player released if it plays on this page; the ad
        // views created for the page are not released.
        container.removeView(`object` as View)
        if (player != null && `object`.findViewById<PlayerView>(R.id.video_mp4).player == player) {
            player!!.release()
            player = null
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Both preference files are reread for every page, so a page built after a settings change
        // picks up the new values.
        nightModeShared = mContext.getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        fontsizeShared = mContext.getSharedPreferences("fontsize", Context.MODE_PRIVATE)

        //change color of news font color According to NightMode
        if (nightModeShared.getString("nightMode", DEFAULT)!! == "ON") {
            // Any stored value other than ON, OFF or unset leaves color as an earlier page set it.
            color = "#FFFFFF"
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == "OFF") {
            color = "#000000"
        }else if (nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT) {
            // With no stored choice, the hour decides: 6 through 17 gives black text and any other
            // hour gives white, so hour 12 gives #000000, while hour 18 or hour 5 gives #FFFFFF.
            val now = Calendar.getInstance()
            val hour = now.get(Calendar.HOUR_OF_DAY)
            if (hour in 6..17) {
                color = "#000000"
            } else if (hour >= 18 || hour >= 0) {
                color = "#FFFFFF"
            }
        }

        // A new helper and manager are created and opened for each page; BookMarkStatus reads
        // through dbHelper, and the bookmark click deletes through dbManager.
        dbHelper = DBHelper(mContext)
        dbManager = DBManager(mContext)
        dbManager.open()



        // attachToRoot is false because the root is added to the container explicitly just before
        // it is returned.
        binding  = DataBindingUtil.inflate(inflater,R.layout.news_details,container,false)

        // This local shadows the field of the same name and is used only for the related-news
        // list.
        val layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)

        // Large maps to a 20dp title with HTML size 5, Small to 12dp with size 1, and unset or
        // Medium to 16dp with size 3; any other stored string keeps the values left by the
        // previous page.
        if (fontsizeShared.getString("fontsize", DEFAULT)!! == "Large") {
            fontSizeValue = 20f
            fontSize = "5"
        } else if (fontsizeShared.getString("fontsize", DEFAULT)!! == "Small") {
            fontSizeValue = 12f
            fontSize = "1"
        } else if (fontsizeShared.getString("fontsize", DEFAULT)!! == DEFAULT) {
            fontSizeValue = 16f
            fontSize = "3"
        } else if (fontsizeShared.getString("fontsize", DEFAULT)!! == "Medium") {
            fontSizeValue = 16f
            fontSize = "3"
        }

        //Load News HtmlContent
        binding.newsContent.settings.javaScriptEnabled = true

        binding.newsContent.settings.domStorageEnabled = true
        // A transparent WebView lets the page background show behind text whose color follows the
        // night-mode choice.
        binding.newsContent.setBackgroundColor(Color.TRANSPARENT)

        //Load Youtube
        binding.youtubeVideo.settings.javaScriptEnabled = true
        binding.youtubeVideo.settings.domStorageEnabled = true
        binding.youtubeVideo.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.youtubeVideo.settings.setSupportMultipleWindows(true)
        binding.youtubeVideo.webChromeClient = WebChromeClient()
        binding.youtubeVideo.isHorizontalScrollBarEnabled = false
        binding.youtubeVideo.setBackgroundColor(Color.TRANSPARENT)

        binding.newsTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSizeValue)
        val mimeType = "text/html"
        val encoding = "UTF-8"
        // With Large at night this yields <font size="5"  color="#FFFFFF">, then the item content,
        // then </font>.
        val html =
            "<font size=\"" + fontSize + "\"  color=\"" + color + "\">" + newsList[position].content + "</font>"
        // With a null base URL, relative links inside the content resolve against about:blank.
        binding.newsContent.loadDataWithBaseURL(null, html, mimeType, encoding, null)
        binding.relatedNews.layoutManager= layoutManager

        binding.newsTitle.setText(newsList.get(position).title)

        Glide.with(mContext)
            .load(newsList.get(position).image)
            .into(binding.newsImage)

        // isNotBlank already excludes empty strings; the play icon appears if either the YouTube
        // id or the video URL has non-space text, and otherwise keeps its layout visibility.
        if (newsList[position].youtube_video.isNotBlank() && newsList[position].youtube_video.isNotEmpty() || newsList[position].video.isNotBlank() && newsList[position].video.isNotEmpty()) {
            binding.icPlay.visibility = View.VISIBLE
        }

        // Both ad views share the listener below, which only logs load results and errors.
        bannerAd = AdView(mContext, "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250)
        smart_bannerAd = AdView(mContext, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50)

        binding.bannerContainer.addView(bannerAd)
        binding.adContainer.addView(smart_bannerAd)

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")

        val adListener = object : AdListener {
            override fun onError(ad: Ad?, adError: AdError) {
                Log.d("Ad Error", adError.errorMessage)

            }

            override fun onAdLoaded(ad: Ad?) {
                Log.d("Ad FB", ad.toString())

            }

            override fun onAdClicked(ad: Ad?) {

            }

            override fun onLoggingImpression(ad: Ad?) {

            }

        }

        // Request an ad
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build())

        smart_bannerAd.loadAd(smart_bannerAd.buildLoadAdConfig().withAdListener(adListener).build())


        // Captured in a local so the handlers below keep this page even after instantiateItem runs
        // again for a neighbouring position.
        val page = binding
        binding.icPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The shared flag in APIConstant is set before either player starts.
                APIConstant.youtubePlay= true

                // Views are found by id in this page, not in a neighbouring one.
                val rootview = page.root

                // When an item has both a YouTube id and a video URL, the YouTube branch wins.
                if (newsList[position].youtube_video.isNotBlank() && newsList[position].youtube_video.isNotEmpty()) {

                    rootview.findViewById<ImageView>(R.id.news_image).visibility = View.GONE
                    rootview.findViewById<ImageView>(R.id.ic_play).visibility = View.GONE

                    rootview.findViewById<YouTubePlayerView>(R.id.playerview).visibility = View.VISIBLE
                    rootview.findViewById<YouTubePlayerView>(R.id.playerview).addYouTubePlayerListener(object :
                        AbstractYouTubePlayerListener() {
                        // Once the embedded player is ready, it is stored in myouTubePlayer and
                        // starts the video id from second 0.
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            myouTubePlayer = youTubePlayer
                            youTubePlayer.loadVideo(newsList[position].youtube_video, 0f)
                        }

                    })
                }
                else if (newsList[position].video.isNotBlank() && newsList[position].video.isNotEmpty()) {
                    rootview.findViewById<ImageView>(R.id.news_image).visibility = View.GONE
                    rootview.findViewById<ImageView>(R.id.ic_play).visibility = View.GONE

                    rootview.findViewById<PlayerView>(R.id.video_mp4).visibility = View.VISIBLE
                    // initializePlayer releases any player started on another page first, so
                    // starting video here stops video playing elsewhere.
                    initializePlayer(newsList[position].video, page.videoMp4)
                }

            }

        })

        binding.adview.load()

        binding.bannerAdview.load()

        binding.bookmark.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only the database row is removed, not the list entry, so the page count stays
                // the same and the rebuilt page shows the unselected state from BookMarkStatus.
                binding.bookmark.tag = "unselected"

                binding.bookmarkImage.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )

                dbManager.DeleteBookMarkStatus((newsList[position].entry_id).toString())
                notifyDataSetChanged()
            }

        })

        // Must run after binding is assigned above, since it sets the tag and tint on the current
        // binding.
        BookMarkStatus(position)

        binding.share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var bm: Bitmap? = null
                // getBitmapFromView runs outside the try block, and Bitmap.createBitmap throws if
                // the page's image view has zero width or height.
                bm = getBitmapFromView(page.newsImage)
                try {
                    // The same file name is used on every share, so each share overwrites the
                    // previous thumbnail in the external cache.
                    val file: File = File(mContext.getExternalCacheDir(), "thumb.png")
                    val fOut = FileOutputStream(file)
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bm.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                    fOut.flush()
                    fOut.close()
                    file.setReadable(true, false)
                    val intent = Intent(Intent.ACTION_SEND)
                    // NEW_TASK is required when starting an activity from a context that is not an
                    // Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name))
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        newsList[position].title + "\n" + newsList[position].newsurl
                    )
                    // getUriForFile throws if no FileProvider declares this authority; the
                    // exception is caught below, and the share then does not open.
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            mContext,
                            "com.melrevo.puthiyathalaimuraiui.provider", file
                        )
                    )
                    // The type is set to image so that receiving apps take the PNG stream, with
                    // the title and URL as extra text.
                    intent.type = "image/*"
                    mContext.startActivity(Intent.createChooser(intent, "Share News via"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })


        binding.commentView.setOnClickListener {
            showAlertDialog(position)
        }


        container.addView(binding.getRoot())
        return binding.getRoot()
    }

    /**
     * Builds a dialog with name and comment fields; a submit with both fields filled posts the
     * comment for the item at this position.
     */
    fun showAlertDialog(position: Int) {
        val rect = Rect()
        val bindingAlert = DataBindingUtil.inflate<CommentViewBinding>(
                LayoutInflater.from(mContext),R.layout.comment_view,null,false)

        bindingAlert.root.minimumWidth = (rect.width() * 1f).toInt()
        bindingAlert.root.minimumHeight = (rect.height() * 1f).toInt()


        bindingAlert.submit.setOnClickListener {

            // The name is checked first, so the comment field is flagged only once a name has been
            // entered.
            if (bindingAlert.userName.text.length > 0 && bindingAlert.comment.text.length > 0) {
                mAPIServiceManager.PostNewsComment(
                        newsList[position].entry_id.toString(),
                        bindingAlert.comment.text.toString(),
                        bindingAlert.userName.text.toString(),
                        this@NewsBookMarkListAdapter
                )
            } else if (bindingAlert.userName.text.length == 0) {
                bindingAlert.userName.error = "Please Enter the Name."
            } else if (bindingAlert.comment.text.length == 0) {
                bindingAlert.comment.error = "Please Enter the News Comment."
            }
        }


        val builder = AlertDialog.Builder(mContext)
        builder.setView(bindingAlert.root)
        // The field is replaced on every dialog, so onCommentResponse hides whichever dialog was
        // opened most recently.
        alertDialog = builder.create()
        alertDialog.show()

        bindingAlert.close.setOnClickListener {
            // hide only makes the window invisible; the dialog is not dismissed.
            alertDialog.hide()
        }
    }


    /**
     * Stores the size and rebuilds every live page through notifyDataSetChanged.
     */
    fun onChangeFontSize(size: Float) {
        fontSizeValue = size
        notifyDataSetChanged()
    }



    /**
     * Each call builds a new player with its own bandwidth meter and track selector, and releases
     * the one before.
     */
    fun initializePlayer(videoUrl: String, videoView: PlayerView) {

        // Releasing first keeps at most one decoder and network connection alive when another page
        // starts a video.
        player?.release()
        bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = SimpleExoPlayer.Builder(mContext).setTrackSelector(trackSelector).build()
        extractorsFactory = DefaultExtractorsFactory()
        val userAgent = Util.getUserAgent(mContext, mContext.resources.getString(R.string.app_name))
        // The bandwidth meter is passed as the transfer listener, so it measures the bytes this
        // data source downloads.
        mediaDataSourceFactory = DefaultDataSourceFactory(
                mContext, userAgent, bandwidthMeter as TransferListener
        )
        mainHandler = Handler()

        val videores = Uri.parse(videoUrl)

        mediaSource = buildMediaSource(videores)

        // The media source is prepared before the player is attached to the view, and
        // playWhenReady then starts playback as soon as enough is buffered.
        player!!.prepare(mediaSource)
        videoView.requestFocus()
        videoView.player = player
        player!!.playWhenReady = true
        videoView.setShutterBackgroundColor(Color.TRANSPARENT)

    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The type is inferred from the last path segment's extension: a path ending in
        // stream.m3u8 gives HLS, .mpd gives DASH, .ism gives smooth streaming, and .mp4 or
        // anything else gives TYPE_OTHER, which plays progressively.
        val type = uri.lastPathSegment?.let { Util.inferContentType(it) }
        when (type) {
            C.TYPE_DASH -> return DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory
            ).createMediaSource(uri)
            C.TYPE_SS -> return SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(mediaDataSourceFactory), mediaDataSourceFactory
            ).createMediaSource(uri)
            C.TYPE_HLS -> return HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri)
            C.TYPE_OTHER -> return ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri)
            else -> {
                // Reached when the URI has no last path segment, since type is then null.
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }


    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size; at 4 bytes per pixel, a
     * 1080 by 600 view takes about 2.6 MB.
     */
    fun getBitmapFromView(view: View): Bitmap {

        //Define a bitmap with the same size as the view
        val returnedBitmap =
            Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        //Get the view's background
        val bgDrawable = view.background
        // The background is drawn first so that the view's own content is painted on top of it.
        if (bgDrawable != null)
        //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas)
        else  //does not have background drawable, then draw a transparent background on the canvas
            canvas.drawColor(Color.TRANSPARENT)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }


    /**
     * Sets the bookmark tag and tint of the current binding from the bookmark table, using the
     * entry_id at this position.
     */
    fun BookMarkStatus(position: Int) {
        val db = dbHelper.readableDatabase
        // This first query only checks whether the table has rows; when it is empty, neither the
        // tag nor the tint is changed.
        val cursor = db.rawQuery("select * from " + DBHelper.BMTABLE, null)

        if (cursor.count != 0) {
            val entryCursor = db.rawQuery(
                "SELECT *" + "FROM " + DBHelper.BMTABLE + " WHERE " + DBHelper.NEWSID + "=? ",
                arrayOf(newsList[position].entry_id.toString())
            )

            if (entryCursor.count != 0) {
                if (entryCursor.moveToFirst()) {
                    // A matching row marks the page "selected" with the saved-news tint; no match
                    // gives "unselected" with a white tint.
                    binding.bookmark.tag = "selected"

                    binding.bookmarkImage.setBackgroundTintList(
                        ColorStateList.valueOf(
                            mContext.getResources().getColor(R.color.news_saved)
                        )
                    )
                    // Logs the third column of the first matching row.
                    Log.d("Name", entryCursor.getString(2))
                }
            } else {

                binding.bookmark.tag = "unselected"
                binding.bookmarkImage.setBackgroundTintList(
                    ColorStateList.valueOf(Color.WHITE)
                )
            }
            entryCursor.close()
        }
        cursor.close()
    }

    /**
     * Parses the server reply with Gson, shows its message whatever the status, and then hides the
     * comment dialog.
     */
    override fun onCommentResponse(response: String) {

        val gson  = Gson()
        val commentResponse  = gson.fromJson(response,NewsLetterResponse::class.java)

        if(commentResponse.status ==1)
        {
            Toast.makeText(mContext, commentResponse.message, Toast.LENGTH_LONG).show()
        }
        else

        {
            Toast.makeText(mContext, commentResponse.message, Toast.LENGTH_LONG).show()
        }
        alertDialog.hide()
    }

    /**
     * Returning POSITION_NONE makes ViewPager destroy and re-instantiate every live page on each
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


}
