package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlansTest : AppHarness() {
    private val email = "ada@example.com"

    private fun ui(vm: PlanViewModel) = vm.state.value as PlanUiState

    private fun stored() = runBlocking { container.planStore.load() }.orEmpty()

    /** Signs in, puts plans for [goals] on the server and waits until the plans screen's view model has loaded them. */
    private fun plansShown(vararg goals: String): PlanViewModel {
        launch()
        storedSession(email)
        goals.forEach { server.plansOf(email).add(server.draftPlan(it, null, 3)) }
        val vm = container.plansViewModel()
        waitUntil("plans shown") { !ui(vm).refreshing && !ui(vm).loading && ui(vm).plans.size == goals.size }
        return vm
    }

    @Test
    fun job11_plansLoadAndRefreshTickingSavesRemovalWritesAfterUndoWindow() {
        val vm = plansShown("Learn Spanish")
        server.plansOf(email).add(server.draftPlan("Run a 10k", null, 2))
        vm.refreshPlans()
        assertTrue(ui(vm).refreshing)
        waitUntil("refreshed") { !ui(vm).refreshing }
        assertEquals(listOf("Learn Spanish", "Run a 10k"), ui(vm).plans.map { it.goal.title })
        assertFalse(ui(vm).loadFailed)
        assertEquals(ui(vm).plans, stored())

        // The checkbox of the plans screen: ComposeLambda kind 19 over (view model, plan) shows it, then it is sent.
        val spanish = ui(vm).plans[0]
        ComposeLambda(vm, spanish, 19.toByte()).invoke(spanish.items[1], true)
        vm.sendItem(spanish, spanish.items[1], true)
        assertTrue(ui(vm).plans[0].items[1].completed)
        assertFalse(ui(vm).plans[0].items[0].completed)
        val onServer = { server.plansOf(email)[0]["steps"]!!.jsonArray.map { it.jsonObject["completed"]!!.jsonPrimitive.boolean } }
        waitUntil("tick sent and stored") { onServer() == listOf(false, true) + List(onServer().size - 2) { false } && stored()[0].items[1].completed }
        waitUntil("synced plan shown") { ui(vm).plans[0].updatedAt == server.plansOf(email)[0]["updatedAt"]!!.jsonPrimitive.content }

        // The plan detail's remove action: hidden at once, still stored, hidden across a refresh, written after 5 s.
        val run = ui(vm).plans[1]
        PlanSaveAction(vm, run, 24.toByte()).invoke()
        assertEquals(listOf(spanish.id), ui(vm).plans.map { it.id })
        assertSame(run, ui(vm).removedPlan)
        assertEquals(2, stored().size)
        vm.refreshPlans()
        waitUntil("refreshed during the undo window") { !ui(vm).refreshing }
        assertEquals(listOf(spanish.id), ui(vm).plans.map { it.id })
        assertEquals(2, stored().size)
        waitUntil("removal written") { stored().map { it.id } == listOf(spanish.id) }
    }

    @Test
    fun job11_staleStepUpdateIsReportedAsConflictAndSyncedPlanClearsIt() {
        val vm = plansShown("Learn Spanish")
        val plan = ui(vm).plans.single()
        val step = plan.items[0]
        // Another device renames the step first, so this plan's updatedAt is stale.
        runBlocking { container.apiClient.sendRequest(PlanRequests.buildUpdateStepRequest(plan.id, step.id, StepUpdate("Elsewhere"), plan.updatedAt)) }
        val error = runCatching {
            runBlocking { container.apiClient.sendRequest(PlanRequests.buildUpdateStepRequest(plan.id, step.id, StepUpdate("Mine"), plan.updatedAt)) }
        }.exceptionOrNull() as HttpException
        assertTrue(PlanViewModel.isPlanConflict(error))

        // The sync's failure handler (SwitchTask kind 16) reports it and stops the syncing flag.
        val syncing = ValueHolder(true)
        SwitchTask(vm, ErrorInfo(error.message), syncing, 16.toByte()).run()
        assertEquals("The plan changed", (ui(vm).syncError as ErrorInfo).message)
        assertEquals(false, syncing.value)
        assertEquals(listOf(plan), ui(vm).plans)

        // The reloaded plan goes through the sync's success handler (SwitchTask kind 15): shown, stored, error cleared.
        val fresh = runBlocking { container.apiClient.execute(PlanRequests.buildGetPlanRequest(plan.id)) } as Plan
        val pending = ValueHolder(step)
        SwitchTask(vm, fresh, pending, 15.toByte()).run()
        assertNull(pending.value)
        assertNull(ui(vm).syncError)
        assertEquals("Elsewhere", ui(vm).plans.single().items[0].title)
        waitUntil("synced plan stored") { stored().single().items[0].title == "Elsewhere" }
    }

    @Test
    fun rule_planConflictIs409OrPlanConflictCode() {
        assertTrue(PlanViewModel.isPlanConflict(HttpException(409, "changed", null)))
        assertTrue(PlanViewModel.isPlanConflict(HttpException(400, "changed", "plan_conflict")))
        assertFalse(PlanViewModel.isPlanConflict(HttpException(500, "boom", "server_error")))
        assertFalse(PlanViewModel.isPlanConflict(ConnectionFailure))
    }
}
