/*
 * Launches the app as the launcher would, against the local test server, and waits until the home
 * screen has filled. It then prints the tab titles and every on-screen text and saves a PNG of the
 * whole window.
 */
package com.melrevo.puthiyathalaimuraiui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the stand-in server, then the app from its launcher intent; prints the texts of the
 * home screen and saves a screenshot. Not one of CI's tests (app/pom.xml excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        TestServer.start()
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The activity class comes from resolving the launch intent, so whichever activity the
        // manifest marks as launcher is the one started.
        val info = context.packageManager.resolveActivity(launch, 0)!!.activityInfo!!
        val cls = Class.forName(info.name).asSubclass(AppCompatActivity::class.java)
        val activity = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
        val root = activity.window.decorView
        val tabs = views(root).filterIsInstance<TabLayout>().first()
        check(TestServer.waitFor(20000) {
            // Ready means more than one tab and at least two lists with rows.
            tabs.tabCount > 1 && views(root).filterIsInstance<RecyclerView>().count { (it.adapter?.itemCount ?: 0) > 0 } >= 2
        }) { "the home screen did not fill from the server" }
        // A condition that never holds makes waitFor simply run the looper for two seconds.
        TestServer.waitFor(2000) { false } // lets the pictures arrive
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { "" + tabs.getTabAt(it)!!.text })
        // Only texts that are shown, not blank, and at least partly on screen are printed.
        views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
            .forEach { println(it.text) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/home-screen.png").absoluteFile
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
