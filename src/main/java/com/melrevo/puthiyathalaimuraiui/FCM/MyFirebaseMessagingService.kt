/*
 * Turns each incoming Firebase data message into a system notification, choosing layout, tap
 * target and quiet-hours handling from custom_notification.type. onMessageReceived parses the
 * payload with Gson, copies the video id and API key into the shared APIConstant object, and
 * builds either RemoteViews for sendNotification (id 1) or a BigTextStyle for
 * sendYoutubeNotification (id 0). From 22:00 to 06:59 a notification is posted only when the
 * "notificationSetting" preference is true. The service passes itself as the callback to two
 * APIServiceManager requests, and its two response handlers copy the first live-blog topics and
 * the first news item's content into APIConstant.
 */
package com.melrevo.puthiyathalaimuraiui.FCM

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.common.NetworkUtils
import com.melrevo.puthiyathalaimuraiui.interfaceView.LiveBlogTopicInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NotificationInterface
import com.melrevo.puthiyathalaimuraiui.model.CustomNotification
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogTopicResponse
import com.melrevo.puthiyathalaimuraiui.model.NewsDetailResponse
import com.melrevo.puthiyathalaimuraiui.model.NotificationResponse
import com.melrevo.puthiyathalaimuraiui.retrofit.BaseApiClient
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.APIServiceManager
import com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity
import com.melrevo.puthiyathalaimuraiui.view.NotificationViewActivity
import com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar

class MyFirebaseMessagingService : FirebaseMessagingService(), LiveBlogTopicInterface,NotificationInterface {
    /**
     * Parses the live-blog reply and, only when section.status is 1, stores the topics of the
     * first blog in APIConstant; a status-1 reply is expected to hold at least one blog.
     */
    override fun onLiveBlogTopicResponse(response : String){
        var responseData = Gson().fromJson(response, LiveBlogTopicResponse::class.java)
        if (responseData.section.status == 1) {
            APIConstant.todayliveblogTopic = responseData.section.blog[0].topics

        }
    }

    /**
     * Tag used by the Log.d calls in onMessageReceived.
     */
    private var TAG = "MyFirebaseMessagingService"
    /**
     * These lateinit fields are assigned anew by onMessageReceived for each message, so reading
     * them before the first message arrives throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager
    lateinit var intent: Intent
    lateinit var notificationResult: NotificationResponse
    val DEFAULT = "N/A"
    lateinit var collapsedView: RemoteViews
    lateinit var expandedView: RemoteViews
    lateinit var notificationSetting: SharedPreferences
    /**
     * One manager per service instance; this service is passed to it as the callback for both the
     * live-blog and the news-detail requests.
     */
    val mAPIServiceManager = APIServiceManager()

    /**
     * Runs once per data message and picks exactly one branch by type: "Live", "Breaking News",
     * "youtube_live", "election_counting", or the news layout for any other value, including a
     * null type.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "FROM : ${remoteMessage.from}")
        Log.d(TAG, "FROM : ${remoteMessage.data}")
        // The live-blog request is started for every message, whatever its type, but only while
        // connected; the reply arrives later through onLiveBlogTopicResponse.
        if (NetworkUtils.isConnected(this)) {
            mAPIServiceManager.GetLiveBlogTopic(this)
        }

        // Holds the user's opt-in for notifications during quiet hours; key and file name are both
        // "notificationSetting", and a missing key reads as false.
        notificationSetting = this.getSharedPreferences("notificationSetting", Context.MODE_PRIVATE)
        // Gson reads the string form of the data map into NotificationResponse; every branch below
        // reads only its custom_notification part.
        notificationResult = Gson().fromJson(remoteMessage.data.toString(), NotificationResponse::class.java)
        val notificationResponse = notificationResult.custom_notification
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Hour of day from 0 to 23 in the device's default time zone, used only for the
        // quiet-hours check.
        val currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val dateTime: String
        val current = LocalDateTime.now()
        // Localized short time style, such as "9:05 PM" under a US locale, shown in the time field
        // of the custom layouts.
        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        dateTime = current.format(formatter)
        if (notificationResponse.type == "Live") {
            // These APIConstant fields are written before the quiet-hours check, so they change
            // even when no notification is posted.
            APIConstant.videoId = notificationResponse.video_live
            APIConstant.API_KEY = notificationResponse.apikey
            APIConstant.backPressed = "1"
            // The expanded view is built from notification_collapsed and filled with the body text
            // and a "Live" heading; sendNotification uses it as the big content view.
            expandedView = RemoteViews(packageName, R.layout.notification_collapsed)
            collapsedView = RemoteViews(packageName, R.layout.view_collapsed_notification)
            expandedView.setTextViewText(R.id.title, notificationResponse.body)
            expandedView.setTextViewText(R.id.heading, "Live")
            collapsedView.setTextViewText(R.id.text_view_expanded, "Live")
            collapsedView.setTextViewText(R.id.time, dateTime)
            // Tapping opens the picture-in-picture YouTube player activity, which has no extras
            // here and relies on the APIConstant values set above.
            val liveVideo = Intent(this, YoutubeLivePictureInPictureOut::class.java)
            liveVideo.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // setFlags replaces the flags set by the previous line, so the intent carries only
            // these four.
            liveVideo.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            // Request code 0 with FLAG_ONE_SHOT, so the tap intent can be sent once.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, liveVideo,
                PendingIntent.FLAG_ONE_SHOT
            )
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The launcher bitmap becomes the notification's large icon.
            val bitm = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)

            // Hours 7 through 21 always post; for example, at hour 21 the notification is shown,
            // while at hour 22 it is shown only if the preference below is true.
            if (currentTime >= 7 && currentTime < 22) {
                sendNotification(
                    notificationResult.custom_notification,
                    pendingIntent,
                    notificationManager,
                    notificationSound,
                    R.drawable.ic_launcher,
                    bitm,
                    expandedView
                )
            } else {
                // In this else branch the hour is 22, 23 or 0 to 6.
                if (currentTime >= 22 || currentTime < 7) {
                    // Quiet-hours opt-in; with the default false, a message arriving at 23:00 is
                    // dropped without any notification.
                    if (notificationSetting.getBoolean("notificationSetting", false)) {
                        sendNotification(
                            notificationResult.custom_notification,
                            pendingIntent,
                            notificationManager,
                            notificationSound,
                            R.drawable.ic_launcher,
                            bitm,
                            expandedView
                        )
                    }
                }
            }
        } else if (notificationResponse.type == "Breaking News") {
            // Same flow as "Live", but the heading reads "Breaking News" and the live marker is
            // hidden.
            APIConstant.videoId = notificationResponse.video_live
            APIConstant.API_KEY = notificationResponse.apikey
            expandedView = RemoteViews(packageName, R.layout.notification_collapsed)
            collapsedView = RemoteViews(packageName, R.layout.view_collapsed_notification)
            expandedView.setTextViewText(R.id.title, notificationResponse.body)
            expandedView.setTextViewText(R.id.heading, "Breaking News")
            collapsedView.setTextViewText(R.id.text_view_expanded, "Breaking News")
            collapsedView.setTextViewText(R.id.time, dateTime)
            // Hides the R.id.live view in the expanded layout; the Live branch leaves that view as
            // the layout defines it.
            expandedView.setViewVisibility(R.id.live, View.GONE)
            val liveVideo = Intent(this, YoutubeLivePictureInPictureOut::class.java)
            liveVideo.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            liveVideo.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            APIConstant.backPressed = "1"
            val pendingIntent = PendingIntent.getActivity(
                this, 0, liveVideo,
                PendingIntent.FLAG_ONE_SHOT
            )
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val bitm = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)

            if (currentTime >= 7 && currentTime < 22) {
                sendNotification(
                    notificationResult.custom_notification,
                    pendingIntent,
                    notificationManager,
                    notificationSound,
                    R.drawable.ic_launcher,
                    bitm,
                    expandedView
                )
            } else {
                if (currentTime >= 22 || currentTime < 7) {
                    if (notificationSetting.getBoolean("notificationSetting", false)) {
                        sendNotification(
                            notificationResult.custom_notification,
                            pendingIntent,
                            notificationManager,
                            notificationSound,
                            R.drawable.ic_launcher,
                            bitm,
                            expandedView
                        )
                    }
                }
            }
        } else if (notificationResponse.type == "youtube_live") {
            val liveVideo = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + notificationResponse.video_live));
            val pendingIntent = PendingIntent.getActivity(
                this, 0, liveVideo,
                PendingIntent.FLAG_ONE_SHOT
            )
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val bitm = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)
            APIConstant.videoId = notificationResponse.video_live
            APIConstant.API_KEY = notificationResponse.apikey
            // Same quiet-hours rule, but this branch posts the plain big-text notification with id
            // 0 instead of a custom layout.
            if (currentTime >= 7 && currentTime < 22) {
                sendYoutubeNotification(notificationResult.custom_notification, pendingIntent, notificationSound)
            } else {
                if (currentTime >= 22 || currentTime < 7) {
                    if (notificationSetting.getBoolean("notificationSetting", false)) {
                        sendYoutubeNotification(
                            notificationResult.custom_notification,
                            pendingIntent,
                            notificationSound
                        )
                    }
                }
            }
        } else if (notificationResponse.type == "election_counting") {
            // Election counting reuses the big-text notification path, and tapping it opens
            // ElectionCountingActivity.
            val electionCounting = Intent(this, ElectionCountingActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                this, 0, electionCounting,
                PendingIntent.FLAG_ONE_SHOT
            )
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val bitm = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)
            APIConstant.videoId = notificationResponse.video_live
            APIConstant.API_KEY = notificationResponse.apikey
            if (currentTime >= 7 && currentTime < 22) {
                sendYoutubeNotification(notificationResult.custom_notification, pendingIntent, notificationSound)
            } else {
                if (currentTime >= 22 || currentTime < 7) {
                    if (notificationSetting.getBoolean("notificationSetting", false)) {
                        sendYoutubeNotification(
                            notificationResult.custom_notification,
                            pendingIntent,
                            notificationSound
                        )
                    }
                }
            }
        } else {
            // Default news layout: the expanded view shows the channel logo, title, article
            // picture and time, and the collapsed view shows title and time.
            expandedView = RemoteViews(packageName, R.layout.custom_notification)
            collapsedView = RemoteViews(packageName, R.layout.view_collapsed_notification)
            // getBitmapFromURL fetches the logo synchronously from baseURL plus
            // "assets/channel-logo.webp"; on an IOException it returns null, and that null is
            // passed on as the bitmap.
            expandedView.setImageViewBitmap(
                R.id.logo, getBitmapFromURL(
                    BaseApiClient.baseURL + "assets/channel-logo.webp"
                )
            )
            expandedView.setTextViewText(R.id.text_view_expanded, notificationResponse.title)
            // The article picture is downloaded here and a second time for the share image below.
            expandedView.setImageViewBitmap(
                R.id.image_view_expanded,
                getBitmapFromURL(notificationResponse.picture)
            )
            expandedView.setTextViewText(R.id.time, dateTime)
            // The video marker is shown when either video or youtube_video is non-blank; for
            // example, video "" with youtube_video "abc" still shows it.
            if ((!notificationResponse.video.isBlank() && notificationResponse.video.length > 0) || (notificationResponse.youtube_video.length > 0 && !notificationResponse.youtube_video.isBlank())) {
                expandedView.setViewVisibility(R.id.video, View.VISIBLE)
            }
            collapsedView.setTextViewText(R.id.text_view_expanded, notificationResponse.title)
            collapsedView.setTextViewText(R.id.time, dateTime)
            // Pre-fetches the article while connected; the reply arrives in onNotificationResponse
            // and fills APIConstant.notificationContent.
            if (NetworkUtils.isConnected(this)) {
                // For entry_id "123" the path is "v3/news_details/123".
                val notificationPath =
                    "v3/news_details/" + notificationResponse.entry_id
                Log.d("NotificationPath", notificationPath)
                mAPIServiceManager.GetNewsDetail(notificationPath,this)
            }
            // NotificationViewActivity receives the article fields as extras, plus status 1.
            val newsDetail = Intent(this, NotificationViewActivity::class.java)
            newsDetail.putExtra("newsurl", notificationResponse.newsurl)
            newsDetail.putExtra("image", notificationResponse.picture)
            newsDetail.putExtra("title", notificationResponse.title)
            newsDetail.putExtra("article_url", notificationResponse.article_url)
            newsDetail.putExtra("entry_id", notificationResponse.entry_id)
            newsDetail.putExtra("body", notificationResponse.body)
            newsDetail.putExtra("youtube_video", notificationResponse.youtube_video)
            newsDetail.putExtra("video", notificationResponse.video)
            newsDetail.putExtra("status", 1)
            APIConstant.videoId = notificationResponse.video_live
            APIConstant.API_KEY = notificationResponse.apikey
            var intentShare = Intent(Intent.ACTION_SEND)
            // Downloads the picture again and saves it as a PNG for the share intent; if any step
            // throws, intentShare stays a bare ACTION_SEND with no type, text or stream.
            try {
                val url = URL(notificationResponse.picture)
                var image = BitmapFactory.decodeStream(url.openConnection().getInputStream())
                // A fixed file name in the external cache, so each news push overwrites the
                // previous share image.
                var cachePath = File(getExternalCacheDir(), "thumb.png")
                var stream = FileOutputStream(cachePath)
                // PNG is lossless, so the quality value 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
                // Makes the file readable by everyone, in addition to the URI access FileProvider
                // grants.
                cachePath.setReadable(true, false)
                intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentShare.putExtra(Intent.EXTRA_SUBJECT, notificationResponse.title)
                var shareText = notificationResponse.title + "\n"
                intentShare.putExtra(Intent.EXTRA_TEXT, shareText + notificationResponse.newsurl)
                // The content URI comes from the FileProvider registered under this authority; the
                // file must sit in a path that provider exposes, or getUriForFile throws and the
                // catch below runs.
                intentShare.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, "com.melrevo.puthiyathalaimuraiui.provider", cachePath)
                )
                intentShare.setType("image/*")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Tapping R.id.share_layout sends the share intent; it shares request code 0 with the
            // content intent, but their actions and components differ, so the system keeps them as
            // separate PendingIntents.
            val pendingIntentShare = PendingIntent.getActivity(this, 0, intentShare, PendingIntent.FLAG_UPDATE_CURRENT)
            expandedView.setOnClickPendingIntent(
                R.id.share_layout,
                pendingIntentShare
            )
            // As in the Live branch, the next setFlags call replaces these flags.
            newsDetail.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            newsDetail.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // The shown notification (id 1) is this push's, so its intent takes this article.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, newsDetail,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val bitm = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)
            // Same quiet-hours gate as the other branches, posting the custom news layout with id
            // 1.
            if (currentTime >= 7 && currentTime < 22) {
                sendNotification(
                    notificationResult.custom_notification,
                    pendingIntent,
                    notificationManager,
                    notificationSound,
                    R.drawable.ic_launcher,
                    bitm,
                    expandedView
                )
            } else {
                if (currentTime >= 22 || currentTime < 7) {
                    if (notificationSetting.getBoolean("notificationSetting", false)) {
                        sendNotification(
                            notificationResult.custom_notification,
                            pendingIntent,
                            notificationManager,
                            notificationSound,
                            R.drawable.ic_launcher,
                            bitm,
                            expandedView
                        )
                    }
                }
            }
        }


    }

    /**
     * Posts the custom-layout notification with id 1, so each new Live, Breaking News or news push
     * replaces the previous one; the sound and icon arguments are not read here.
     */
    private fun sendNotification(
        notificationResponse: CustomNotification,
        pendingIntent: PendingIntent,
        notificationManager: NotificationManager,
        notificationSound: Uri,
        icon: Int,
        bitmap: Bitmap,
        expandedRemoteView: RemoteViews
    ) {
        // The builder is bound to the channel id from resources, so the notification posts to that
        // channel.
        var channelId: String = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.pt_notification_icon)
            .setAutoCancel(true)
            .setLargeIcon(bitmap)
            .setContentIntent(pendingIntent)
            .setContentTitle(notificationResponse.title)
            .setContentText(notificationResponse.body)


        // From Android O a notification needs a registered channel; this registers the resource id
        // with default importance, and repeat calls for an existing id do not create a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        var notification = notificationBuilder.build()
        // The custom expanded RemoteViews replaces the standard big view; the collapsed state
        // keeps the builder's title, text and large icon.
        notification.bigContentView = expandedRemoteView
        // Assigning flags overwrites every flag the builder set, leaving only auto-cancel.
        notification.flags = Notification.FLAG_AUTO_CANCEL

        // Also registers the separately named "default_channel_id" channel with high importance
        // and no launcher badge; the notification is still posted to the builder's channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val channelId = "default_channel_id"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(channelId, name, importance)


            mChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(mChannel)
            notificationManager.notify(1, notification)
        } else {
            notificationManager.notify(1, notification)
        }

    }

    /**
     * Posts a big-text notification with id 0, separate from the id 1 used by sendNotification, so
     * one of each kind can be shown at once.
     */
    private fun sendYoutubeNotification(
        notificationResponse: CustomNotification,
        pendingIntent: PendingIntent,
        notificationSound: Uri
    ) {

        val loadedStr = Html.fromHtml(notificationResponse.title)
        // The title is wrapped in bold paragraph markup without escaping, so tags inside the title
        // are rendered; for example, "Count" becomes <p style="color:black"><b>Count</b></p>.
        val titleHtml = "<p style=\"color:black\"><b>" + notificationResponse.title + "</b></p>"
        val styledTitle = Html.fromHtml(titleHtml)

        // Both send paths register this same resource channel id, each with a different importance
        // value.
        var channelId: String = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setColor(Color.RED)
            .setSmallIcon(resources.getIdentifier("pt_notification_icon", "drawable", packageName))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(notificationSound)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // BigTextStyle shows the styled title in the expanded state; no content title or text is
        // set on the builder.
        var bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(styledTitle)
        notificationBuilder.setStyle(bigTextStyle)

        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registers the channel with maximum importance and the literal display name
        // "default_channel_id".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "default_channel_id", NotificationManager.IMPORTANCE_MAX
                )
            )
        }
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Downloads and decodes an image synchronously; FirebaseMessagingService delivers messages off
     * the main thread, so the blocking call does not run on the UI thread.
     */
    fun getBitmapFromURL(src: String): Bitmap? {
        try {
            val url = URL(src)
            // An https URL yields an HttpsURLConnection, which is a subclass and passes this cast.
            val connection = url.openConnection() as HttpURLConnection
            connection.setDoInput(true)
            connection.connect()
            val input = connection.inputStream
            // BitmapFactory returns null when the stream does not decode as an image.
            return BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            // Log exception
            e.printStackTrace()
            // MalformedURLException is an IOException, so an empty or invalid src also returns
            // null here; other exception types are not caught.
            return null
        }


    }

    /**
     * Handles the news-detail reply requested in onMessageReceived, parsing it as
     * NewsDetailResponse.
     */
    override fun onNotificationResponse(response: String) {
        val responseData = Gson().fromJson(response, NewsDetailResponse::class.java)
        Log.d("notify", responseData.toString())
        // Only a status of 1 updates the content, and it takes the first news item, so a status-1
        // reply is expected to contain at least one item.
        if (responseData.section.status == 1) {
            APIConstant.notificationContent = responseData.section.news[0].content
        }

    }
}
