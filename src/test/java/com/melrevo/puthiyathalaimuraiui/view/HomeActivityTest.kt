/*
 * Robolectric tests drive HomeActivity against the local TestServer and check its tabs, home feed,
 * category paging, drawer links, newsletter dialog and notification switch. Each test first calls
 * start(), which starts the server, builds the activity through setup and waits for all seven
 * tabs. Data arrives asynchronously, so checks poll with TestServer.waitFor, and a false result
 * from waitFor fails the test through assertTrue. Started screens are read from the activity
 * shadow's queue of started intents, and dialogs and toasts from their shadows.
 */
package com.melrevo.puthiyathalaimuraiui.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.melrevo.puthiyathalaimuraiui.R
import com.melrevo.puthiyathalaimuraiui.TestServer
import com.melrevo.puthiyathalaimuraiui.adapter.RecyclerViewAdapter.MukappuCategoryListItemAdapter
import com.melrevo.puthiyathalaimuraiui.viewfragment.CategoryFragment
import com.melrevo.puthiyathalaimuraiui.viewfragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * The server is started before the activity is built, so requests sent during setup have a
     * server to answer them, and the tab count is the signal that loading has finished.
     */
    private fun start(): HomeActivity {
        TestServer.start()
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(TestServer.waitFor { activity.binding.tabLayout.tabCount == 7 })
        return activity
    }

    /**
     * single() throws if there is no HomeFragment or more than one, so a test fails at once if the
     * pager holds a duplicate home page.
     */
    private fun home(activity: HomeActivity) = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi") // a tall phone: the latest list has room for some of its rows
    fun startShowsTheCategoryTabsAndTheHomeFeed() {
        val activity = start()
        val tabs = activity.binding.tabLayout
        // The tab texts are read by index from 0 to tabCount - 1, so this checks their order as
        // well as their text.
        assertEquals(listOf("முகப்பு", "தமிழ்நாடு", "இந்தியா", "உலகம்", "விளையாட்டு", "வணிகம்", "சினிமா"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val feed = home(activity).binding
        // All three feed adapters are filled asynchronously, so the test waits for the six
        // sections, the ten latest stories and the banner together before reading any of them.
        assertTrue(TestServer.waitFor {
            feed.newsLis.adapter?.itemCount == 6 && feed.newsLatestList.adapter?.itemCount == 10 && feed.bannerviewPager.adapter != null
        })
        assertEquals("LIVE BLOG : இடைத்தேர்தல் வாக்குப்பதிவு நேரலை", feed.liveTxt.text.toString())
        assertEquals(View.VISIBLE, feed.banner.visibility)
        // A condition that is never true turns waitFor into a half-second pause that lets queued
        // layout work run; its false result is discarded on purpose.
        TestServer.waitFor(500) { false } // the lists' layouts report scrolls with no change
        assertEquals(10, feed.newsLatestList.childCount) // every latest row, one under the other
        assertEquals(View.VISIBLE, activity.binding.footer.visibility)
        // A rotation brings the screen back with its tabs.
        val turned = Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(TestServer.waitFor { turned.get().binding.tabLayout.tabCount == 7 })
        // recreate() replaces the activity as a configuration change would, and the second wait
        // checks that the new instance fills its seven tabs again.
        turned.recreate()
        assertTrue(TestServer.waitFor { turned.get().binding.tabLayout.tabCount == 7 })
    }

    @Test
    fun moreOfAHomeSectionOpensItsCategoryTabWhoseListLoadsItsNextPageOnScroll() {
        val activity = start()
        val feed = home(activity).binding
        assertTrue(TestServer.waitFor { (feed.newsLis.adapter?.itemCount ?: 0) > 0 })
        // A section's story holder that showed a video (story 105), bound again to a plain story.
        val section = feed.newsLis.findViewHolderForAdapterPosition(0)!!.itemView
        // Of the section's two lists, only the one with the MukappuCategoryListItemAdapter is
        // used; first() throws if neither list has it.
        val stories = listOf(R.id.video_list, R.id.full_list).map { section.findViewById<RecyclerView>(it) }
            .first { it.adapter is MukappuCategoryListItemAdapter }
        // The holder is made outside the list, so binding it twice by hand shows whether the
        // adapter resets the play icon to GONE when a holder from a video story is reused for a
        // plain one.
        val holder = stories.adapter!!.createViewHolder(stories, 0)
        stories.adapter!!.bindViewHolder(holder, 5)
        stories.adapter!!.bindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.play).visibility)
        // The section's "more" link moves the pager to index 1, which holds the category tab whose
        // categoryId is 3.
        section.findViewById<View>(R.id.more).performClick()
        assertEquals(1, activity.binding.viewPager.currentItem)
        // This is a lambda so that each call looks the fragment up again, because the pager may
        // rebuild it after the tab switches below.
        val tab = { activity.supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single { it.categoryId == 3 } }
        val list = tab().binding.itemList
        assertTrue(TestServer.waitFor { list.adapter?.itemCount == 10 })
        // A false result after 1.5 s shows that no second page loads before any scroll; the first
        // page holds 10 rows and the next adds 5, for 15.
        assertFalse(TestServer.waitFor(1500) { list.adapter?.itemCount == 15 })
        // Scrolling to the last loaded row, index 9, is what asks for the next page.
        list.scrollToPosition(9)
        assertTrue(TestServer.waitFor { list.adapter?.itemCount == 15 })
        // Moving up the list hides the footer, moving down shows it.
        list.scrollBy(0, -50)
        assertEquals(View.GONE, activity.binding.footer.visibility)
        list.scrollBy(0, 50)
        assertEquals(View.VISIBLE, activity.binding.footer.visibility)
        // A far tab and back: the home tab comes back whole, and this tab keeps both its pages.
        activity.binding.viewPager.setCurrentItem(3, false)
        TestServer.waitFor(300) { false }
        activity.binding.viewPager.setCurrentItem(0, false)
        TestServer.waitFor(300) { false }
        // Ten laid-out latest rows show that the home page was rebuilt with its whole list after
        // the far tab.
        assertEquals(10, home(activity).binding.newsLatestList.childCount)
        activity.binding.viewPager.setCurrentItem(1, false)
        TestServer.waitFor(1000) { false }
        // A count of 15 shows that the tab kept its second page and did not drop back to the first
        // 10.
        assertEquals(15, tab().binding.itemList.adapter?.itemCount)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndAboutShowsItsThreeTexts() {
        val activity = start()
        val b = activity.binding
        // Each pair holds a clicked view and the screen it must open; nextStartedActivity takes
        // intents off the queue in order, so each click is checked before the next one.
        val routes = listOf(b.liveTvMenu to YoutubeLivePictureInPictureOut::class.java,
            b.notificationMenu to NotificationHubActivity::class.java, b.bookmarkMenu to BookMarkActivity::class.java,
            b.feedLayout to FeedBackActivity::class.java, b.searchIcon to SearchActivity::class.java)
        for ((view, screen) in routes) {
            view.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // All three items open AboutActivity; each intent is used to build that activity so its
        // title and web content can be read.
        for ((view, title) in listOf(b.aboutLayout to "About us", b.termsLayout to "Terms & Conditions", b.policyLayout to "Privacy Policy")) {
            view.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
            assertEquals(title, about.binding.title.text.toString())
            // lastLoadDataWithBaseURL holds the HTML that the about web view was given.
            assertTrue(shadowOf(about.binding.about).lastLoadDataWithBaseURL.data.contains("24x7 live news channel"))
        }
    }

    @Test
    fun newsletterRefusesAnEmptyFieldAndSendsAFullForm() {
        val activity = start()
        activity.binding.newsletterLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.userName)!!.setText("Kavin")
        dialog.findViewById<EditText>(R.id.userMail)!!.setText("kavin@example.com")
        // The phone field is still empty at this point, so the submit is refused with the toast.
        dialog.findViewById<Button>(R.id.submit)!!.performClick()
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.phone)!!.setText("9876543210")
        dialog.findViewById<Button>(R.id.submit)!!.performClick()
        // A sent form goes over the network, so the test polls for the thank-you toast, which
        // begins with the name typed into the form.
        assertTrue(TestServer.waitFor { ShadowToast.getTextOfLatestToast().startsWith("Thank you Kavin, subscribed") })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun notificationSwitchIsKeptInThePreference() {
        val activity = start()
        // Opening the setting shows the panel; the switch then stores true under the
        // "notificationSetting" key of the preferences file of the same name.
        activity.binding.notificationSetting.performClick()
        assertEquals(View.VISIBLE, activity.binding.hideImg.visibility)
        activity.binding.notificationOnOff.performClick()
        assertTrue(activity.getSharedPreferences("notificationSetting", Context.MODE_PRIVATE).getBoolean("notificationSetting", false))
    }
}
