/*
 * Robolectric tests cover the video, live TV, audio and news video screens and the pick-your-news
 * flow, all on a very large screen so that every row is laid out at once. setUp starts the server
 * and resets the shared APIConstant state, clearing the picked categories and setting videoId to
 * "N/A", because that state is static and would otherwise carry over between tests. The rows
 * helper idles the main looper and waits until each adapter item has a child view. find searches a
 * view tree for a class, and uriOf reads the URI of a player's current media item. The tests
 * follow taps into newly started activities by rebuilding them from the recorded intents.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.TestServer
import com.melrevo.puthiyathalaimuraiui.model.CategoryList
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.retrofit.BaseApiClient
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2400dp") // room for every row and thumbnail
class VideoJobsTest {
    /**
     * The application context is used to build intents and to read shared preferences.
     */
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        APIConstant.selectedCategoryIdList.clear()
        APIConstant.videoId = "N/A"
    }

    private fun rows(list: RecyclerView): List<View> {
        // Idling first runs posted work, such as setting the adapter. If the wait then times out,
        // only the rows laid out so far are returned, and the size checks that follow fail.
        shadowOf(Looper.getMainLooper()).idle()
        TestServer.waitFor { list.adapter != null && list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The search is depth-first and returns the view itself if it matches, otherwise the first
     * match among its children in order, or null if nothing matches.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? =
        if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /**
     * The !! throws if there is no player or no current item, which fails the test that calls it.
     */
    private fun uriOf(player: Player?) = player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    @Test
    fun programmesListShowsTheProgrammesAndAThumbnailOpensThatEpisode() {
        val videos = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        val programmes = rows(videos.binding.list)
        assertEquals(listOf("நேர்காணல்", "விவாத மேடை", "சிறப்பு நிகழ்ச்சிகள்"),
            programmes.map { it.requireViewById<TextView>(R.id.title).text.toString() })
        val strip = rows(programmes[0].requireViewById(R.id.video_list))
        assertEquals(4, strip.size)
        // Tapping the second thumbnail of the first programme records an intent, which builds the
        // detail screen below.
        strip[1].requireViewById<View>(R.id.video_image).performClick()

        val intent = shadowOf(videos).nextStartedActivity
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        TestServer.waitFor { detail.binding.title.text.isNotEmpty() }
        assertEquals("நேர்காணல்", detail.binding.title.text.toString())
        assertEquals(View.VISIBLE, detail.binding.video.visibility)
        assertTrue(uriOf(detail.binding.video.player).endsWith("/media/v902.mp4"))
        // playWhenReady being true means that playback was started without a tap.
        assertTrue(detail.binding.video.player!!.playWhenReady)

        videos.binding.audioLayout.performClick() // the footer, through VideoViewModel
        assertEquals(AudioActivity::class.java.name, shadowOf(videos).nextStartedActivity.component!!.className)
    }

    @Test
    fun episodeStripShowsTheEmbedSwitchesEpisodeOnTapAndAsksTheNextPageAtItsEnd() {
        // Type 1, category 21 and position 0 open the detail screen directly on the first episode
        // of that category.
        val intent = Intent(ctx, VideoDetailActivity::class.java)
            .putExtra("type", 1).putExtra("Cate_Id", 21).putExtra("position", 0)
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        val strip = rows(detail.binding.videoList)
        // The first episode is shown as an embed, so its HTML is loaded into the iframe web view
        // at full width and height.
        val embed = shadowOf(detail.binding.iframeVideo).lastLoadDataWithBaseURL.data
        assertTrue(embed.contains("width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/Iv4Nr7Wq2Zx\""))
        // The dot marks the current episode, so only index 0 shows it at first.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), strip.map { it.requireViewById<View>(R.id.dot).visibility })
        // Tapping the third episode switches to the file player, hides the embed and moves the dot
        // to index 2.
        strip[2].requireViewById<View>(R.id.video_image).performClick()
        val player = detail.binding.video.player!!
        assertTrue(uriOf(player).endsWith("/media/v903.mp4"))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(detail.binding.video.visibility, detail.binding.iframeVideo.visibility))
        assertEquals(View.VISIBLE, rows(detail.binding.videoList)[2].requireViewById<View>(R.id.dot).visibility)
        // More scroll events with the last episode in view ask for no further page.
        val scrolled = RecyclerView::class.java.getDeclaredMethod("dispatchOnScrolled", Int::class.java, Int::class.java)
        scrolled.isAccessible = true
        // Three calls with the last episode already in view test that repeated callbacks do not
        // advance the page again.
        repeat(3) { scrolled.invoke(detail.binding.videoList, 0, 1) }
        assertEquals(2, detail.page) // the last episode is in view; the stand-in has no second page of 10
        // Back to the embedded episode: the embed shows and the file stops.
        rows(detail.binding.videoList)[0].requireViewById<View>(R.id.video_image).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(detail.binding.video.visibility, detail.binding.iframeVideo.visibility))
        // The player object kept from before is checked, and an idle state shows that the file
        // stopped when the embed came back.
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }

    @Test
    fun liveTvAsksForTheLiveIdAndHandsItToThePlayerViewThenGoesPictureInPictureOnBack() {
        val live = Robolectric.buildActivity(YoutubeLivePictureInPictureOut::class.java).setup().get()
        // The activity's videoId stays "N/A" until the live id arrives from the server.
        TestServer.waitFor { live.videoId != "N/A" }
        assertEquals("Lv3Tq8Xn2Wc", live.videoId)
        val web = find(live.binding.playerView, WebView::class.java)!!
        // The player view's WebView is the YouTubePlayer; onReady (which needs JavaScript) is given it by hand.
        @Suppress("UNCHECKED_CAST")
        val listeners = web.javaClass.getMethod("getListeners").invoke(web) as Collection<YouTubePlayerListener>
        listeners.forEach { it.onReady(web as YouTubePlayer) }
        TestServer.waitFor { shadowOf(web).lastLoadedUrl?.startsWith("javascript:loadVideo") == true }
        // Once it is ready, the player loads the live id starting at 0.0 seconds through a
        // javascript: URL.
        assertEquals("javascript:loadVideo('Lv3Tq8Xn2Wc', 0.0)", shadowOf(web).lastLoadedUrl)

        // Picture-in-picture support is switched on first; back then enters picture-in-picture,
        // hides the footer and keeps the activity running.
        shadowOf(ctx.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        live.onBackPressed()
        assertTrue(live.isInPictureInPictureMode)
        assertEquals(View.GONE, live.binding.footer.visibility)
        assertFalse(live.isFinishing)
    }

    @Test
    fun liveAudioPlaysTheStreamAndPlayPauseTogglesThePlayer() {
        val audio = Robolectric.buildActivity(AudioActivity::class.java).setup().get()
        // The !! throws if setup did not create the player.
        val player = audio.player!!
        assertEquals(BaseApiClient.baseURL + "live/channel.sdp/playlist.m3u8", uriOf(player))
        // The button offers pause while playing and play while paused.
        val icon = { shadowOf(audio.binding.playPause.drawable.current).createdFromResId }
        assertTrue(player.playWhenReady)
        assertEquals(android.R.drawable.ic_media_pause, icon())
        audio.binding.playPause.performClick()
        assertFalse(player.playWhenReady)
        assertEquals(android.R.drawable.ic_media_play, icon())
        audio.binding.playPause.performClick()
        assertTrue(player.playWhenReady)
        assertEquals(android.R.drawable.ic_media_pause, icon())
    }

    @Test
    fun newsVideoPageUsesTheWebViewForYouTubeAndThePlayerOtherwise() {
        val yt = "https://www.youtube.com/embed/Yt5Kp9Qw1Er"
        val web = Robolectric.buildActivity(NewsVideoActivity::class.java, Intent(ctx, NewsVideoActivity::class.java)
            .putExtra("videoUrl", yt).putExtra("newsTitle", "T").putExtra("youtubeVideo", true)).setup().get()
        // With youtubeVideo true, the URL goes straight into the web view and no player is
        // created.
        assertEquals(yt, shadowOf(web.binding.newsVideo).lastLoadedUrl)
        assertNull(web.binding.video.player)
        web.onBackPressed()
        // The back press must pause the web view.
        assertTrue(shadowOf(web.binding.newsVideo).wasOnPauseCalled()) // its sound stops

        val mp4 = BaseApiClient.baseURL + "media/v902.mp4"
        val video = Robolectric.buildActivity(NewsVideoActivity::class.java, Intent(ctx, NewsVideoActivity::class.java)
            .putExtra("videoUrl", mp4).putExtra("newsTitle", "T").putExtra("youtubeVideo", false)).setup().get()
        // With youtubeVideo false, the player gets the URL and the web view never loads anything.
        assertEquals(View.VISIBLE, video.binding.video.visibility)
        assertEquals(mp4, uriOf(video.binding.video.player))
        assertNull(shadowOf(video.binding.newsVideo).lastLoadedUrl)
    }

    @Test
    fun myNewsRefusesAnEmptyPickSavesTwoAndOpensTheirFeed() {
        val cats = arrayListOf(CategoryList(3, "தமிழ்நாடு", "Tamil Nadu"), CategoryList(4, "இந்தியா", "India"),
            CategoryList(5, "உலகம்", "World"))
        // The picker is started as an activity with three categories whose ids are 3, 4 and 5, and
        // status 1.
        val pick = Robolectric.buildActivity(MyNewsFragment::class.java, Intent(ctx, MyNewsFragment::class.java)
            .putExtra("categoryList", cats).putExtra("status", 1)).setup().get()
        // When nothing is picked, done shows the toast and starts no screen.
        pick.binding.done.performClick()
        assertEquals("Please Select the Category", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(pick).nextStartedActivity)

        TestServer.waitFor { pick.binding.gridView.childCount == 3 }
        pick.binding.gridView.getChildAt(0).requireViewById<View>(R.id.root).performClick()
        pick.binding.gridView.getChildAt(1).requireViewById<View>(R.id.root).performClick()
        pick.binding.done.performClick()
        // Picking the first two grid cells saves their ids as the JSON array "[3,4]" under
        // "selectedCategory".
        assertEquals("[3,4]", ctx.getSharedPreferences("selectedCategory", 0).getString("selectedCategory", null))

        val next = shadowOf(pick).nextStartedActivity
        val feed = Robolectric.buildActivity(SelectedCategoryNewsActivity::class.java, next).setup().get()
        val blocks = rows(feed.binding.list)
        // The feed shows one block for each saved category, in the order they were picked.
        assertEquals(listOf("தமிழ்நாடு", "இந்தியா"), blocks.map { it.requireViewById<TextView>(R.id.title).text.toString() })
        // A block first shows 4 stories; view-all shows its full list of 8.
        assertEquals(4, rows(blocks[0].requireViewById(R.id.video_list)).size)
        blocks[0].requireViewById<View>(R.id.viewall_list).performClick()
        assertEquals(8, rows(blocks[0].requireViewById(R.id.full_list)).size)
        feed.binding.add.performClick()
        // The add button reopens the picker with status 1.
        assertEquals(1, shadowOf(feed).nextStartedActivity.getIntExtra("status", 0))
    }
}
