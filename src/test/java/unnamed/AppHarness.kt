package unnamed

import android.content.Intent
import android.net.Uri
import com.selbenor.app.MainActivity
import com.selbenor.app.SelbenorApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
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
    val host: ComposeHostView get() = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView

    /** The last pass's texts and widgets, one a line. */
    fun screen(): String = host.shown().joinToString("\n")

    /** Taps [label], lets the app's work run and composes again. */
    fun tap(label: String) = act { host.tap(label) }

    fun type(label: String, text: String) = act { host.type(label, text) }

    fun check(label: String, checked: Boolean) = act { host.check(label, checked) }

    private fun act(action: () -> Unit) {
        action()
        idle()
        host.recompose()
    }

    /** Composes again until the screen shows [text] (10 s at most). */
    fun waitFor(text: String) = waitUntil("\"$text\" on the screen") { host.recompose(); screen().contains(text) }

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
        // The container's start-up read of the (still empty) store goes first, so it cannot overwrite this session.
        settle()
        runBlocking { container.planStore.saveToken(token) }
        return token
    }

    /** Runs the main looper and the app's background work for a moment. */
    fun settle() = repeat(40) { idle(); Thread.sleep(5) }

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

    /** Starts the app signed out with a cached guest plan made [daysAgo] days ago, as the guest plan cache holds it. */
    fun guestToday(daysAgo: Long, target: Int, done: Set<Int>, vararg offsets: Int) {
        val steps = offsets.mapIndexed { i, offset -> PreviewStep("Chess $i", dayOffset = offset) }
        val plan = GuestPlan("Learn chess", PlanPreview("Chess", steps, targetCount = target), LocalDate.now().minusDays(daysAgo).toString(), done)
        val app = RuntimeEnvironment.getApplication() as SelbenorApplication
        runBlocking { (app.container.value as AppContainer).guestCache.store.write(GuestCache.PLAN_KEY, plan) }
        launch()
    }

    /** A link opened while the app runs (onNewIntent). */
    fun open(link: String) = controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    fun requests(path: String) = server.requests.filter { it.path == path }

    @After
    fun stopServer() {
        server.stop()
    }
}
