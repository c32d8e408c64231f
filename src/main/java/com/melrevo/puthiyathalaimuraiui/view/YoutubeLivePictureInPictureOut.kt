/*
 * Plays a live YouTube stream in an activity that can shrink into picture-in-picture. onCreate
 * picks a theme from the "nightMode" preference or the hour of day. It then either starts the
 * player with the id already held in APIConstant or, when that id is "N/A", shows a blocking
 * spinner and requests the stream details, which arrive in onLiveNewsInterface. The activity is
 * bound into its layout as viewModel, letting binding expressions call its public navigation
 * methods. Back press and the picture-in-picture callback both set the footer's visibility, hiding
 * it while the player is small.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.databinding.ActivityPictureinPictureoutBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveNewsInterface
import com.melrevo.puthiyathalaimuraiui.model.LiveTvResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.Calendar

class YoutubeLivePictureInPictureOut : AppCompatActivity(), LiveNewsInterface {

    /**
     * Fallback returned when the "nightMode" preference is absent; it is the same literal that
     * onCreate compares videoId against.
     */
    val DEFAULT = "N/A"
    lateinit var nightModeShared : SharedPreferences
    /**
     * Created only by setprogressDialog; the response handler dismisses it with !!, so it must
     * exist before a response is handled.
     */
    private var progressDialog: ProgressDialog? = null
    val mAPIServiceManager = APIServiceManager()

    lateinit var API_KEY: String
    lateinit var binding: ActivityPictureinPictureoutBinding

    /**
     * Starts as APIConstant.videoId and is replaced by the fetched id when a response has status
     * 1.
     */
    lateinit var videoId: String


    /**
     * Sets the theme before super.onCreate and setContentView so the inflated layout takes it up;
     * a stored value other than "ON", "OFF" or the default applies no theme here.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {

        //Night Mode
        nightModeShared = getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        if (nightModeShared.getString("nightMode", DEFAULT)!! == "ON") {
            setTheme(R.style.NightTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == "OFF") {
            setTheme(R.style.AppTheme)
        } else if (nightModeShared.getString("nightMode", DEFAULT)!! == DEFAULT) {
            // With no stored choice the hour decides: hours 6 through 17 give the light AppTheme,
            // so hour 9 is light, while hour 18 or hour 5 falls through to NightTheme.
            val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            //day
            if (currentHour >= 6 && currentHour < 18) {

                //Light Mode
                setTheme(R.style.AppTheme)
            } else if (currentHour >= 18 || currentHour >= 0) {

                //Night Mode
                setTheme(R.style.NightTheme)
            }
        }

        API_KEY = APIConstant.API_KEY
        videoId = APIConstant.videoId

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picturein_pictureout)
        // Exposes this activity to the layout's binding expressions so they can call its public
        // methods.
        binding.viewModel = this


        // No known video id yet: fetch the live stream details first
        if (videoId == "N/A") {
            initializeApiCall()

        } else {
            initYouTubePlayerView(videoId)

        }
    }

    /**
     * Without a connection nothing is requested and no spinner appears, so the player is never
     * initialised.
     */
    fun initializeApiCall() {
        if (NetworkUtils.isConnected(this)) {

            setprogressDialog(this)
            mAPIServiceManager.GetLiveTvURL(this)

        }
    }

    /**
     * The spinner is not cancelable, so the user cannot dismiss it; it stays until
     * onLiveNewsInterface dismisses it.
     */
    private fun setprogressDialog(context: Context) {
        progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("Please Wait ....")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.progress = 0
        progressDialog!!.show()
    }

    /**
     * Ties the player view to the activity lifecycle and, once the player reports ready, loads the
     * given id from 0 seconds; it is reached from onCreate or from the response handler.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun initYouTubePlayerView(videoId: String) {
        lifecycle.addObserver(binding.playerView)

        binding.playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0F)
            }
        })


    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun initPictureInPicture(playerView: YouTubePlayerView?) {
        val context = this

        val pipButton = ImageView(context)
        pipButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_launcher_background))
        pipButton.setOnClickListener(object : View.OnClickListener {
            @RequiresApi(api = Build.VERSION_CODES.N)
            override fun onClick(v: View) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)) {
                        enterPictureInPictureMode()
                    }
                } else {
                    AlertDialog.Builder(this@YoutubeLivePictureInPictureOut)
                        .setTitle("Can't enter picture in picture mode")
                        .setMessage("In order to enter picture in picture mode you need a SDK version >= N.")
                        .show()
                }
            }
        })

    }

    /**
     * Each navigation method starts its target and then finishes this activity.
     */
    fun onVideo() {

        startActivity(Intent(this, VideoActivity::class.java))
        finish()

    }

    fun onHome() {

        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    fun onLiveAudio() {
        startActivity(Intent(this, AudioActivity::class.java))
        finish()

    }


    /**
     * Chooses by whether any category is selected: an empty APIConstant.selectedCategoryIdList
     * opens MyNewsFragment with the stored mynewsList and status 2, otherwise
     * SelectedCategoryNewsActivity opens with status 1.
     */
    fun onMyNews() {
        if (APIConstant.selectedCategoryIdList.isEmpty()) {
            //Empty Category
           val intent =  Intent(this, MyNewsFragment::class.java)
            intent.putExtra("categoryList", APIConstant.mynewsList)
            intent.putExtra("status", 2)
            startActivity(intent)
            finish()
        } else {
            //Selected Category
            val intent =  Intent(this, SelectedCategoryNewsActivity::class.java)
            intent.putExtra("status", 1)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Back never closes this screen, since super is not called. The footer is hidden first. On API
     * N or later the activity enters picture-in-picture if the device has the feature and does
     * nothing if it lacks it; below N an explanatory dialog is shown.
     */
    override fun onBackPressed() {
        binding.footer.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (packageManager.hasSystemFeature(FEATURE_PICTURE_IN_PICTURE)) {
                enterPictureInPictureMode()
            }
        } else {
            AlertDialog.Builder(this)
                .setTitle("Can't enter picture in picture mode")
                .setMessage("In order to enter picture in picture mode you need a SDK version >= N.")
                .show()
        }
    }


    /**
     * Parses the raw response string as LiveTvResponse with Gson and reads its section for the
     * status, API key and video id.
     */
    override fun onLiveNewsInterface(response: String) {

        val data = Gson().fromJson(response, LiveTvResponse::class.java)

        // Only status 1 stores the fetched key and id and starts the player; the dialog is
        // dismissed either way.
        if (data.section.status == 1) {

            API_KEY = data.section.apikey
            videoId = data.section.videoid

            initYouTubePlayerView(data.section.videoid)
            progressDialog!!.dismiss()
        } else {
            progressDialog!!.dismiss()
        }


    }

    /**
     * Keeps the footer out of the small window: entering picture-in-picture puts the player in
     * full screen and hides the footer, and leaving it restores the footer and exits full screen.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            binding.playerView.enterFullScreen()
            binding.footer.visibility = View.GONE
        } else {
            binding.footer.visibility = View.VISIBLE
            binding.playerView.exitFullScreen()
        }
    }
}
