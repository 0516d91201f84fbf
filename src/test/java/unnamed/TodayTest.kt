package unnamed

import java.time.LocalDate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TodayTest : AppHarness() {
    private val email = "ada@example.com"
    private val today = LocalDate.now()

    private fun step(id: String, days: Long, done: Boolean = false) = buildJsonObject {
        put("id", id)
        put("title", "Step $id")
        put("completed", done)
        put("dueDate", today.plusDays(days).toString())
    }

    private fun addPlan(id: String, status: String, vararg steps: JsonObject) = server.plansOf(email).add(JsonObject(
        server.draftPlan(id, null, 3) + mapOf("id" to JsonPrimitive(id), "status" to JsonPrimitive(status), "steps" to JsonArray(steps.toList()))))

    private fun serverStep(id: String) = (server.plansOf(email)[0]["steps"] as JsonArray).map { it.jsonObject }.single { it["id"]!!.jsonPrimitive.content == id }

    private fun groups(vm: ScheduleViewModel) = vm.state.value.filter!!.groups

    private fun entry(vm: ScheduleViewModel, id: String) = vm.state.value.filter!!.query.single { it.id == id }

    private fun List<ScheduleEntry>.ids() = map { it.id }

    /** Waits until [shown] holds and Today's loads and edits have ended: only its two state collectors still run. */
    private fun settled(vm: ScheduleViewModel, what: String, shown: () -> Boolean) =
        waitUntil(what) { shown() && vm.viewModelScope.coroutineContext.job.children.count() == 2 }

    /** Opens Today signed out with a cached guest plan made [daysAgo] days ago, as the app's guest plan cache holds it. */
    private fun guestToday(daysAgo: Long, target: Int, done: Set<Int>, vararg offsets: Int): ScheduleViewModel {
        launch()
        val steps = offsets.mapIndexed { i, offset -> PreviewStep("Chess $i", dayOffset = offset) }
        val plan = GuestPlan("Learn chess", PlanPreview("Chess", steps, targetCount = target), today.minusDays(daysAgo).toString(), done)
        runBlocking { container.guestCache.store.write(GuestCache.PLAN_KEY, plan) }
        val vm = container.todayViewModel()
        vm.onRefresh()
        settled(vm, "guest feed") { vm.state.value.filter?.query?.size == offsets.size }
        return vm
    }

    @Test
    fun job12_todayGroupedWithWeekCountEditsApplyRollBackAndQueueOffline() {
        launch()
        val vm = container.todayViewModel()
        waitUntil("signed-out feed") { vm.state.value.filter != null }
        storedSession(email)
        addPlan("A", "active", step("a1", -2), step("a2", 0), step("a3", 0, true), step("a4", 1), step("a5", -9, true))
        addPlan("B", "archived", step("b1", 0))
        waitUntil("signed-in feed") { vm.state.value.filter!!.query.size == 5 }
        addPlan("C", "active", step("c1", 5))
        // Today's refresh action (SwitchTask kind 0) refreshes Today and the plans.
        SwitchTask(ModeHolder(nav.navigator), vm, container.plansViewModel(), 0.toByte()).run()
        settled(vm, "refreshed feed") { vm.state.value.filter!!.query.size == 6 }
        assertEquals("A/a1", groups(vm).next?.id)
        assertEquals(listOf("A/a2"), groups(vm).queue.ids())
        assertEquals(listOf("A/a3"), groups(vm).completedToday.ids())
        assertEquals(listOf("A/a4", "C/c1"), groups(vm).upcoming.ids())
        assertEquals(ScheduleStats(1, 6), vm.state.value.filter!!.stats)

        vm.applyEntryUpdate(entry(vm, "A/a2"), CompletionEdit(true))
        idle()
        assertEquals(listOf("A/a2", "A/a3"), groups(vm).completedToday.ids())
        assertEquals(2, vm.state.value.filter!!.stats.weekCount)
        waitUntil("done saved") { serverStep("a2")["completed"] == JsonPrimitive(true) && vm.state.value.showCompletionPrompt }

        val until = today.plusDays(1).toString()
        vm.applyEntryUpdate(entry(vm, "A/a1"), SnoozeEdit(until))
        idle()
        assertEquals(until, entry(vm, "A/a1").snoozedUntil)
        waitUntil("snooze sent") { requests("/api/plans/A/steps/a1").any { it.body.contains(until) } }

        // The entry's reschedule item (SwitchTask kind 19) closes its menu and opens the picker on the entry's day.
        val menu = ValueHolder(true)
        val pickerDay = ValueHolder(null)
        SwitchTask(entry(vm, "A/a1"), menu, pickerDay, 19.toByte()).run()
        assertEquals(listOf(null, today.minusDays(2).toString()), listOf(menu.value, pickerDay.value))
        val later = today.plusDays(3).toString()
        vm.applyEntryUpdate(entry(vm, "A/a1"), RescheduleEdit(later))
        idle()
        assertNull(groups(vm).next)
        assertEquals(listOf("A/a4", "A/a1", "C/c1"), groups(vm).upcoming.ids())
        waitUntil("reschedule saved") { serverStep("a1")["dueDate"] == JsonPrimitive(later) }

        server.failNext("/api/plans/A/steps/a4", 500)
        vm.applyEntryUpdate(entry(vm, "A/a4"), CompletionEdit(true))
        waitUntil("rolled back") { requests("/api/plans/A/steps/a4").size == 1 && !entry(vm, "A/a4").done }
        server.failNext("/api/plans/A/steps/a4", 409)
        vm.applyEntryUpdate(entry(vm, "A/a4"), CompletionEdit(true))
        waitUntil("conflict raised and reloaded") { vm.state.value.planConflict && !vm.state.value.loading && !entry(vm, "A/a4").done }

        server.stop()
        vm.applyEntryUpdate(entry(vm, "A/a4"), CompletionEdit(true))
        waitUntil("queued") { "A/a4" in vm.state.value.pendingSync }
        assertTrue(entry(vm, "A/a4").done)
    }

    @Test
    fun job12_signedOutUserSeesGuestPlanStepsAndTicksThemInTheCache() {
        val vm = guestToday(0, 3, emptySet(), 0, 1)
        assertEquals("Chess 0", groups(vm).next?.subtitle)
        assertEquals(listOf("guest-1"), groups(vm).upcoming.ids())

        vm.applyEntryUpdate(groups(vm).next!!, CompletionEdit(true))
        assertEquals(listOf("guest-0"), groups(vm).completedToday.ids())
        waitUntil("guest step ticked") { vm.state.value.showGuestPrompt }
        assertEquals(setOf(0), runBlocking { container.guestCache.fetch() }!!.completedSteps)
        assertTrue(server.requests.none { it.path.startsWith("/api/plans") })
    }

    @Test
    fun rule_groupingOrdersOverdueFirstSnoozedLastUpcomingFourAndWeekTargetClamped() {
        // Made 3 days ago: guest-0 is 2 days overdue, guest-1 3 days, guest-2 due today, guest-3 done today,
        // guest-4..8 due in 5..1 days, guest-9 done 10 days ago.
        val vm = guestToday(3, 20, setOf(3, 9), 1, 0, 3, 3, 8, 7, 6, 5, 4, -7)
        assertEquals("guest-1", groups(vm).next?.id)
        assertEquals(listOf("guest-1", "guest-0"), groups(vm).pendingToday.ids())
        assertEquals(listOf("guest-0", "guest-2"), groups(vm).queue.ids())
        assertEquals(listOf("guest-3"), groups(vm).completedToday.ids())
        assertEquals(listOf("guest-8", "guest-7", "guest-6", "guest-5"), groups(vm).upcoming.ids())
        assertEquals(ScheduleStats(1, 14), vm.state.value.filter!!.stats)

        vm.applyEntryUpdate(groups(vm).next!!, SnoozeEdit(today.plusDays(1).toString()))
        idle()
        assertEquals("guest-0", groups(vm).next?.id)
        assertEquals(listOf("guest-2", "guest-1"), groups(vm).queue.ids())
    }
}
