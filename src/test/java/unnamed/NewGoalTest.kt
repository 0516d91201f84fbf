/*
 * Runs the new-goal sheet from description to kept plan, with its failure, cancel and polling
 * paths and the claim of a guest draft after sign-in. A build sends a generate request and then
 * repeated GETs of a job path, so jobPolls and deletes read the request log to count polls and to
 * see which job ids were cancelled. storedBeforeLaunch fills the stores before the activity
 * starts.
 */
package unnamed

import com.selbenor.app.SelbenorApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewGoalTest : AppHarness() {
    private fun jobPolls() = server.requests.filter { it.method == "GET" && it.path.startsWith("/api/plans/jobs/") }

    /**
     * Job ids are the last path segment of each DELETE.
     */
    private fun deletes() = server.requests.filter { it.method == "DELETE" }.map { it.path.substringAfterLast('/') }

    /** Lets two seconds of the app's clock pass, with real time for the server to answer. */
    private fun storedDraft(c: AppContainer = container) = runCatching { runBlocking { c.planStore.readDraft(GoalViewModel.DraftKey) } }.getOrNull()

    /** Stores a session (and a guest token) before the app starts, as an earlier run would have. */
    private fun storedBeforeLaunch(guestToken: String?): AppContainer {
        // The application holds its container before any activity starts, so its stores can be
        // filled first.
        val app = RuntimeEnvironment.getApplication() as SelbenorApplication
        val c = app.container.value as AppContainer
        // The container's start-up read of the (still empty) store goes first, so it cannot overwrite the session below.
        settle()
        runBlocking {
            c.planStore.saveToken(server.addAccount("Ada", "ada@example.com", "correct horse battery"))
            // The guest token goes into a separate store under PlanStore.GUEST_TOKEN.
            if (guestToken != null) c.guestTokens.write(PlanStore.GUEST_TOKEN, guestToken)
        }
        // Returns only once the app's settings hold the stored session as signed in.
        waitUntil("signed-in session") { c.settings.values.value is SignedIn }
        return c
    }

    @Test
    fun describeGenerateReviewAndKeep() {
        storedBeforeLaunch(null)
        launch()
        tap("Plans")
        tap("New goal")
        // The trailing spaces typed here are trimmed before sending, as the check on the request
        // shows.
        type("Describe your goal", "Run a 10k. Train steadily  ")
        type("Sessions per week (1 to 7)", "3")
        type("Minutes per session (15 to 90)", "200")
        // 200 minutes is clamped to the 90 the label allows.
        assertTrue(screen().contains("field: Minutes per session (15 to 90)=90"))
        tap("Generate")
        waitFor("text: Understanding your goal")
        waitFor("text: Drafting your plan")
        waitFor("text: Run a 10k")
        assertTrue(screen().contains(": Run a 10k: session 1"))
        val sent = Json.parseToJsonElement(requests("/api/plans/generate").single().body).jsonObject
        assertEquals("Run a 10k. Train steadily", sent["input"]!!.jsonObject["prompt"]!!.jsonPrimitive.content)
        // Both schedule numbers are sent, the clamped 90 included.
        assertEquals("""{"sessionsPerWeek":3,"minutesPerSession":90}""", sent["schedule"].toString())
        // The job id is the last segment of the first poll's path.
        val jobId = jobPolls().first().path.substringAfterLast('/')

        tap("Keep")
        waitFor("checkbox: [ ] Run a 10k: session 1")
        assertEquals(GoalNavigator.PLANS, nav.screen)
        val kept = Json.parseToJsonElement(server.requests.single { it.method == "POST" && it.path == "/api/plans" }.body).jsonObject
        // Keeping posts the plan with the polled job id in its generation metadata.
        assertEquals(jobId, kept["generationMeta"]!!.jsonObject["jobId"]!!.jsonPrimitive.content)
        assertEquals("Run a 10k", server.plansOf("ada@example.com").single()["goal"]!!.jsonObject["title"]!!.jsonPrimitive.content)
        waitUntil("stored draft removed") { storedDraft() == null }
    }

    @Test
    fun dailyLimitAndOfflineShowTheirMessagesAndTheDraftSurvivesARestart() {
        launch()
        // Signed out, the launch opens straight onto the sheet's first step.
        waitFor("text: Step 1 of 3")
        type("Describe your goal", "Learn to juggle")
        server.failNext("/api/plans/generate", 429)
        tap("Generate")
        // A 429 on generate shows the daily-limit message.
        waitFor("text: You have reached today")
        // No weekly schedule was given, so none is sent.
        assertEquals(JsonNull, Json.parseToJsonElement(requests("/api/plans/generate").single().body).jsonObject["schedule"] ?: JsonNull)

        // With the server stopped the request cannot connect; the sheet reports this as offline,
        // keeps the typed text and starts no polls.
        server.stop()
        tap("Generate")
        waitFor("text: You are offline. Your draft is kept.")
        assertTrue(screen().contains("field: Describe your goal=Learn to juggle"))
        assertTrue(jobPolls().isEmpty())

        // A new process reads the draft back.
        waitUntil("draft stored") { storedDraft()?.prompt == "Learn to juggle" }
        val work = container.scope.coroutineContext[Job]!!
        // The old container's scope is cancelled and awaited before a second container reads the
        // same store.
        work.cancel()
        waitUntil("old container stopped") { work.isCompleted }
        val restarted = AppContainer(activity.application).newGoalViewModel()
        // A fresh container's view model reads the stored draft back into its state.
        waitUntil("draft restored") { restarted.state.value.draft.prompt == "Learn to juggle" }
    }

    @Test
    fun cancelStopsPollingAndCancelsThatJobOnly() {
        launch()
        waitFor("text: Step 1 of 3")
        type("Describe your goal", "Write a novel")
        tap("Generate")
        waitUntil("first poll") { jobPolls().isNotEmpty() }
        val first = jobPolls().first().path.substringAfterLast('/')
        tap("Cancel")
        assertTrue(screen().contains("button: Generate"))
        // Cancel returns to composing and tells the server to cancel that job.
        waitUntil("server told") { server.jobs[first]!!.cancelled }
        val polls = jobPolls().size
        settle()
        // No polls follow the cancel.
        assertEquals(polls, jobPolls().size)

        // Cancelled at once, a new build cancels no earlier job.
        tap("Generate")
        tap("Cancel")
        settle()
        // The first job id was deleted once, so cancelling the second build did not cancel it
        // again.
        assertEquals(1, deletes().count { it == first })

        // Offline, the server cancel fails quietly.
        tap("Generate")
        waitUntil("polling") { jobPolls().size > polls }
        server.stop()
        tap("Cancel")
        settle()
        // With the server down the cancel request fails, yet the sheet still returns to composing.
        assertTrue(screen().contains("button: Generate"))
    }

    @Test
    fun pollingLoop_aJobCancelledElsewhereIsShownAndAFailedPollStopsWithTheError() {
        launch()
        waitFor("text: Step 1 of 3")
        type("Describe your goal", "Read more")
        tap("Generate")
        waitUntil("first poll") { jobPolls().isNotEmpty() }
        server.jobs.values.single().cancelled = true
        waitFor("text: The build was cancelled.")
        // The app saw the cancelled flag on its second poll.
        assertEquals(2, jobPolls().size)
        assertTrue(screen().contains("button: Keep (disabled)"))

        tap("Back to composing")
        server.failNext("/api/plans/jobs/", 500)
        tap("Generate")
        waitFor("text: Something went wrong. Try again.")
        val sent = server.requests.size
        settle()
        // After the error no further request is sent while the app settles.
        assertEquals(sent, server.requests.size)

        // The build stays on its page with the error until cancelled. Closing the sheet during a
        // build goes back and stops the build, on the server too.
        tap("Cancel")
        tap("Generate")
        waitUntil("polling") { jobPolls().size > 3 }
        tap("Close")
        assertEquals(GoalNavigator.TODAY, nav.screen)
        val last = jobPolls().last().path.substringAfterLast('/')
        waitUntil("server told") { server.jobs[last]!!.cancelled }
        val polls = jobPolls().size
        settle()
        // No more polls once the server has been told.
        assertEquals(polls, jobPolls().size)
    }

    @Test
    fun signedInLaunchClaimsTheGuestDraftOnceAndShowsIt() {
        val c = storedBeforeLaunch("guest-1")
        // The server holds a draft for the stored guest token, which the signed-in launch claims.
        server.guestDrafts["guest-1"] = server.draftPlan("Learn Spanish", null, 3)
        launch()
        waitFor("text: Your plan is now saved to your account.")
        assertTrue(screen().contains("text: Learn Spanish"))
        assertTrue(screen().contains("text: Step 3 of 3"))
        // The claimed plan is now the account's only plan, and the guest token is cleared.
        assertEquals("Learn Spanish", server.plansOf("ada@example.com").single()["goal"]!!.jsonObject["title"]!!.jsonPrimitive.content)
        assertNull(runBlocking { c.guestTokens.read() })
        // A later activity starts where a plain launch starts, not on the claimed plan.
        launch()
        settle()
        // The claim was sent once across both launches.
        assertEquals(1, requests("/api/plans/guest-drafts/claim").size)
        assertEquals(GoalNavigator.TODAY, nav.screen)
    }

    @Test
    fun guestClaim_anExpiredDraftShowsTheExpiredNotice() {
        val c = storedBeforeLaunch("guest-old")
        launch()
        // The server holds no draft for this guest token, so the claim ends in the expired notice,
        // the sheet reopens on its description field, and the guest token is still cleared.
        waitFor("text: That draft has expired. Describe your goal again.")
        assertTrue(screen().contains("field: Describe your goal="))
        assertNull(runBlocking { c.guestTokens.read() })
    }
}
