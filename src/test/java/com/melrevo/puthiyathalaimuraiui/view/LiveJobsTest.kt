/*
 * Robolectric tests cover screens that are filled from the local TestServer: the live blog, the
 * notification hub, election counting and the election panel on the home screen. Before each test
 * the server is started and the device's ANDROID_ID is set to "dev-live". With that id set, the
 * live blog test can read the server's like state for this device directly. The row() helper waits
 * for a list position to be laid out and then returns its view.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.TestServer
import com.melrevo.puthiyathalaimuraiui.model.LiveBlogResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    /**
     * This is a getter, so the port is read from the running server each time it is used and not
     * when the class is built.
     */
    private val base get() = "http://127.0.0.1:${TestServer.server.port()}/"

    @Before
    fun device() {
        TestServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "dev-live")
    }

    private fun RecyclerView.row(i: Int): View {
        // The result of waitFor is ignored here; if the row never appears, the !! below throws and
        // fails the test.
        TestServer.waitFor { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun liveBlogShowsATabPerBlogAndALikeReachesTheServer() {
        val activity = Robolectric.buildActivity(LiveBlogActivity::class.java).setup().get()
        assertTrue(TestServer.waitFor { activity.binding.tabLayout.tabCount == 2 })
        assertEquals("இடைத்தேர்தல் வாக்குப்பதிவு நேரலை", activity.binding.tabLayout.getTabAt(0)!!.text)
        assertTrue(activity.binding.date.text.startsWith("இன்று : "))
        // The first item_list found in the pager is the list on the visible tab, and its first row
        // holds the event that is liked.
        val row = activity.binding.viewPager.findViewById<RecyclerView>(R.id.item_list).row(0)
        // Like, un-like, like: the shown count follows the server's each time.
        for ((status, likes) in listOf(1 to 4, 0 to 3, 1 to 4)) {
            row.findViewById<View>(R.id.like_layout).performClick()
            // The count shown is checked right after the click, while the server's stored status
            // and count are polled below until they match.
            assertEquals("$likes", row.findViewById<TextView>(R.id.like_count).text.toString())
            assertTrue(TestServer.waitFor {
                // The test reads the blog list again with the same device id and checks the first
                // event of the first blog.
                val blogs = Gson().fromJson(URL(base + "v3/livebloglist?imi_no=dev-live").readText(), LiveBlogResponse::class.java)
                blogs.section.blog[0].event[0].like_status == status && blogs.section.blog[0].event[0].like == likes
            })
        }
    }

    @Test
    fun liveBlogComesBackWholeAfterARotationAndItsClockStopsWithIt() {
        val screen = Robolectric.buildActivity(LiveBlogActivity::class.java).setup()
        assertTrue(TestServer.waitFor { screen.get().binding.tabLayout.tabCount == 2 })
        screen.recreate()
        assertTrue(TestServer.waitFor { screen.get().binding.tabLayout.tabCount == 2 })
        val date = screen.get().binding.date
        // The date view is kept after the activity is destroyed, so its text can show whether
        // anything still updates it.
        screen.pause().stop().destroy()
        val shown = date.text.toString()
        // Real time passes and the main looper runs two seconds of posted work; an unchanged text
        // shows that no clock update is still scheduled after destroy.
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(shown, date.text.toString())
    }

    @Test
    fun notificationHubListsTheServersPosts() {
        val activity = Robolectric.buildActivity(NotificationHubActivity::class.java).setup().get()
        // Five posts from the server must reach the adapter before the first row's title is read.
        assertTrue(TestServer.waitFor { activity.binding.itemList.adapter?.itemCount == 5 })
        assertEquals("சென்னையில் கனமழை: பள்ளிகளுக்கு விடுமுறை",
            activity.binding.itemList.row(0).findViewById<TextView>(R.id.news_title).text.toString())
    }

    @Test
    fun electionCountingFillsItsPagersFromTheServer() {
        val activity = Robolectric.buildActivity(ElectionCountingActivity::class.java).setup().get()
        assertTrue(TestServer.waitFor { activity.binding.countingList.adapter != null })
        // These are pager adapters, so count gives the number of pages in each.
        assertEquals(5, activity.binding.countingList.adapter!!.count)
        assertEquals(3, activity.binding.resultView.adapter!!.count)
        assertEquals(1, activity.binding.countView.adapter!!.count)
        // The state page reads the state's count against its seats.
        assertTrue(TestServer.waitFor { activity.binding.countView.findViewById<TextView>(R.id.thoguthi) != null })
        assertEquals("224 / 234", activity.binding.countView.findViewById<TextView>(R.id.thoguthi).text.toString())
    }

    @Test
    fun homeShowsTheElectionPanelWhenCountingIsOn() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The panel becomes visible when counting data arrives, so the test waits for both its
        // visibility and its adapter before counting pages.
        assertTrue(TestServer.waitFor { activity.binding.countingView.visibility == View.VISIBLE && activity.binding.countView.adapter != null })
        assertEquals(3, activity.binding.countView.adapter!!.count)
        assertEquals(5, activity.binding.countingList.adapter!!.count)
        // Tapping the first counting row opens the full ElectionCountingActivity.
        activity.binding.countingList.getChildAt(0).findViewById<View>(R.id.root_view).performClick()
        assertEquals(ElectionCountingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
