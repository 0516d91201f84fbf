package unnamed

import android.view.View
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoalEditTest : AppHarness() {
    private val email = "ada@example.com"
    private val today = LocalDate.now()

    /** A composer that runs a screen once and keeps what it remembered: the handlers its clicks would call. */
    class Recorder : UiComposer(null as View?) {
        val remembered = mutableListOf<Any?>()

        override fun updateRememberedValue(value: Any?) {
            remembered += value
            super.updateRememberedValue(value)
        }

        inline fun <reified T> all() = remembered.filterIsInstance<T>()
    }

    /** The date picker's selection (DatePickerState.selectedDateMillis). */
    private fun picked(date: LocalDate?) = object : MillisSource() {
        override fun current(): Any? = date?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    }

    private fun serverStep(index: Int) = (server.plansOf(email)[0]["steps"] as JsonArray)[index].jsonObject

    @Test
    fun job13_editStepGoalCheckedDeadlinePickedSavedAndConflictShowsDialog() {
        launch()
        storedSession(email)
        server.plansOf(email).add(server.draftPlan("Learn Spanish", null, 3))
        val plans = container.plansViewModel()
        waitUntil("plan shown") { (plans.state.value as PlanUiState).plans.size == 1 }
        fun shown() = (plans.state.value as PlanUiState).plans.single()
        val step = shown().items[0]

        // The goals list opens the goal; its step card's edit action opens the form, filled from the step; the app's editor handles its events.
        fun form() = Recorder().also { GoalRoutes(nav, it) }
        nav.navigator.navigate(GoalNavigator.GOALS)
        PairAction(form().all<NavigatorAction>().single(), shown().id, 20.toByte()).invoke()
        assertEquals(GoalNavigator.GOAL, nav.screen)
        form().all<PairAction>().first { it.kind == 20.toByte() && it.second == step }.invoke()
        val editor = nav.goalEditor
        val draft = editor.draft
        val dialog = editor.dialog
        assertEquals(GoalDraft(title = step.title, description = step.description.orEmpty(), deadline = step.dueDate), draft.value)

        var screen = form()
        screen.all<StateUpdater>().single { it.kind == 9.toByte() }.invoke("  Verbs  ")
        screen.all<StateUpdater>().single { it.kind == 10.toByte() }.invoke("Ten verbs a day")
        screen.all<StateToggle>().single { it.state === dialog }.invoke()
        assertEquals(true, dialog.value)
        // The date picker's confirm (SwitchTask kind 6) puts the UTC date in the draft and closes the picker.
        val deadline = LocalDate.of(2031, 5, 17)
        SwitchTask(picked(deadline), draft, dialog, 6.toByte()).run()
        assertEquals(false, dialog.value)
        assertEquals(GoalDraft(title = "  Verbs  ", description = "Ten verbs a day", deadline = "2031-05-17"), draft.value)

        screen.all<EditorAction>().single().invoke()
        waitUntil("saved") { editor.status.value == GoalSaveStatus.Saved }
        assertEquals("Verbs", serverStep(0)["title"]!!.jsonPrimitive.content)
        assertEquals("Ten verbs a day", serverStep(0)["description"]!!.jsonPrimitive.content)
        assertEquals("2031-05-17", serverStep(0)["dueDate"]!!.jsonPrimitive.content)
        assertEquals("Verbs", shown().items[0].title)

        // Another device changes the plan; this save carries the old updatedAt.
        runBlocking { container.apiClient.sendRequest(PlanRequests.buildUpdateStepRequest(shown().id, step.id, StepUpdate(date = "2031-06-01"), shown().updatedAt)) }
        form().all<EditorAction>().single().invoke()
        waitUntil("conflict") { editor.status.value == GoalSaveStatus.Conflict }
        assertEquals("2031-06-01", serverStep(0)["dueDate"]!!.jsonPrimitive.content)
        // Dismissing the conflict dialog closes it and shows the server's plan.
        form().all<EditorAction>().single { it.kind == 2.toByte() }.invoke()
        assertEquals(GoalSaveStatus.Idle, editor.status.value)
        waitUntil("plan reloaded") { shown().items[0].dueDate == "2031-06-01" }
        assertTrue(form().all<EditorAction>().none { it.kind != 1.toByte() })
    }

    @Test
    fun job13_deadlineButtonsAndPickerHandTheirDate() {
        launch()
        val chosen = ValueHolder(null)
        val dialog = ValueHolder(false)
        val buttons = Recorder()
        val nextWeek = today.plusWeeks(1)
        GoalEditContent(StateUpdater(chosen, 0.toByte()), today, nextWeek, StateToggle(dialog, 20.toByte()), DateTimeFormatter.ISO_DATE)
            .invoke(null, buttons, 0)
        buttons.all<DateChoice>().single { it.kind == 0.toByte() }.invoke()
        assertEquals(nextWeek, chosen.value)

        // The picker's confirm (SwitchTask kind 10): the UTC date, or null with no selection; the picker closes either way.
        val close = object : Supplier {
            override fun invoke(): Any? = Unit.also { dialog.value = false }
        }
        dialog.value = true
        SwitchTask(StateUpdater(chosen, 0.toByte()), picked(LocalDate.of(2031, 1, 2)), close, 10.toByte()).run()
        assertEquals(LocalDate.of(2031, 1, 2), chosen.value)
        assertEquals(false, dialog.value)
        SwitchTask(StateUpdater(chosen, 0.toByte()), picked(null), close, 10.toByte()).run()
        assertNull(chosen.value)
    }

    @Test
    fun rule_titleAndDescriptionChecks() {
        val title200 = "x".repeat(200)
        assertFalse(GoalDraft(title = "   ").canSave())
        assertTrue(GoalDraft(title = "  $title200  ").canSave())
        assertFalse(GoalDraft(title = title200 + "x").canSave())
        assertTrue(GoalDraft(title = "Verbs", description = "d".repeat(2000)).canSave())
        assertFalse(GoalDraft(title = "Verbs", description = "d".repeat(2001)).canSave())
    }

    @Test
    fun job14_goalsListPhasesExpandAndCollapseStepCardsReachHandlers() {
        launch()
        val items = listOf(
            PlanItem("s1", "Alphabet", null, true, today.minusDays(5).toString(), phase = 0),
            PlanItem("s2", "Verbs", null, false, today.plusDays(3).toString(), phase = 1),
            PlanItem("s3", "Nouns", "Flashcards", false, today.minusDays(1).toString(), phase = 2),
        )
        val goal = Plan("p1", PlanGoal("Spanish", "Learn Spanish", "2030-01-01", "2030-02-01"), "2030-01-01", "2030-02-01", 0.8, "", items,
            "2030-01-01", phases = listOf(Phase("Basics"), Phase("Grammar")))

        // The goals list (kind 1): opening the goal and the new-goal button reach the app's navigator.
        val navigator = nav.navigator
        val list = Recorder()
        GoalEditContent(ScreenState(goal, null, null, 0, null, false, false, ScreenFilter.OPEN, false), navigator, Action { Unit }, null, null)
            .invoke(null, list, 0)
        PairAction(list.all<NavigatorAction>().single(), goal.id, 20.toByte()).invoke()
        assertEquals(GoalNavigator.GOAL to "p1", navigator.current() to navigator.goalId.value)
        list.all<BoundFunctionRef>().single().invoke()
        assertEquals(GoalNavigator.NEW_GOAL, navigator.current())

        // The goal's phases (kind 4): overdue phase 2 and the first open phase 1 start expanded, done phase 0 collapsed.
        val calls = mutableListOf<String>()
        val scope = object : ScopeHandle {
            override fun onStepPrimary(goal: Goal, step: GoalStep) { calls += "done ${step.title}" }
            override fun onStepSecondary(goal: Goal, step: GoalStep) { calls += "later ${step.title}" }
        }
        val editing = ValueHolder(null)
        val detail = Recorder()
        GoalScreens.goalDetail(goal, today, scope, StateUpdater(editing, 0.toByte()), detail)
        assertEquals(listOf(2, 1), detail.all<Set<*>>().first().toList())
        val toggles = detail.all<StateToggle>()
        assertEquals(listOf(false, true, true), toggles.map { it.state.value })
        toggles[0].invoke()
        toggles[2].invoke()
        assertEquals(listOf(true, true, false), toggles.map { it.state.value })

        // Step cards (kind 3) were made for the open phases only; their actions reach the screen's handlers.
        val cards = detail.all<StepAction>()
        assertEquals(listOf("Verbs", "Verbs", "Nouns", "Nouns"), cards.map { it.step.title })
        cards.forEach { it.invoke() }
        assertEquals(listOf("done Verbs", "later Verbs", "done Nouns", "later Nouns"), calls)
        detail.all<PairAction>().last { it.kind == 20.toByte() }.invoke()
        assertEquals(items[2], editing.value)
    }

    @Test
    fun job17_stepMaterialOpensSearchPage() {
        launch()
        val material = StepMaterial("book", "Learn the Guitar!")
        SwitchTask(activity, SearchQuery(material), Locale.ENGLISH, 20.toByte()).run()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW", intent.action)
        assertEquals("https://www.google.com/search?q=Learn+the+Guitar+book&hl=en", intent.dataString)
    }

    @Test
    fun rule_searchQueryTermSiteAndLanguage() {
        launch()
        fun search(kind: String, label: String, locale: Locale): String? {
            SwitchTask(activity, SearchQuery(StepMaterial(kind, label)), locale, 20.toByte()).run()
            return shadowOf(activity).nextStartedActivity.dataString
        }
        assertEquals("https://www.youtube.com/results?search_query=C%2B%2B+Kurs+Tutorial&hl=de", search("video", "C++ (Kurs)", Locale.GERMAN))
        assertEquals("https://www.google.com/search?q=Python+guide&hl=en", search("article", " Python  guide; ", Locale.JAPANESE))
        assertEquals("https://www.google.com/search?q=Knitting+guía&hl=es".replace("í", "%C3%AD"), search("podcast", "Knitting", Locale("es")))
        assertEquals("https://www.google.com/search?q=&hl=en", search("book", "?!", Locale.ENGLISH))
    }
}
