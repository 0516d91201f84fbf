package unnamed

import android.content.Intent
import android.net.Uri
import com.selbenor.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Starts the server stand-in and the app under Robolectric, as a user opening it would. */
abstract class AppHarness {
    val server: ApiServer = ApiServer().start()
    lateinit var controller: ActivityController<MainActivity>

    init {
        System.setProperty("selbenor.api.url", server.url)
    }

    val activity: MainActivity get() = controller.get()
    val container: AppContainer get() = activity.appContainer
    val nav: NavState get() = NavState.current!!

    fun launch(link: String? = null): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN)
        if (link != null) intent.action = Intent.ACTION_VIEW
        if (link != null) intent.data = Uri.parse(link)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** Signs [email] in on the server and stores its token as a sign-in would, before the app starts. */
    fun storedSession(email: String = "ada@example.com"): String {
        val token = server.addAccount("Ada", email, "correct horse battery")
        runBlocking { container.planStore.saveToken(token) }
        return token
    }

    /** Runs the main looper, moving its clock 50 ms on so that delays in view models end. */
    fun idle() = ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

    /** Lets the main looper and the app's background work run until [done] holds (10 s at most). */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    fun requests(path: String) = server.requests.filter { it.path == path }

    @After
    fun stopServer() {
        server.stop()
    }
}
