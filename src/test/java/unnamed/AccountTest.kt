package unnamed

import com.selbenor.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 3-7: the account sheet, driven as its buttons drive it (CredentialAction kind 2 submits, 0/1 start Google). */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppHarness() {
    private val vm get() = container.accountViewModel()
    private val state get() = vm.uiState.value
    private fun submit() = CredentialAction(vm, CredentialClient(activity), 2).invoke()
    private fun google() = CredentialAction(vm, CredentialClient(activity), 1).invoke()
    private fun storedToken() = runBlocking { container.planStore.getAccessToken() }

    @After
    fun noGoogleAccount() {
        System.clearProperty("selbenor.google.account")
    }

    @Test
    fun signInWithEmail() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        launch()
        vm.showStep(SignIn)
        vm.setPassword("correct horse battery")
        submit()
        idle()
        assertTrue(requests("/api/auth/sign-in/email").isEmpty())

        vm.setEmail("ada@example.com")
        vm.setPassword("wrong password")
        submit()
        waitUntil("credentials error") { state.error != null && !state.busy }
        assertEquals(AuthError(AuthField.Password, R.string.account_error_credentials), state.error)
        assertEquals(SignIn, state.page)
        assertNull(storedToken())

        vm.setPassword("correct horse battery")
        submit()
        waitUntil("sheet closed") { state.page == null }
        assertEquals("ada@example.com", server.sessions[storedToken()])
        waitUntil("signed-in state") { container.settings.isSignedIn() }
    }

    @Test
    fun createAccount() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        launch()
        vm.showStep(SignUp)
        vm.setName("Grace")
        vm.setEmail("ada@example.com")
        vm.setPassword("0123456789")
        vm.setTermsAccepted(true)
        submit()
        waitUntil("exists error") { state.error != null && !state.busy }
        assertEquals(AuthError(AuthField.Email, R.string.account_error_exists), state.error)

        vm.setEmail("grace@example.com")
        submit()
        waitUntil("sheet closed") { state.page == null }
        assertEquals("Grace", server.accounts["grace@example.com"]!!.name)
        assertEquals("1", requests("/api/auth/sign-up/email").last().headers["x-masir-terms-accepted"])
        assertEquals("grace@example.com", server.sessions[storedToken()])
        waitUntil("signed-in state") { container.settings.isSignedIn() }
    }

    @Test
    fun askForResetEmail() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        launch()
        vm.showStep(SignIn)
        vm.setEmail("ada@example.com")
        FooterAction(vm, 1).invoke()
        assertEquals(ForgotPassword, state.page)
        submit()
        waitUntil("reset sent") { state.resetSent }
        assertEquals("ada@example.com", server.outbox.single().first)
        assertTrue(server.outbox.single().second.startsWith("https://app.example/reset-password?token="))
    }

    @Test
    fun setNewPasswordFromLink() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        val token = issueResetToken("ada@example.com")
        launch("https://app.example/reset-password?token=$token")
        assertEquals(NewPassword(token), state.page)

        vm.setNewPassword("new password 1")
        vm.setConfirmPassword("new password 2")
        submit()
        idle()
        assertEquals(AuthError(AuthField.ConfirmPassword, R.string.account_error_mismatch), state.error)
        assertTrue(requests("/api/auth/reset-password").isEmpty())

        vm.setConfirmPassword("new password 1")
        submit()
        waitUntil("back to sign-in") { state.page == SignIn }
        assertEquals("new password 1", server.accounts["ada@example.com"]!!.password)
        assertEquals("", state.password)

        // The same link again: the token is spent.
        nav.open(ResetPasswordLink(token))
        vm.setNewPassword("new password 3")
        vm.setConfirmPassword("new password 3")
        submit()
        waitUntil("expired notice") { state.resetExpired && !state.busy }
        assertEquals(NewPassword(token), state.page)
        assertEquals("new password 1", server.accounts["ada@example.com"]!!.password)
    }

    @Test
    fun signInWithGoogle() {
        launch()
        vm.showStep(EmailSignIn)
        google()
        waitUntil("other ways offered") { state.moreWays && !state.busy }
        assertTrue(requests("/api/auth/sign-in/social").isEmpty())

        System.setProperty("selbenor.google.account", "grace@example.com")
        server.failNext("/api/auth/sign-in/social", 500)
        google()
        waitUntil("google error") { state.error != null && !state.busy }
        assertEquals(AuthError(AuthField.Google, R.string.account_error_google), state.error)

        google()
        waitUntil("sheet closed") { state.page == null }
        val body = requests("/api/auth/sign-in/social").last().body
        val nonce = Regex("\"nonce\":\"([^\"]+)\"").find(body)!!.groupValues[1]
        assertEquals(43, nonce.length)
        assertTrue(body.contains("\"token\":\"google:grace@example.com:$nonce\""))
        assertEquals("grace@example.com", server.sessions[storedToken()])
        assertFalse(state.busy)
    }

    private fun issueResetToken(email: String): String {
        val c = URL(server.url + "/api/auth/request-password-reset").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("{\"email\":\"$email\",\"redirectTo\":\"https://app.example/reset-password\"}".toByteArray()) }
        c.inputStream.close()
        return server.resetTokens.keys.single()
    }
}
