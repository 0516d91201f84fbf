package unnamed

import com.selbenor.app.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewGoalTest : AppHarness() {
    private fun jobPolls() = server.requests.filter { it.method == "GET" && it.path.startsWith("/api/plans/jobs/") }

    /** Lets two seconds of the app's clock pass, with real time for the server to answer. */
    private fun settle() = repeat(40) { idle(); Thread.sleep(5) }

    private fun storedDraft(c: AppContainer = container) = runBlocking { c.planStore.readDraft(GoalViewModel.DraftKey) }

    /** A new process: the old container's work stops, a new container reads the same files. */
    private fun restart(old: AppContainer = container): AppContainer {
        val work = old.scope.coroutineContext[Job]!!
        work.cancel()
        waitUntil("old container stopped") { work.isCompleted }
        return AppContainer(activity.application)
    }

    @Test
    fun job9_draftKeptAcrossRestartThenGeneratedForReviewAndCleared() {
        launch()
        val first = container.newGoalViewModel()
        first.updateForm { it.copy(prompt = "Run a 10k. Train steadily  ", sessionsPerWeek = 3, minutesPerSession = 30) }
        // A read racing the store's first write may fail (the file appears meanwhile): it is read again.
        waitUntil("draft stored") { runCatching { storedDraft() }.getOrNull()?.sessionsPerWeek == 3 }

        val fresh = restart()
        val vm = fresh.newGoalViewModel()
        waitUntil("draft restored") { vm.state.value.draft.prompt.startsWith("Run a 10k") }
        assertEquals(30, vm.state.value.draft.minutesPerSession)

        vm.generateFromPrompt()
        assertEquals(GenerationPhase.Building, vm.state.value.phase)
        val seen = mutableSetOf<JobStatus?>()
        waitUntil("plan for review") { seen.add(vm.state.value.jobStatus); vm.state.value.phase == GenerationPhase.Review }
        val state = vm.state.value
        assertTrue(seen.containsAll(listOf(JobStatus.Queued, JobStatus.Understanding, JobStatus.Drafting)))
        assertEquals(JobStatus.Done, state.jobStatus)
        assertEquals("Run a 10k", state.result!!.goal!!["title"]!!.jsonPrimitive.content)
        assertTrue(state.result!!.steps.isNotEmpty())
        assertEquals("Run a 10k. Train steadily", state.draft.prompt)
        val sent = Json.parseToJsonElement(requests("/api/plans/generate").single().body).jsonObject
        assertEquals("Run a 10k. Train steadily", sent["input"]!!.jsonObject["prompt"]!!.jsonPrimitive.content)
        assertEquals("3", sent["schedule"]!!.jsonObject["sessionsPerWeek"]!!.jsonPrimitive.content)
        assertEquals(4, jobPolls().size)

        vm.clearDraft()
        assertEquals(NewGoalUiState(), vm.state.value)
        waitUntil("stored draft removed") { storedDraft(fresh) == null }
    }

    @Test
    fun job9_dailyLimitAndOfflineShowTheirMessagesAndKeepTheDraft() {
        launch()
        val vm = container.newGoalViewModel()
        vm.updateForm { it.copy(prompt = "Learn to juggle") }
        server.failNext("/api/plans/generate", 429)
        vm.generateFromPrompt()
        waitUntil("limit message") { vm.state.value.errorMessage != null }
        assertEquals(R.string.new_goal_daily_limit, vm.state.value.errorMessage)
        // No weekly schedule was given, so none is sent.
        assertEquals(JsonNull, Json.parseToJsonElement(requests("/api/plans/generate").single().body).jsonObject["schedule"] ?: JsonNull)
        assertEquals(GenerationPhase.Composing, vm.state.value.phase)

        server.stop()
        vm.generateFromPrompt()
        waitUntil("offline message") { vm.state.value.errorMessage != null }
        assertEquals("You are offline. Your draft is kept.", activity.getString(vm.state.value.errorMessage!!))
        assertEquals(GenerationPhase.Composing, vm.state.value.phase)
        assertEquals("Learn to juggle", vm.state.value.draft.prompt)
        assertTrue(jobPolls().isEmpty())
    }

    @Test
    fun job9_cancelStopsTheJobOnTheServer() {
        launch()
        val vm = container.newGoalViewModel()
        vm.updateForm { it.copy(prompt = "Write a novel") }
        vm.generateFromPrompt()
        waitUntil("first poll") { jobPolls().isNotEmpty() }
        val id = jobPolls().first().path.substringAfterLast('/')
        vm.cancelBuild()
        assertEquals(GenerationPhase.Composing, vm.state.value.phase)
        waitUntil("server told") { server.jobs[id]!!.cancelled }
        assertEquals(1, server.requests.count { it.method == "DELETE" && it.path == "/api/plans/jobs/$id" })
        val polls = jobPolls().size
        settle()
        assertEquals(polls, jobPolls().size)
        assertEquals(GenerationPhase.Composing, vm.state.value.phase)
    }

    @Test
    fun pollingLoop_stopsOnCancelledFailedAndOnAFailedRequest() {
        launch()
        val vm = container.newGoalViewModel()
        // Cancelled elsewhere while queued: polling ends with that status and no plan.
        vm.updateForm { it.copy(prompt = "Read more") }
        vm.generateFromPrompt()
        waitUntil("first poll") { jobPolls().isNotEmpty() }
        server.jobs.values.single().cancelled = true
        waitUntil("cancelled") { vm.state.value.phase == GenerationPhase.Review }
        assertEquals(JobStatus.Cancelled, vm.state.value.jobStatus)
        assertNull(vm.state.value.result)
        assertEquals(2, jobPolls().size)

        // A job the server cannot understand fails: polling ends on failed.
        vm.backToComposing()
        vm.updateForm { it.copy(prompt = "   ") }
        vm.generateFromPrompt()
        waitUntil("failed") { vm.state.value.phase == GenerationPhase.Review }
        assertEquals(JobStatus.Failed, vm.state.value.jobStatus)
        assertEquals(4, jobPolls().size)

        // A failed status request stops polling with the error shown.
        vm.backToComposing()
        vm.updateForm { it.copy(prompt = "Swim a mile") }
        server.failNext("/api/plans/jobs/", 500)
        vm.generateFromPrompt()
        waitUntil("error shown") { vm.state.value.showGenericError }
        val sent = server.requests.size
        settle()
        assertEquals(sent, server.requests.size)
        assertNull(vm.state.value.result)
    }

    @Test
    fun job10_guestDraftClaimedOnceWhenSignedInAndExpiredNoticeOn410() {
        launch()
        runBlocking { container.guestTokens.write(PlanStore.GUEST_TOKEN, "guest-1") }
        server.guestDrafts["guest-1"] = server.draftPlan("Learn Spanish", null, 3)
        fun claims() = requests("/api/plans/guest-drafts/claim").map { it.body.substringAfter(":\"").substringBefore('"') }

        // Started signed out: the claim is refused and the token kept for a later start.
        val signedOut = restart()
        val guestVm = signedOut.newGoalViewModel()
        waitUntil("claim tried") { claims().size == 1 }
        settle()
        assertFalse(guestVm.state.value.guestDraftHandled)
        assertEquals("guest-1", runBlocking { signedOut.guestTokens.read() })

        // Signed in, the next start claims the draft: it shows for review with the claimed notice.
        runBlocking { signedOut.planStore.saveToken(server.addAccount("Ada", "ada@example.com", "correct horse battery")) }
        val signedIn = restart(signedOut)
        val vm = signedIn.newGoalViewModel()
        waitUntil("claimed") { vm.state.value.guestDraftHandled }
        assertEquals(GenerationPhase.Review, vm.state.value.phase)
        assertEquals(R.string.new_goal_guest_claimed, vm.state.value.noticeMessage)
        assertEquals("Learn Spanish", vm.state.value.result!!.goal!!["title"]!!.jsonPrimitive.content)
        assertEquals(vm.state.value.result!!.id, server.plansOf("ada@example.com").single()["id"]!!.jsonPrimitive.content)
        assertNull(runBlocking { signedIn.guestTokens.read() })

        // A token whose draft is gone (410): the expired notice, the token dropped; guest-1 was sent once signed in.
        runBlocking { signedIn.guestTokens.write(PlanStore.GUEST_TOKEN, "guest-old") }
        val later = restart(signedIn)
        val expiredVm = later.newGoalViewModel()
        waitUntil("expired") { expiredVm.state.value.guestDraftHandled }
        assertEquals(R.string.new_goal_guest_expired, expiredVm.state.value.noticeMessage)
        assertEquals(GenerationPhase.Composing, expiredVm.state.value.phase)
        assertNull(runBlocking { later.guestTokens.read() })
        assertEquals(listOf("guest-1", "guest-1", "guest-old"), claims())
    }
}
