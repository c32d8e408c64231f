package com.melrevo.puthiyathalaimuraiui

import android.os.Looper
import newsserver.NewsServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stand-in news server for the tests, started once; the app's base address points at it. */
object TestServer {
    val server: NewsServer by lazy {
        NewsServer.start(0).also { System.setProperty("api.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    fun start() = server

    /** Runs the main looper until [done] holds (replies from the server arrive there), at most [millis]. */
    fun waitFor(millis: Long = 10000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return done()
    }
}
