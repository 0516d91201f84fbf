package unnamed

import android.content.Intent
import android.net.Uri
import com.selbenor.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        val server = ApiServer().start()
        System.setProperty("selbenor.api.url", server.url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/reset-password?token=T1&utm_source=news"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        println("started: " + controller.get().appContainer)
        server.stop()
    }
}
