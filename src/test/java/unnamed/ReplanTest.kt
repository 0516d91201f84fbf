package unnamed

import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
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
class ReplanTest : AppHarness() {
    private val email = "ada@example.com"

    /** A signed-in user with one plan on the server whose first step is done, as the plans screen loads it. */
    private fun signedInWithPlan(): Plan {
        launch()
        storedSession(email)
        val draft = server.draftPlan("Learn chess", null, 3)
        val steps = draft["steps"]!!.jsonArray.map { it.jsonObject }
        val done = JsonObject(steps[0] + ("completed" to JsonPrimitive(true)))
        server.plansOf(email).add(JsonObject(draft + ("steps" to JsonArray(listOf(done) + steps.drop(1)))))
        val plans = container.plansViewModel()
        plans.refreshPlans()
        waitUntil("plans loaded") { (plans.state.value as PlanUiState).plans.isNotEmpty() }
        return (plans.state.value as PlanUiState).plans.single()
    }

    private fun serverDates() = server.plansOf(email).single()["steps"]!!.jsonArray.map { it.jsonObject["dueDate"]!!.jsonPrimitive.content }

    private fun state(vm: ScreenViewModel) = vm.uiState.value as ScreenState

    @Test
    fun job15_replanMovesTheOpenStepsOnTheServerAndReportsTheResult() {
        val plan = signedInWithPlan()
        val before = serverDates()
        val vm = container.replanViewModel()
        vm.start(plan, ScreenFilter.OPEN)
        vm.setStep(3)
        assertEquals(ScreenState.Mode.STEPS, state(vm).mode)
        assertEquals(plan.steps.size - 1, state(vm).details.items.size)

        vm.confirm()
        assertTrue(state(vm).busy)
        waitUntil("replan done") { state(vm).done }
        val after = serverDates()
        assertEquals(before[0], after[0])
        for (i in 1 until before.size) assertEquals(LocalDate.parse(before[i]).plusDays(3).toString(), after[i])
        val result = state(vm).result!!
        assertEquals(after, result.steps.map { it.dueDate })
        assertEquals(result, state(vm).plan)
        assertFalse(state(vm).busy)
        assertNull(state(vm).message)
        assertEquals(before.size - 1, server.requests.count { it.method == "PATCH" && it.path.startsWith("/api/plans/${plan.id}/steps/") })
    }

    @Test
    fun replanRules_clampBusyGuardErrorAcknowledgeAndPlainConfirm() {
        val plan = signedInWithPlan()
        val before = serverDates()
        val vm = container.replanViewModel()
        vm.start(plan, ScreenFilter.ALL)
        vm.setStep(40)
        assertEquals(ScreenState.MAX_STEP, state(vm).step)
        assertEquals(plan.steps.size, state(vm).details.items.size)

        // A failing server: the error is kept as the message to acknowledge; confirming while busy runs nothing more.
        server.failNext("/api/plans/${plan.id}/steps/", 409)
        vm.confirm()
        vm.confirm()
        waitUntil("error shown") { state(vm).message != null }
        assertEquals(ScreenState.Mode.MESSAGE, state(vm).mode)
        assertEquals(1, server.requests.count { it.path == "/api/plans/${plan.id}" })
        assertEquals(before, serverDates())

        // Confirming the message reports it as the effect and clears it, sending nothing.
        val sent = server.requests.size
        vm.confirm()
        waitUntil("acknowledged") { state(vm).done }
        assertEquals("Injected failure", (state(vm).effect as ErrorEffect).message)
        assertNull(state(vm).message)

        // With no days to move, confirming only marks the replan confirmed.
        vm.setStep(0)
        assertEquals(ScreenState.Mode.CONFIRM, state(vm).mode)
        vm.confirm()
        assertTrue(state(vm).confirmed)
        repeat(20) { idle(); Thread.sleep(5) }
        assertEquals(sent, server.requests.size)

        // Choosing no filter closes the replan.
        vm.selectPlan(plan, null)
        assertNull(vm.uiState.value)
    }
}
