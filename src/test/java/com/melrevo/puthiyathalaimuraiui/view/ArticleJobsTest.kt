/*
 * Runs the article screens end to end against the local test server. Tab fragments are hosted in a
 * bare activity, list rows are waited for until the server's reply fills them, and taps are
 * followed into the activities they ask for. The tests cover the article pager's paging and its
 * single load of the next page, video playback, relative timestamps, font size and night mode,
 * bookmarks, search, comments, image sharing, and the home tab's latest and banner lists. The
 * helpers share one pattern: wait on the main looper, then read views by their ids.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.TestServer
import com.melrevo.puthiyathalaimuraiui.interfaceView.MoreInterface
import com.melrevo.puthiyathalaimuraiui.retrofit.APIConstant
import com.melrevo.puthiyathalaimuraiui.viewfragment.CategoryFragment
import com.melrevo.puthiyathalaimuraiui.viewfragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.net.URL
import java.time.ZoneOffset
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {
    /**
     * A MoreInterface whose calls do nothing, since the host activity has no pager or footer.
     */
    private val noTabs = object : MoreInterface {
        override fun onMore(position: Int) {}
        override fun BottomVisible(status: Boolean) {}
    }

    @Before
    fun server() {
        // Started before each test, so the base URL property is set before any screen makes a
        // request.
        TestServer.start()
    }

    /**
     * Runs every task already queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tab fragment as HomeActivity builds it, in a bare host activity. */
    private fun host(tab: (AppCompatActivity) -> Fragment): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow makes the fragment's views exist by the time this returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab(host)).commitNow()
        return host
    }

    /** Row [i] of a list once the server's answer fills it. */
    private fun row(list: RecyclerView, i: Int): View {
        // Waits for the adapter to hold row i, scrolls so the row is laid out and bound, and
        // returns it; the !! fails if the row has no holder.
        assertTrue(TestServer.waitFor { (list.adapter?.itemCount ?: 0) > i })
        list.scrollToPosition(i)
        idle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Starts the activity a screen asked for, after checking it asked for [cls]. */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        // Fails if the screen asked for a different activity than expected, before building it.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps row [i] of the category 3 tab (past the first ten, once page two is in) and opens the article pager. */
    private fun openArticle(i: Int): Pair<String, NewsDetailViewPagerActivity> {
        val host = host { CategoryFragment(3, "தமிழ்நாடு", noTabs) }
        // Scrolling to row 9 reaches the end of page one, so rows 10 to 14 load before row i is
        // waited for.
        if (i >= 10) row(host.findViewById(R.id.item_list), 9)
        val row = row(host.findViewById(R.id.item_list), i)
        val title = row.findViewById<TextView>(R.id.news_title).text.toString()
        row.findViewById<View>(R.id.root).performClick()
        return title to start(NewsDetailViewPagerActivity::class.java, shadowOf(host).nextStartedActivity)
    }

    /** The page the pager shows. */
    private fun page(pager: ViewPager): View {
        idle()
        // Once the looper settles, the shown page is the child whose left edge equals the pager's
        // scroll offset.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
    }

    @Test
    fun articlePagerShowsTheTappedStoryMovesAndLoadsTheNextPageOnce() {
        val (title, activity) = openArticle(2)
        val pager = activity.binding.newsPager
        val shown = page(pager)
        assertEquals(title, shown.findViewById<TextView>(R.id.news_title).text.toString())
        val related = row(shown.findViewById(R.id.related_news), 1)
        pager.beginFakeDrag()
        // Dragging 60% of the width to the left passes the halfway point, so the pager settles one
        // page on, from 2 to 3.
        pager.fakeDragBy(-0.6f * pager.width)
        pager.endFakeDrag()
        assertEquals(3, pager.currentItem)
        // Related item 1 is the second page after the current one.
        related.findViewById<View>(R.id.news_title).performClick()
        assertEquals(5, pager.currentItem)
        activity.binding.leftSwipe.performClick()
        activity.binding.leftSwipe.performClick()
        activity.binding.rightSwipe.performClick()
        // Left moves back and right moves forward: 5, then 4, 3, and 4 again.
        assertEquals(4, pager.currentItem)
        // Page 5 passed the threshold: category 3 has 15 stories, the next page brings the last 5.
        assertTrue(TestServer.waitFor { pager.adapter!!.count > 10 })
        // An always-false wait just runs the looper for half a second, long enough for a duplicate
        // request's reply to show up in the count.
        TestServer.waitFor(500) { false }
        assertEquals(15, pager.adapter!!.count)
        assertEquals(15, activity.posts.map { it.entry_id }.toSet().size)
        assertEquals(2, activity.page) // pages 5 and 4 were both past the threshold: one request
    }

    @Test
    fun aRowNearTheEndOfPageTwoOpensThePagerOnThatStory() {
        val (title, activity) = openArticle(12)
        assertEquals(3, activity.posts.size) // the window is cut at the 15th story
        assertEquals(title, page(activity.binding.newsPager).findViewById<TextView>(R.id.news_title).text.toString())
        assertEquals(2, activity.page) // the list asked for page two once, and no page past it
    }

    @Test
    fun playShowsTheVideoOnTheShownPageAmongItsNeighbours() {
        val (_, activity) = openArticle(5) // story 105 has a video file; pages 4 and 6 are built too
        assertEquals(5, activity.relatedNews.size) // the first five, the window has no five after it
        val shown = page(activity.binding.newsPager)
        shown.findViewById<View>(R.id.ic_play).performClick()
        val video = shown.findViewById<PlayerView>(R.id.video_mp4)
        // Play hides the picture and shows the player.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(shown.findViewById<View>(R.id.news_image).visibility, video.visibility))
        // The player is loaded with story 105's own file.
        assertTrue(video.player!!.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("/media/n105.mp4"))
    }

    @Test
    fun aCategoryRowTellsTheStorysAgeOnA24HourClock() {
        val zone = TimeZone.getDefault()
        fun at(hour: Int, minute: Int) { // the device's clock by its time zone
            // Example: if UTC is 10:00 (600 minutes) and 12:30 (750) is wanted, ((150 % 1440 +
            // 2160) % 1440) - 720 = 150 minutes, giving UTC+02:30. At 20:00 UTC the same call
            // gives -450 minutes, or UTC-07:30. Results fall between -720 and 719 minutes.
            val now = System.currentTimeMillis() / 60_000 % 1440
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((((hour * 60 + minute - now) % 1440 + 2160) % 1440 - 720).toInt() * 60)))
        }
        try {
            at(12, 30) // story 101, 5 minutes old, is from 12:25
            val noon = host { CategoryFragment(3, "தமிழ்நாடு", noTabs) }
            assertEquals("5 minutes ago", row(noon.findViewById(R.id.item_list), 0).findViewById<TextView>(R.id.date).text)
            at(20, 30) // story 112, 15 hours old, is from 05:30
            val list = host { CategoryFragment(3, "தமிழ்நாடு", noTabs) }.findViewById<RecyclerView>(R.id.item_list)
            // Row 9 is reached first, so page two is loaded before row 12 is read.
            row(list, 9)
            assertEquals("15 hours ago", row(list, 12).findViewById<TextView>(R.id.date).text)
            // A row holder that showed the ad row and a video, bound again to a plain story.
            val adapter = list.adapter!!
            // A view type 0 holder is bound to position 10 and then to position 1, so any views
            // the first bind turned on must be turned off again by the second.
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, 10)
            adapter.bindViewHolder(holder, 1)
            assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.native_ad_container, R.id.play).map { holder.itemView.findViewById<View>(it).visibility })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun fontSizeAndNightModeChangeThePageAndAreKept() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("nightMode", Context.MODE_PRIVATE)
        // Starts in day mode, so the toggle below switches to night.
        prefs.edit().putString("nightMode", "OFF").commit()
        val (_, activity) = openArticle(1)
        activity.binding.fontSize.performClick()
        // 20sp converted to pixels for this display, the size the Large setting gives the title.
        val large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, activity.resources.displayMetrics)
        assertEquals(large, page(activity.binding.newsPager).findViewById<TextView>(R.id.news_title).textSize)
        assertEquals("Large", activity.getSharedPreferences("fontsize", Context.MODE_PRIVATE).getString("fontsize", null))
        activity.binding.nightMode.performClick()
        assertEquals("ON", prefs.getString("nightMode", null))
        // The night toggle finishes this pager and starts a new one, which opens at the same item,
        // 1, with the font size kept.
        assertTrue(activity.isFinishing)
        val night = start(NewsDetailViewPagerActivity::class.java, shadowOf(activity).nextStartedActivity)
        val shown = page(night.binding.newsPager)
        assertEquals(1, night.binding.newsPager.currentItem)
        assertEquals(large, shown.findViewById<TextView>(R.id.news_title).textSize)
        // In night mode, the story HTML is wrapped in a white, size 5 font tag.
        assertTrue(shadowOf(shown.findViewById<WebView>(R.id.news_content)).lastLoadDataWithBaseURL.data
            .startsWith("<font size=\"5\"  color=\"#FFFFFF\">"))
        // Swiping on fetches page two, not page one again.
        night.binding.newsPager.currentItem = 5
        assertTrue(TestServer.waitFor { night.posts.size > 10 })
        TestServer.waitFor(500) { false }
        assertEquals(15, night.posts.map { it.entry_id }.toSet().size)
        assertEquals(15, night.posts.size)
    }

    @Test
    fun bookmarkFromAListIsListedOpenedAndRemoved() {
        val host = host { CategoryFragment(3, "தமிழ்நாடு", noTabs) }
        val story = row(host.findViewById(R.id.item_list), 0)
        // Tapping the row's bookmark icon saves the story, so a fresh BookMarkActivity lists it.
        story.findViewById<View>(R.id.bookmark).performClick()
        val saved = Robolectric.buildActivity(BookMarkActivity::class.java).setup().get()
        val title = row(saved.binding.itemList, 0).findViewById<TextView>(R.id.news_title)
        assertEquals(story.findViewById<TextView>(R.id.news_title).text, title.text)
        title.performClick()
        val pager = start(BookMarkViewActivity::class.java, shadowOf(saved).nextStartedActivity)
        assertEquals("Heavy rain in Chennai, schools closed", pager.posts[0].title_english) // saved as title_eng
        val page = page(pager.binding.newsPager)
        assertEquals(title.text, page.findViewById<TextView>(R.id.news_title).text)
        page.findViewById<View>(R.id.bookmark).performClick()
        // The second tap, made from the saved pager's page, removes the bookmark, so a new list is
        // empty.
        assertEquals(0, Robolectric.buildActivity(BookMarkActivity::class.java).setup().get().binding.itemList.adapter!!.itemCount)
        // A saved video story between two others plays on its own page.
        for (i in listOf(1, 5, 2)) row(host.findViewById(R.id.item_list), i).findViewById<View>(R.id.bookmark).performClick()
        val three = Robolectric.buildActivity(BookMarkActivity::class.java).setup().get()
        row(three.binding.itemList, 1).findViewById<View>(R.id.news_title).performClick()
        val shown = page(start(BookMarkViewActivity::class.java, shadowOf(three).nextStartedActivity).binding.newsPager)
        shown.findViewById<View>(R.id.ic_play).performClick()
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.video_mp4).visibility)
        assertTrue(shown.findViewById<PlayerView>(R.id.video_mp4).player != null)
    }

    @Test
    fun searchShowsMatchingStoriesAndOpensTheResultPager() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // A blank query sends no request and sets no adapter.
        search.binding.newsSearch.setQuery("  ", true)
        idle()
        assertNull(search.binding.newsList.adapter)
        search.binding.newsSearch.setQuery("chennai", true)
        val row = row(search.binding.newsList, 1)
        // The lowercase query finds the four stories whose headings contain Chennai.
        assertEquals(4, search.binding.newsList.adapter!!.itemCount)
        assertTrue(search.adapter.posts.all { it.heading.contains("Chennai") })
        row.findViewById<View>(R.id.root).performClick()
        val pager = start(NewsSearchDetailActivity::class.java, shadowOf(search).nextStartedActivity)
        assertEquals(row.findViewById<TextView>(R.id.news_title).text,
            page(pager.binding.newsPager).findViewById<TextView>(R.id.news_title).text)
        // The night toggle restarts the pager on the same search.
        pager.binding.nightMode.performClick()
        // The restart intent carries the original search key.
        assertEquals("chennai", shadowOf(pager).nextStartedActivity.getStringExtra("searchKey"))
        search.binding.newsSearch.setQuery("zzzz", true)
        // A query with no match is answered with a toast.
        assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast() == "News Not Found" })
    }

    @Test
    fun commentNeedsANameAndAFullOneReachesTheServer() {
        APIConstant.IMEINumber = "test-device" // set by HomeActivity at launch
        val (_, activity) = openArticle(0)
        val story = activity.posts[0].entry_id
        page(activity.binding.newsPager).findViewById<View>(R.id.comment_view).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.userName)
        dialog.findViewById<EditText>(R.id.comment).setText("நல்ல செய்தி")
        dialog.findViewById<View>(R.id.submit).performClick()
        // With an empty name, the form marks the name field and sends nothing; a comment alone is
        // not enough.
        assertEquals("Please Enter the Name.", name.error)
        name.setText("Robo Reader")
        dialog.findViewById<View>(R.id.submit).performClick()
        assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Comment posted") == true })
        // The story's details are fetched straight from the server to confirm the comment was
        // stored under the given name.
        val details = URL(System.getProperty("api.baseUrl") + "v3/news_details/" + story).readText()
        assertTrue(details.contains("\"user_name\":\"Robo Reader\""))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareSendsThePagesOwnImageThroughTheFileProviderWithTheTitleAndLink() {
        val (_, activity) = openArticle(0)
        // Jumps to page 2 without animation, so the shown page is settled at once.
        activity.binding.newsPager.setCurrentItem(2, false)
        val shown = page(activity.binding.newsPager)
        val image = shown.findViewById<ImageView>(R.id.news_image)
        // Waits for the image to load, since the shared file must match what the image view draws.
        assertTrue(TestServer.waitFor { image.drawable != null })
        // The page's own share button (the related rows have one too).
        shown.findViewById<View>(R.id.share_bookmark_layout).findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image goes out as a content URI of the app's FileProvider, pointing at thumb.png in
        // the external cache, with the page's title and link as text.
        assertEquals("com.melrevo.puthiyathalaimuraiui.provider", uri.authority)
        assertEquals("image/*", send.type)
        assertEquals(activity.posts[2].title + "\n" + activity.posts[2].newsurl, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("/shared/thumb.png", uri.path)
        val own = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888).also { image.draw(Canvas(it)) }
        val shared = File(activity.externalCacheDir, "thumb.png").readBytes()
        // The shared file decodes to the same pixels the image view draws.
        assertTrue(BitmapFactory.decodeByteArray(shared, 0, shared.size).sameAs(own))
    }

    @Test
    fun latestAndBannerStoriesOpenTheirPagersOnTheTappedStory() {
        // The home tab is hosted with a plain ProgressDialog.
        val host = host { HomeFragment(it, ProgressDialog(it), noTabs) }
        val latest = row(host.findViewById(R.id.news_latest_list), 1).findViewById<TextView>(R.id.news_title)
        latest.performClick()
        val latestPager = start(SattruMunNewsDetailActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals(latest.text, page(latestPager.binding.newsPager).findViewById<TextView>(R.id.news_title).text)
        val banners = host.findViewById<ViewPager>(R.id.bannerview_pager)
        // The banner pager gets its adapter only once the server's reply arrives.
        assertTrue(TestServer.waitFor { banners.adapter != null })
        val banner = page(banners)
        banner.performClick()
        val bannerPager = start(BannerNewsDetail::class.java, shadowOf(host).nextStartedActivity)
        val shown = page(bannerPager.binding.newsPager)
        assertEquals(banner.findViewById<TextView>(R.id.news_title).text, shown.findViewById<TextView>(R.id.news_title).text)
        // A bookmark toggled on the page is listed.
        shown.findViewById<View>(R.id.bookmark).performClick()
        val saved = Robolectric.buildActivity(BookMarkActivity::class.java).setup().get()
        assertEquals(banner.findViewById<TextView>(R.id.news_title).text,
            row(saved.binding.itemList, 0).findViewById<TextView>(R.id.news_title).text)
    }
}
