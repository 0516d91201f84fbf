package com.selbenor.app

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.ApiServer
import unnamed.NavState

/** The start command (`mvn -q test -Dtest=Launch [-Dlink=URL]`): runs the app against the server stand-in and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        val server = ApiServer().start()
        System.setProperty("selbenor.api.url", server.url)
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        println("Selbenor running against ${server.url}")
        println("navigation: ${NavState.current}")
        println("session: ${activity.appContainer.settings.values.value}")
        server.stop()
    }
}
