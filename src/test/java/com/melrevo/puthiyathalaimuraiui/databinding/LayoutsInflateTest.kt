/*
 * Inflates every data-bound layout under an AppCompat theme. It checks that each binding is the
 * class named after its layout and that all the binding's public view fields were filled.
 */
package com.melrevo.puthiyathalaimuraiui.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melrevo.puthiyathalaimuraiui.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    /** The 30 layouts of DataBinderMapperImpl; each binds to the class named after it (news_letter → NewsLetterBinding). */
    private val layouts = listOf("activity_audio", "activity_category", "activity_counting", "activity_detail",
        "activity_home", "activity_live_blog", "activity_main", "activity_main_home", "activity_mynews",
        "activity_news_viewpager", "activity_newsvideo", "activity_picturein_pictureout", "activity_search",
        "activity_video", "activity_video_details", "activity_videolist", "activity_youtube", "banner_items",
        "category_list", "comment_view", "counting_item", "election_counting_result", "election_item",
        "exist_custom_view", "home_main", "news_details", "news_letter", "news_list", "notification_view", "shimmer_banner")

    @Test
    fun everyBoundLayoutInflatesIntoItsOwnBindingWithAllItsViews() {
        // The AppCompat theme is needed by the AppCompat and Material widgets the layouts contain.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        for (name in layouts) {
            // The layout id is read from R.layout by name, through reflection.
            val id = R.layout::class.java.getField(name).getInt(null)
            // The parent is given only to resolve layout parameters; the view is not attached.
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), id, FrameLayout(context), false)
            // Converts snake case to a class name: activity_main_home becomes
            // ActivityMainHomeBinding in this package.
            val cls = Class.forName(javaClass.`package`!!.name + "." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            assertTrue(name, cls.isInstance(binding))
            // Public instance fields are the bound views, so a null one means the inflated layout
            // lacks that view.
            for (field in cls.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) })
                assertNotNull("$name.${field.name}", field.get(binding))
        }
    }
}
