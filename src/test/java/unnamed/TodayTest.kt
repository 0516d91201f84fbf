package unnamed

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TodayTest : AppHarness() {
    private val email = "ada@example.com"
    private val today = LocalDate.now()
    private val headings = setOf("Next", "Then", "Upcoming", "Done today", "Nothing left for today.")

    private fun step(id: String, days: Long, done: Boolean = false) = buildJsonObject {
        put("id", id)
        put("title", "Step $id")
        put("completed", done)
        put("dueDate", today.plusDays(days).toString())
    }

    /** A plan [id] whose goal is titled [id], so its entries are named "Step x · id". */
    private fun addPlan(id: String, status: String, vararg steps: JsonObject) = server.plansOf(email).add(JsonObject(
        server.draftPlan(id, null, 3) + mapOf("id" to JsonPrimitive(id), "status" to JsonPrimitive(status), "steps" to JsonArray(steps.toList()))))

    private fun serverStep(id: String) = (server.plansOf(email)[0]["steps"] as JsonArray).map { it.jsonObject }.single { it["id"]!!.jsonPrimitive.content == id }

    /** The schedule list as the last pass showed it: group headings and step names, in order. */
    private fun list() = host.shown().filter { it.kind == "text" && (it.label in headings || it.label.startsWith("Step ") || it.label.startsWith("Chess ")) }
        .map { it.label }

    /** Opens [name]'s action menu and taps its [action]. */
    private fun edit(name: String, action: String) {
        tap("Actions: $name")
        tap("$action: $name")
    }

    /** Starts the app signed in: a sign-in's stored token, then the app opened again. */
    private fun signedInToday() {
        launch()
        storedSession(email)
        waitUntil("signed in") { container.settings.values.value is SignedIn }
        launch()
    }

    @Test
    fun todayShowsGroupsAndWeekCountAndDoneSnoozeAndMoveReachTheServerAndSurviveARefresh() {
        addPlan("A", "active", step("a1", -2), step("a2", 0), step("a3", 0, true), step("a4", 1), step("a5", -9, true))
        addPlan("B", "archived", step("b1", 0))
        addPlan("C", "active", step("c1", 5))
        signedInToday()
        waitFor("text: 1 of 6 steps done")
        // The week grid holds earlier weeks too: a3 done today and a5 nine days ago.
        assertEquals(2, host.shown().count { it.label == "\u2713" })
        assertEquals(listOf("Next", "Step a1", "Then", "Step a2"), list())
        tap("Show upcoming")
        assertEquals(listOf("Next", "Step a1", "Then", "Step a2", "Upcoming", "Step a4", "Step c1"), list())

        edit("Step a2 · A", "Mark done")
        assertTrue(screen().contains("text: 2 of 6 steps done"))
        assertEquals(listOf("Next", "Step a1", "Upcoming", "Step a4", "Step c1"), list())
        waitUntil("done saved") { serverStep("a2")["completed"] == JsonPrimitive(true) }
        waitFor("text: First step done! Keep going.")

        val tomorrow = today.plusDays(1).toString()
        edit("Step a1 · A", "Snooze")
        assertTrue(screen().contains("text: Snoozed until $tomorrow"))
        waitUntil("snooze saved") { serverStep("a1")["snoozedUntil"] == JsonPrimitive(tomorrow) }

        // Move opens the day picker on the entry's day (SwitchTask kind 19); a day it cannot read moves nothing.
        edit("Step a1 · A", "Move")
        assertTrue(screen().contains("field: New day: Step a1 · A=${today.minusDays(2)}"))
        val shown = list()
        type("New day: Step a1 · A", "next friday")
        tap("Move to this day: Step a1 · A")
        assertEquals(shown, list())
        assertFalse(screen().contains("New day"))
        // A valid day moves the entry there.
        edit("Step a1 · A", "Move")
        val later = today.plusDays(3).toString()
        type("New day: Step a1 · A", later)
        tap("Move to this day: Step a1 · A")
        assertEquals(listOf("Nothing left for today.", "Upcoming", "Step a4", "Step a1", "Step c1"), list())
        waitUntil("move saved") { serverStep("a1")["dueDate"] == JsonPrimitive(later) }
        assertEquals(1, requests("/api/plans/A/steps/a1").count { it.body.contains("date\"") })

        // Refresh (SwitchTask kind 0) goes back to the Today filter and reloads; the server's feed keeps every edit.
        addPlan("D", "active", step("d1", 0))
        tap("Refresh")
        waitFor("text: Step d1")
        assertEquals(listOf("Next", "Step d1"), list())
        tap("Show upcoming")
        assertEquals(listOf("Next", "Step d1", "Upcoming", "Step a4", "Step a1", "Step c1"), list())
        assertTrue(screen().contains("text: Snoozed until $tomorrow"))
        assertTrue(screen().contains("text: 2 of 9 steps done"))
    }

    @Test
    fun signedOutUserSeesGuestPlanStepsAndTickingOneKeepsIt() {
        server.addAccount("Ada", email, "correct horse battery")
        guestToday(0, 3, emptySet(), 0, 1)
        waitFor("text: Chess 0")
        // Each tap on New goal opens the new-goal route; a new activity starts on Today.
        repeat(2) {
            tap("New goal")
            assertEquals(GoalNavigator.NEW_GOAL, nav.screen)
            tap("Close")
            assertEquals(GoalNavigator.TODAY, nav.screen)
        }
        launch()
        assertEquals(GoalNavigator.TODAY, nav.screen)
        waitFor("text: Chess 0")
        tap("Show upcoming")
        assertEquals(listOf("Next", "Chess 0", "Upcoming", "Chess 1"), list())

        edit("Chess · Chess 0", "Mark done")
        assertEquals(listOf("Nothing left for today.", "Upcoming", "Chess 1"), list())
        waitFor("text: Create an account to keep your progress.")
        assertEquals(setOf(0), runBlocking { container.guestCache.fetch() }!!.completedSteps)
        assertTrue(server.requests.none { it.path.contains("/steps/") })
        // The guest prompt opens the account sheet on the keep-your-plan page; signed in from there, the prompt is gone.
        waitFor("text: Keep your plan")
        tap("More ways to sign in")
        type("Email", email)
        type("Password", "correct horse battery")
        tap("Sign in")
        waitUntil("signed in") { host.recompose(); nav.signedIn }
        assertFalse(screen().contains("Create an account"))
        tap("Refresh")
        waitUntil("refreshed") { host.recompose(); requests("/api/today").isNotEmpty() && !screen().contains("Loading") }
        assertFalse(screen().contains("Create an account"))

    }

    @Test
    fun rule_groupingPutsOverdueFirstAndSnoozedLastShowsFourUpcomingAndClampsTheWeekTarget() {
        // Made 3 days ago: Chess 0 is 2 days overdue, Chess 1 3 days, Chess 2 due today, Chess 3 done today,
        // Chess 4..8 due in 5..1 days, Chess 9 done 10 days ago; a target of 20 shows as 14.
        guestToday(3, 20, setOf(3, 9), 1, 0, 3, 3, 8, 7, 6, 5, 4, -7)
        waitFor("text: 1 of 14 steps done")
        tap("Show upcoming")
        val upcoming = listOf("Upcoming", "Chess 8", "Chess 7", "Chess 6", "Chess 5")
        assertEquals(listOf("Next", "Chess 1", "Then", "Chess 0", "Chess 2") + upcoming, list())
        edit("Chess · Chess 1", "Snooze")
        assertEquals(listOf("Next", "Chess 0", "Then", "Chess 2", "Chess 1") + upcoming, list())
        tap("Show done")
        assertEquals(listOf("Next", "Chess 0", "Then", "Chess 2", "Chess 1", "Done today", "Chess 3"), list())
    }

    @Test
    fun rule_aServerErrorRollsBackAConflictIsShownAStoppedServerQueuesTheEditAndFailsTheLoad() {
        addPlan("A", "active", step("e1", 0))
        signedInToday()
        waitFor("text: Step e1")
        val path = "/api/plans/A/steps/e1"
        server.failNext(path, 500)
        edit("Step e1 · A", "Mark done")
        assertEquals(listOf("Nothing left for today."), list())
        waitUntil("rolled back") { host.recompose(); requests(path).size == 1 && list() == listOf("Next", "Step e1") }

        // A conflict reloads the feed from the server, where the step is still open.
        server.failNext(path, 409)
        edit("Step e1 · A", "Mark done")
        waitFor("text: This plan changed elsewhere; today shows its latest version.")
        waitUntil("reloaded") { host.recompose(); list() == listOf("Next", "Step e1") }

        server.stop()
        edit("Step e1 · A", "Mark done")
        tap("Show done")
        waitFor("text: Waiting to sync")
        assertEquals(listOf("Nothing left for today.", "Done today", "Step e1"), list())
        // A refresh that cannot reach the server shows the load failure; the stored feed keeps the queued edit.
        tap("Refresh")
        waitFor("text: Today\u2019s steps could not be loaded.")
        assertEquals(listOf("Nothing left for today."), list())
        tap("Show done")
        assertTrue(screen().contains("text: Step e1\ntext: A\ntext: Waiting to sync"))
    }
}
