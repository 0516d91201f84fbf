/*
 * Drives the Plans screen end to end under Robolectric. Each scenario seeds plans for one account
 * on the test server, signs in through a stored session and opens Plans. It then taps and types
 * through the harness and checks the rendered screen text, the server's stored JSON and the
 * recorded requests. Helpers find a plan's own buttons by their screen order and read plans back
 * by goal title. Optimistic edits are checked both ways: hides and ticks show at once, and failed
 * or refused calls restore the screen and report a message.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlansTest : AppHarness() {
    /**
     * One account keys the stored session, the server's plan list and every read-back, so all
     * helpers see the same plans.
     */
    private val email = "ada@example.com"

    /**
     * Signs in, puts a plan of four items for each of [goals] on the server (and a new-goal [draft]
     * in the store, as an earlier session left it), and opens Plans until they show.
     */
    private fun plansScreen(vararg goals: String) {
        launch()
        storedSession(email)
        // Each plan is due six days from today, and plans are appended in argument order, which
        // later title-order checks rely on.
        goals.forEach { server.plansOf(email).add(server.draftPlan(it, LocalDate.now().plusDays(6).toString(), 3)) }
        waitUntil("signed in") { container.settings.values.value is SignedIn }
        // Launching again after the session is signed in composes a fresh navigation, because the
        // first launch came up signed out.
        launch()
        tap("Plans")
        // Waiting on the last goal's fourth item means the plan appended last has rendered its
        // items.
        waitFor("checkbox: [ ] ${goals.last()}: session 4")
    }

    /** Taps the first [label] shown after the title of the plan [plan]: that plan's own button. */
    private fun tapIn(plan: String, label: String) {
        val shown = host.shown()
        // Dropping every node before the plan's title makes first() pick the button under that
        // plan, not one from an earlier plan. If the title is not shown, indexOfFirst gives -1 and
        // drop throws.
        shown.drop(shown.indexOfFirst { it.kind == "text" && it.label == plan }).first { it.kind == "button" && it.label == label }.act(null)
        // idle lets the tap's work run, and recompose refreshes the shown nodes so the caller's
        // next read sees the result.
        idle()
        host.recompose()
    }

    /** The plan titles the screen shows, in order. */
    private fun titles(vararg goals: String) = host.shown().filter { it.kind == "text" && it.label in goals }.map { it.label }

    /**
     * Matches on goal.title and throws NoSuchElementException when no plan has that goal.
     */
    private fun serverPlan(goal: String) = server.plansOf(email).first { it["goal"]!!.jsonObject["title"]!!.jsonPrimitive.content == goal }

    private fun serverSteps(goal: String) = serverPlan(goal)["steps"]!!.jsonArray.map { it.jsonObject }

    @Test
    fun plansLoadRefreshTicksSaveAPlanRemovedComesBackAndAnItemRemovedIsDeleted() {
        plansScreen("Learn Spanish", "Run a 10k")
        // Added after the screen loaded, so only the refresh can bring it in.
        server.plansOf(email).add(server.draftPlan("Read more", LocalDate.now().plusDays(6).toString(), 3))
        tap("Refresh")
        waitFor("text: Read more")
        assertEquals(listOf("Learn Spanish", "Run a 10k", "Read more"), titles("Learn Spanish", "Run a 10k", "Read more"))

        // Two quick ticks in one plan: each is sent with the plan's updatedAt as shown then, so both land.
        check("Learn Spanish: session 1", true)
        check("Learn Spanish: session 2", true)
        // Completion flags are compared as strings in step order, s1 to s4, so only the first two
        // were ticked.
        waitUntil("both ticks saved") { serverSteps("Learn Spanish").map { it["completed"]!!.jsonPrimitive.content } == listOf("true", "true", "false", "false") }
        waitFor("checkbox: [x] Learn Spanish: session 2")
        assertTrue(screen().contains("checkbox: [x] Learn Spanish: session 1"))
        assertFalse(screen().contains("Not saved"))

        // Remove hides the plan at once; undo puts it back where it was.
        tapIn("Run a 10k", "Remove plan")
        assertEquals(listOf("Learn Spanish", "Read more"), titles("Learn Spanish", "Run a 10k", "Read more"))
        tap("Undo")
        assertEquals(listOf("Learn Spanish", "Run a 10k", "Read more"), titles("Learn Spanish", "Run a 10k", "Read more"))
        assertFalse(screen().contains("Undo"))

        // Removing an item asks first, then deletes it on the server with the plan's updatedAt.
        val updatedAt = serverPlan("Read more")["updatedAt"]!!.jsonPrimitive.content
        tap("Remove Read more: session 3")
        assertTrue(screen().contains("text: Remove \"Read more: session 3\"?"))
        tap("Remove")
        assertFalse(screen().contains("Read more: session 3"))
        waitUntil("step deleted") { serverSteps("Read more").map { it["id"]!!.jsonPrimitive.content } == listOf("s1", "s2", "s4") }
        // single also checks that exactly one DELETE was sent.
        assertTrue(server.requests.single { it.method == "DELETE" }.body.contains(updatedAt))
        waitFor("checkbox: [ ] Read more: session 4")
        assertFalse(screen().contains("Read more: session 3"))
        // The undone removal left this plan active on the server.
        assertEquals("active", serverPlan("Run a 10k")["status"]!!.jsonPrimitive.content)
    }

    @Test
    fun rule_aRemovedPlanStaysHiddenThroughTheUndoWindowAndIsThenArchived() {
        plansScreen("Learn Spanish", "Run a 10k")
        val run = serverPlan("Run a 10k")["id"]!!.jsonPrimitive.content
        tapIn("Run a 10k", "Remove plan")
        tap("Refresh")
        assertEquals(listOf("Learn Spanish"), titles("Learn Spanish", "Run a 10k"))
        // No request reached this plan's own path during the undo window, so the removal stays
        // local and the refresh did not bring the plan back.
        assertTrue(server.requests.none { it.path == "/api/plans/$run" })
        waitUntil("plan archived") { serverPlan("Run a 10k")["status"]!!.jsonPrimitive.content == "archived" }
        // The undo bar disappears only after a wait, so each check recomposes before reading the
        // screen.
        waitUntil("undo gone") { host.recompose(); !screen().contains("Undo") }
        tap("Refresh")
        // Waits for the refresh to finish so the title check below sees the reloaded list, in
        // which the archived plan stays hidden.
        waitUntil("refreshed") { !(container.plansViewModel().state.value as PlanUiState).refreshing }
        host.recompose()
        assertEquals(listOf("Learn Spanish"), titles("Learn Spanish", "Run a 10k"))
    }

    @Test
    fun branch_theDraftBannerItemRemovalCancelAndTheTopBarNavigate() {
        plansScreen("Learn Spanish")
        tap("New goal")
        // Typing a goal and closing leaves an unfinished draft, which Plans shows as a banner.
        type("Describe your goal", "Learn the piano")
        tap("Close")
        tap("Plans")
        waitFor("text: Unfinished goal: Learn the piano")
        tap("Continue draft")
        assertEquals(GoalNavigator.NEW_GOAL, nav.screen)
        tap("Close")
        tap("Plans")
        tap("Discard draft")
        assertFalse(screen().contains("Unfinished goal"))
        // Discarding must also clear the stored draft under the view model's key, not only hide
        // the banner.
        waitUntil("draft cleared") { runBlocking { container.planStore.readDraft(GoalViewModel.DraftKey) } == null }

        tap("Remove Learn Spanish: session 3")
        tap("Cancel")
        assertFalse(screen().contains("Remove \"Learn Spanish"))
        assertTrue(screen().contains("checkbox: [ ] Learn Spanish: session 3"))

        // The top bar: back leaves the plans, edit opens the plan's goal route.
        tapIn("Learn Spanish", "Back")
        assertEquals(GoalNavigator.TODAY, nav.screen)
        tap("Plans")
        tapIn("Learn Spanish", "Edit")
        assertEquals(GoalNavigator.GOAL, nav.screen)
        // The edit route carries the plan's server id.
        assertEquals(serverPlan("Learn Spanish")["id"]!!.jsonPrimitive.content, nav.navigator.goalId.value)
        // The new-goal entry opens a plan by its id too.
        tap("Close")
        tap("Open Learn Spanish")
        assertEquals(GoalNavigator.GOAL, nav.screen)
        // Neither the cancelled item removal nor the navigation sent a delete.
        assertTrue(server.requests.none { it.method == "DELETE" })
    }

    @Test
    fun rule_aRefusedTickIsReportedAndThePlanReloaded() {
        plansScreen("Learn Spanish")
        // Another device renames a step first, so the plan shown is stale.
        val plan = runBlocking { container.apiClient.execute(PlanRequests.buildGetPlanRequest(serverPlan("Learn Spanish")["id"]!!.jsonPrimitive.content)) } as Plan
        // Renaming s2 with that updatedAt moves the server's version on, so the screen's copy is
        // stale and the tick below is refused.
        runBlocking { container.apiClient.sendRequest(PlanRequests.buildUpdateStepRequest(plan.id, "s2", StepUpdate("Elsewhere"), plan.updatedAt)) }
        check("Learn Spanish: session 1", true)
        waitFor("text: This plan changed elsewhere. It has been reloaded.")
        assertTrue(screen().contains("text: Not saved: The plan changed"))
        waitFor("checkbox: [ ] Elsewhere")
        // After the reload, the refused tick is rolled back.
        assertTrue(screen().contains("checkbox: [ ] Learn Spanish: session 1"))
        tap("Dismiss")
        assertFalse(screen().contains("changed elsewhere"))
    }

    @Test
    fun rule_aFailedLoadIsShownAFailedItemRemovalOrArchivePutsItBackAndIsReported() {
        plansScreen("Learn Spanish")
        // Only the next request under this path fails, so the second Refresh loads.
        server.failNext("/api/plans", 500)
        tap("Refresh")
        waitFor("text: Your plans could not be loaded.")
        tap("Refresh")
        waitUntil("loaded again") { host.recompose(); !screen().contains("could not be loaded") }

        server.failNext("/api/plans/", 500)
        tap("Remove Learn Spanish: session 2")
        tap("Remove")
        waitFor("text: The step could not be removed.")
        waitFor("checkbox: [ ] Learn Spanish: session 2")
        // Each checkbox label ends in its session digit, so this maps the four items back to s1 to
        // s4 and shows the failed removal restored in place.
        assertEquals(listOf("s1", "s2", "s3", "s4"), screen().lines().filter { it.startsWith("checkbox") }.map { "s" + it.last() })
        tap("Dismiss")

        server.failNext("/api/plans/", 500)
        tapIn("Learn Spanish", "Remove plan")
        // The plan hides at once, before the failing archive call returns.
        assertFalse(screen().contains("text: Learn Spanish"))
        waitFor("text: The plan could not be removed.")
        assertTrue(screen().contains("text: Learn Spanish"))
        // The failed archive left the plan active on the server.
        assertEquals("active", serverPlan("Learn Spanish")["status"]!!.jsonPrimitive.content)
    }

    @Test
    fun rule_planConflictIs409OrPlanConflictCode() {
        // A 409 counts as a conflict even with no code, and a plan_conflict code counts with
        // another status too.
        assertTrue(PlanViewModel.isPlanConflict(HttpException(409, "changed", null)))
        assertTrue(PlanViewModel.isPlanConflict(HttpException(400, "changed", "plan_conflict")))
        assertFalse(PlanViewModel.isPlanConflict(HttpException(500, "boom", "server_error")))
        // A connection failure, which has no HTTP status, is not a conflict.
        assertFalse(PlanViewModel.isPlanConflict(ConnectionFailure))
    }
}
