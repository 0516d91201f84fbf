package unnamed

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

/** The account sheet, opened and driven by taps on what it shows. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppHarness() {
    /**
     * Reads the access token the app stored; null means no session.
     */
    private fun storedToken() = runBlocking { container.planStore.getAccessToken() }

    @After
    fun noGoogleAccount() {
        // System properties outlive a test, so the Google account set in one test is cleared
        // before the next.
        System.clearProperty("selbenor.google.account")
    }

    /** Signed out on Today, the "Sign in" button opens the sheet on its sign-in page. */
    private fun openSignIn() {
        // A fresh launch shows the new-goal sheet first, so it is closed before Today's Sign in
        // button can be tapped.
        launch()
        waitFor("text: Step 1 of 3")
        tap("Close")
        tap("Sign in")
        assertTrue(screen().contains("text: Welcome back."))
    }

    @Test
    fun signInWithEmail() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        openSignIn()
        type("Password", "correct horse battery")
        // With only the password filled the button stays disabled and no sign-in request is sent.
        assertTrue(screen().contains("button: Sign in (disabled)"))
        assertTrue(requests("/api/auth/sign-in/email").isEmpty())

        type("Email", "ada@example.com")
        type("Password", "wrong password")
        tap("Sign in")
        // A wrong password keeps the sheet on its sign-in page and stores no token.
        waitFor("text: Wrong email or password.")
        assertTrue(screen().contains("text: Welcome back."))
        assertNull(storedToken())

        type("Password", "correct horse battery")
        tap("Sign in")
        // Success closes the sheet and marks navigation signed in; the stored token must be a
        // session the server issued for this email.
        waitUntil("sheet closed and signed in") { host.recompose(); !screen().contains("Welcome back.") && nav.signedIn }
        assertEquals("ada@example.com", server.sessions[storedToken()])
        assertEquals(GoalNavigator.TODAY, nav.screen)
        assertFalse(screen().contains("button: Sign in"))
    }

    @Test
    fun createAccount() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        openSignIn()
        tap("Create account")
        type("Name", "Grace")
        type("Email", "ada@example.com")
        type("Password", "0123456789")
        check("I accept", true)
        tap("Create account")
        // A taken email shows the exists message and leaves the sheet open, so only the email is
        // changed for the retry.
        waitFor("text: An account with this email already exists.")

        type("Email", "grace@example.com")
        tap("Create account")
        waitUntil("sheet closed and signed in") { host.recompose(); !screen().contains("field: Name") && nav.signedIn }
        assertEquals("Grace", server.accounts["grace@example.com"]!!.name)
        // Accepting the terms is sent as the header value 1 on the sign-up request.
        assertEquals("1", requests("/api/auth/sign-up/email").last().headers["x-masir-terms-accepted"])
        assertEquals("grace@example.com", server.sessions[storedToken()])
    }

    @Test
    fun askForResetEmail() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        openSignIn()
        type("Email", "ada@example.com")
        // The email typed on the sign-in page carries over to the reset page, so the reset request
        // goes out for it.
        tap("Forgot password?")
        tap("Send reset link")
        waitFor("text: Check your inbox for the reset link.")
        assertEquals("ada@example.com", server.outbox.single().first)
        assertTrue(server.outbox.single().second.startsWith("https://app.example/reset-password?token="))
    }

    @Test
    fun setNewPasswordFromLink() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        val token = issueResetToken("ada@example.com")
        launch("https://app.example/reset-password?token=$token")
        type("New password", "new password 1")
        type("Confirm password", "new password 2")
        tap("Update password")
        // Mismatched passwords are caught in the app: an error shows and no reset request is sent.
        assertTrue(screen().contains("text: The passwords do not match."))
        assertTrue(requests("/api/auth/reset-password").isEmpty())

        type("Confirm password", "new password 1")
        tap("Update password")
        waitFor("text: Welcome back.")
        assertEquals("new password 1", server.accounts["ada@example.com"]!!.password)

        // The same link again: the token is spent.
        open("https://app.example/reset-password?token=$token")
        waitFor("field: New password=")
        type("New password", "new password 3")
        type("Confirm password", "new password 3")
        tap("Update password")
        // The server rejects the reused token, the app shows the expired message, and the password
        // stays as first reset.
        waitFor("text: This reset link has expired. Ask for a new one.")
        assertEquals("new password 1", server.accounts["ada@example.com"]!!.password)
    }

    @Test
    fun signInWithGoogle() {
        // A guest's first step done: Today's prompt opens the keep-your-plan page. Google cancelled offers the other ways.
        guestToday(0, 3, emptySet(), 0)
        // One step due today, none done, target three: marking it done brings up the
        // keep-your-plan page.
        waitFor("text: Chess 0")
        tap("Actions: Chess · Chess 0")
        tap("Mark done: Chess · Chess 0")
        waitFor("text: Keep your plan")
        assertFalse(screen().contains("field: Email="))
        // With no Google account property set, the Google button reveals the other sign-in ways
        // and calls no endpoint.
        tap("Continue with Google")
        assertTrue(screen().contains("button: Fewer ways to sign in\nfield: Email="))
        assertTrue(requests("/api/auth/sign-in/social").isEmpty())

        System.setProperty("selbenor.google.account", "grace@example.com")
        // The first social sign-in call gets a 500, so the failure message shows and the next tap
        // tries again.
        server.failNext("/api/auth/sign-in/social", 500)
        tap("Continue with Google")
        waitFor("text: Google sign-in failed. Try again or use another way.")

        tap("Continue with Google")
        waitUntil("sheet closed and signed in") { host.recompose(); !screen().contains("Keep your plan") && nav.signedIn }
        val body = requests("/api/auth/sign-in/social").last().body
        val nonce = Regex("\"nonce\":\"([^\"]+)\"").find(body)!!.groupValues[1]
        // The nonce the app sends must be 43 characters, and the token must carry the account and
        // that same nonce.
        assertEquals(43, nonce.length)
        assertTrue(body.contains("\"token\":\"google:grace@example.com:$nonce\""))
        assertEquals("grace@example.com", server.sessions[storedToken()])
    }

    private fun issueResetToken(email: String): String {
        val c = URL(server.url + "/api/auth/request-password-reset").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("{\"email\":\"$email\",\"redirectTo\":\"https://app.example/reset-password\"}".toByteArray()) }
        // Reading the response sends the request and waits for it; single() then requires the
        // server to hold exactly one reset token.
        c.inputStream.close()
        return server.resetTokens.keys.single()
    }
}
