package unnamed

import java.time.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReplanTest : AppHarness() {
    private val email = "ada@example.com"

    /**
     * A signed-in user with one plan on the server (its first step done; with [route] when given),
     * who opens it from Goals and taps Replan. Returns the plan as the server holds it.
     */
    private fun replanOpened(route: String? = null): JsonObject {
        launch()
        storedSession(email)
        val draft = server.draftPlan("Learn chess", null, 3)
        val steps = draft["steps"]!!.jsonArray.map { it.jsonObject }
        val done = JsonObject(steps[0] + ("completed" to JsonPrimitive(true)))
        var plan = JsonObject(draft + ("steps" to JsonArray(listOf(done) + steps.drop(1))))
        if (route != null) plan = JsonObject(plan + ("route" to JsonObject(mapOf("path" to JsonPrimitive(route)))))
        server.plansOf(email).add(plan)
        tap("Goals")
        waitFor("button: Learn chess")
        tap("Learn chess")
        tap("Replan")
        assertEquals(GoalNavigator.REPLAN, nav.screen)
        return plan
    }

    private fun serverDates() = server.plansOf(email).single()["steps"]!!.jsonArray.map { it.jsonObject["dueDate"]!!.jsonPrimitive.content }

    private fun reschedules() = server.requests.filter { it.path.endsWith("/reschedule") }

    @Test
    fun replanByThreeDaysMovesTheOpenStepsAndThePlansShowTheNewDates() {
        val plan = replanOpened()
        val before = serverDates()
        assertTrue(screen().contains("text: Replan Learn chess\nfield: Days=0\ntext: Steps that move: ${before.size - 1}\ntext: Learn chess: session 2, due ${before[1]}"))

        type("Days", "3")
        tap("Confirm")
        waitFor("text: The steps have their new dates.")
        val after = serverDates()
        assertEquals(before[0], after[0])
        for (i in 1 until before.size) assertEquals(LocalDate.parse(before[i]).plusDays(3).toString(), after[i])
        // One reschedule request: a shift of the days, checked against the plan's updatedAt.
        val sent = Json.parseToJsonElement(reschedules().single().body).jsonObject
        assertEquals("/api/plans/${plan["id"]!!.jsonPrimitive.content}/reschedule", reschedules().single().path)
        assertEquals(mapOf("mode" to "shift", "shiftDays" to "3", "expectedUpdatedAt" to plan["updatedAt"]!!.jsonPrimitive.content),
            sent.mapValues { it.value.jsonPrimitive.content })
        assertTrue(screen().contains("text: Learn chess: session 2, due ${after[1]}"))
        // The plans list shows the returned plan; Today fetches its feed again.
        assertEquals(after, (container.plansViewModel().state.value as PlanUiState).plans.single().steps.map { it.dueDate })
        waitUntil("Today refetched") { server.requests.indexOfLast { it.path == "/api/today" } > server.requests.indexOf(reschedules().single()) }
    }

    @Test
    fun replanRules_daysHeldToMaxZeroSendsNothingAndADeletedPlanShowsItsMessage() {
        replanOpened()
        type("Days", "40")
        assertTrue(screen().contains("field: Days=${ScreenState.MAX_STEP}"))

        // No days: Confirm sends nothing and goes back to the goal.
        type("Days", "0")
        tap("Confirm")
        host.recompose()
        assertEquals(GoalNavigator.GOAL, nav.screen)
        assertTrue(reschedules().isEmpty())

        // The plan was deleted on the server: its message shows; Confirm acknowledges it.
        tap("Replan")
        type("Days", "2")
        server.plansOf(email).clear()
        tap("Confirm")
        waitFor("text: No such plan")
        assertEquals(1, reschedules().size)
        tap("Confirm")
        waitUntil("acknowledged") { host.recompose(); !screen().contains("No such plan") }
    }

    @Test
    fun replanOfAPlanWithARouteOpensTheRouteScreen() {
        replanOpened("/routes/chess")
        tap("Confirm")
        waitUntil("route opened") { host.recompose(); nav.screen == GoalNavigator.ROUTE }
        val route = nav.navigator.route.value as RouteState
        assertEquals(Route("/routes/chess"), route.route)
        assertEquals("Learn chess", route.title)
        assertTrue(screen().contains("text: Learn chess\nbutton: Open plan"))
        assertTrue(reschedules().isEmpty())
        tap("Open plan")
        assertEquals(GoalNavigator.GOAL, nav.screen)
        assertTrue(screen().contains("button: Replan"))
        // Replanned again, Close route drops the route and goes back to the replan.
        tap("Replan")
        tap("Confirm")
        waitUntil("route opened again") { host.recompose(); nav.screen == GoalNavigator.ROUTE }
        tap("Close route")
        assertEquals(GoalNavigator.REPLAN to null, nav.screen to nav.navigator.route.value)
    }
}
