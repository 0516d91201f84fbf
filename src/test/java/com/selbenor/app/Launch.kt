package com.selbenor.app

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ApiServer
import unnamed.ComposeHostView
import unnamed.NavState

/** The start command (`mvn -q test -Dtest=Launch [-Dlink=URL]`): runs the app against the server stand-in and prints what it shows, after the start and again after the link. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        val server = ApiServer().start()
        System.setProperty("selbenor.api.url", server.url)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        println("Selbenor running against ${server.url}")
        show(controller.get())
        // A missing or blank link property skips the second pass; otherwise the link reaches the
        // running activity as a VIEW intent.
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let {
            println("link: $it")
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            show(controller.get())
        }
        server.stop()
    }

    private fun show(activity: MainActivity) {
        // The content view's first child must be the compose host, or the cast fails.
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        // Twenty rounds of idling the main looper with 50 ms real sleeps give background work
        // about a second before the screen is read.
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        host.recompose()
        println("navigation: ${NavState.current}")
        println("session: ${activity.appContainer.settings.values.value}")
        host.shown().forEach { println("  $it") }
    }
}
