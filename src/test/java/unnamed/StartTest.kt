package unnamed

import com.selbenor.app.SelbenorApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest : AppHarness() {
    private val account: AuthViewModel get() = nav.viewModel(NavState.ACCOUNT) as AuthViewModel


    /** The root composes the navigation signed out, and signed in once a token is stored. */
    @Test
    fun startComposesNavigationSignedOutAndSignedIn() {
        launch()
        val app = RuntimeEnvironment.getApplication() as SelbenorApplication
        assertSame(app.container.value, container)
        waitUntil("new-goal route for a signed-out user without plans") { nav.screen == GoalNavigator.NEW_GOAL }
        assertFalse(nav.signedIn)
        val signedOut = nav
        storedSession()
        waitUntil("signed-in session") { container.settings.values.value is SignedIn }
        val first = container
        launch()
        assertSame(first, container)
        assertNotSame(signedOut, nav)
        assertTrue(nav.signedIn)
        assertEquals(GoalNavigator.TODAY, nav.screen)
        for (route in listOf("Plans", "Goals", "Today", "Goals", "Plans")) {
            tap(route)
            assertEquals(route.lowercase(), nav.screen)
        }
    }

    /** Reset, verify and invite links reach their handlers; the first campaign is kept. */
    @Test
    fun linksReachTheirHandlersAndKeepTheFirstCampaign() {
        server.addAccount("Ada", "ada@example.com", "correct horse battery")
        server.verifyTokens["V"] = "ada@example.com"
        launch("https://app.example/reset-password?token=T&utm_source=news&utm_campaign=spring%20sale&utm_medium=")
        assertEquals(NewPassword("T"), account.uiState.value.page)
        val campaign = CampaignAttribution("news", null, "spring sale", null, null, "/reset-password", null)
        assertEquals(campaign, container.settings.pendingAttribution.get())

        open("https://app.example/verify-email?token=V&utm_source=other")
        val verification = nav.viewModel(NavState.VERIFICATION) as EmailVerificationViewModel
        waitUntil("email verified") { verification.state.value?.verified == true }
        assertTrue(server.accounts.getValue("ada@example.com").verified)

        open("https://app.example/invite/CODE")
        waitUntil("invite code") { nav.inviteCode == "CODE" }
        assertEquals(SignUp, account.uiState.value.page)
        assertEquals(campaign, container.settings.pendingAttribution.get())

        // A link that matches nothing changes nothing.
        val before = nav.toString()
        open("https://app.example/elsewhere?token=Z")
        idle()
        assertEquals(before, nav.toString())
        assertEquals("CODE", nav.inviteCode)
    }

    /** A stored token survives a restart. */
    @Test
    fun storedTokenSurvivesRestart() {
        launch()
        val token = storedSession()
        waitUntil("signed-in session") { container.settings.values.value is SignedIn }
        controller.destroy()
        container.scope.cancel() // the process ends: its stores let go of their files
        val restarted = AppContainer(RuntimeEnvironment.getApplication())
        waitUntil("session after restart") { restarted.settings.values.value == SignedIn(token) }
        assertEquals(token, runBlocking { restarted.planStore.getAccessToken() })

    }

    /**
     * Signed in with a plan, the server forgets the session; refreshing the plans answers 401, and Plans,
     * Goals and Today then show no plan of the old account, and Today offers Sign in; signing in again shows it.
     */
    @Test
    fun a401OnThePlansSignsOut() {
        launch()
        val token = storedSession()
        server.plansOf("ada@example.com").add(server.draftPlan("Learn chess", null, 3))
        launch()
        waitUntil("signed in") { host.recompose(); nav.signedIn }
        waitFor("Learn chess")
        tap("Plans")
        waitFor("text: Learn chess")
        server.sessions.remove(token)
        tap("Refresh")
        waitUntil("signed out") { host.recompose(); !nav.signedIn }
        for (route in listOf("Plans", "Goals", "Today")) {
            tap(route)
            waitUntil("no old plan on $route") { host.recompose(); !screen().contains("Learn chess") }
        }
        waitFor("button: Sign in")
        assertNull(runBlocking { container.planStore.getAccessToken() })
        assertEquals("Bearer $token", requests("/api/plans")[1].headers["authorization"])
        // Signed in again, the account's plans show.
        tap("Sign in")
        type("Email", "ada@example.com")
        type("Password", "correct horse battery")
        tap("Sign in")
        tap("Plans")
        waitFor("text: Learn chess")
    }

    /** The verification dialog's resend sends a new email; dismiss closes the dialog. */
    @Test
    fun verificationDialogResendsAndDismisses() {
        launch()
        storedSession()
        open("https://app.example/verify-email?token=expired")
        val verification = nav.viewModel(NavState.VERIFICATION) as EmailVerificationViewModel
        waitUntil("failed verification dialog") { verification.state.value?.failed == true }

        waitFor("button: Resend email")
        tap("Resend email")
        waitFor("text: A new verification email is on its way.")
        assertEquals("ada@example.com", server.outbox.single().first)
        assertEquals(1, server.verifyTokens.size)

        tap("Not now")
        assertFalse(screen().contains("Not now"))
    }
}
