/*
 * Drives MyFirebaseMessagingService with data messages, as the push service would deliver them,
 * and inspects what NotificationManager received. Each push carries one custom_notification key
 * holding JSON built from a default field map. Per-test fields are laid over that map, and
 * pictures and story links point at the local test server. The time of day is set by changing the
 * JVM's default time zone, which is restored after every test, so day and night rules can be
 * checked. The last test follows a notification's tap intent into NotificationViewActivity and
 * checks the story, video and comment behaviour.
 */
package com.melrevo.puthiyathalaimuraiui.FCM

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.TestServer
import com.melrevo.puthiyathalaimuraiui.view.ElectionCountingActivity
import com.melrevo.puthiyathalaimuraiui.view.NotificationViewActivity
import com.melrevo.puthiyathalaimuraiui.view.YoutubeLivePictureInPictureOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.ZoneOffset
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the server is started and its port known before any URL is built.
     */
    private val base get() = TestServer.server.let { "http://127.0.0.1:${it.port()}/" }
    private val savedZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    /** Moves the device's clock to [hour] o'clock by choosing the time zone. */
    private fun atHour(hour: Int) {
        // Example: at 20:00 UTC, asking for 12 gives a shift of (12 - 20 + 24) % 24 = 16. That is
        // over 12, so the offset becomes -8 hours and local time reads 12. Offsets stay within -11
        // to +12.
        val utcHour = (System.currentTimeMillis() / 3_600_000 % 24).toInt()
        val shift = (hour - utcHour + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(if (shift > 12) shift - 24 else shift)))
    }

    /** Hands a push of [type] to the service Robolectric creates, as FCM would, and returns what was posted. */
    private fun push(type: String, extra: Map<String, String?> = emptyMap()): List<Notification> {
        TestServer.start()
        // Earlier notifications are cancelled first, so the returned list holds only this push's
        // notifications; single() then requires exactly one.
        val manager = context.getSystemService(NotificationManager::class.java).apply { cancelAll() }
        // Adding extra second lets its entries replace the defaults that share a key.
        val fields = mapOf(
            "type" to type, "title" to "தலைப்பு", "body" to "செய்தி", "entry_id" to "401", "video_live" to "Lv0", "apikey" to "k",
            "picture" to base + "img/n401_l.png", "newsurl" to base + "news/401", "article_url" to base + "news/401",
            "youtube_video" to "", "video" to "") + extra // Gson leaves a null field out
        // A new service instance receives each push.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("x@fcm").addData("custom_notification", Gson().toJson(fields)).build())
        return shadowOf(manager).allNotifications
    }

    /**
     * The class name of the activity that the notification's tap intent would start.
     */
    private fun Notification.opens() = shadowOf(contentIntent).savedIntent.component!!.className

    @Test
    fun eachPushTypePostsItsNotificationInTheDay() {
        atHour(12)
        val live = push("Live").single()
        // Live and news pushes use different expanded layouts.
        assertEquals(R.layout.notification_collapsed, live.bigContentView.layoutId)
        assertEquals(YoutubeLivePictureInPictureOut::class.java.name, live.opens())
        assertEquals(YoutubeLivePictureInPictureOut::class.java.name, push("Breaking News").single().opens())
        val election = push("election_counting").single()
        assertEquals(ElectionCountingActivity::class.java.name, election.opens())
        val youtube = push("youtube_live").single()
        // A youtube_live push opens a watch URL built from the video_live field rather than an app
        // screen.
        assertEquals("https://www.youtube.com/watch?v=Lv0", shadowOf(youtube.contentIntent).savedIntent.dataString)
        val article = push("news").single()
        assertEquals(R.layout.custom_notification, article.bigContentView.layoutId)
        assertEquals(NotificationViewActivity::class.java.name, article.opens())
    }

    @Test
    fun atNightOnlyTheUsersSettingLetsAPushThrough() {
        atHour(3)
        // At 3 o'clock, with the setting never saved, the push is dropped. commit writes the
        // setting synchronously, so the next push sees true.
        assertTrue(push("Live").isEmpty())
        context.getSharedPreferences("notificationSetting", Context.MODE_PRIVATE).edit().putBoolean("notificationSetting", true).commit()
        assertEquals(1, push("Live").size)
    }

    @Test
    fun tappingAPushedArticleShowsItsStoryVideoAndComments() {
        atHour(12)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "dev-push")
        // The tap intent is the one saved in the notification's PendingIntent, so the activity
        // gets exactly the extras the push built.
        val tap = shadowOf(push("news", mapOf("youtube_video" to "https://www.youtube.com/embed/Cr1Kt7WnP3q")).single().contentIntent).savedIntent
        val activity = Robolectric.buildActivity(NotificationViewActivity::class.java, tap).setup().get()
        assertEquals("தலைப்பு", activity.binding.newsTitle.text.toString())
        assertEquals(base + "news/401", shadowOf(activity.binding.newsContent).lastLoadedUrl)
        activity.binding.playVideo.performClick()
        assertEquals(View.VISIBLE, activity.binding.youtubeNewsVideo.visibility)
        assertEquals("https://www.youtube.com/embed/Cr1Kt7WnP3q", shadowOf(activity.binding.youtubeNewsVideo).lastLoadedUrl)
        activity.binding.commentView.performClick()
        // A later push of another story, with a video file, no YouTube field and no picture, opens that story.
        val next = push("news", mapOf("entry_id" to "402", "video" to base + "media/n105.mp4", "youtube_video" to null, "picture" to "none"))
        val story = Robolectric.buildActivity(NotificationViewActivity::class.java, shadowOf(next.single().contentIntent).savedIntent).setup().get()
        assertEquals("402", story.entry_id)
        story.binding.playVideo.performClick()
        assertEquals(View.VISIBLE, story.binding.mp4Video.visibility)
        // Without the YouTube field, nothing is loaded into the YouTube view; the video file plays
        // instead.
        assertNull(shadowOf(story.binding.youtubeNewsVideo).lastLoadedUrl)
        // The latest dialog is the comment form opened by the earlier comment tap.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.userName).setText("வாசகர்")
        dialog.findViewById<EditText>(R.id.comment).setText("நல்ல செய்தி")
        dialog.findViewById<View>(R.id.submit).performClick()
        // The comment reply arrives on the main looper, so waitFor drives the looper until the
        // toast appears.
        assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Comment posted") == true })
    }
}
