package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoalEditTest : AppHarness() {
    private val email = "ada@example.com"
    private val today = LocalDate.now()
    /**
     * Formats a date in the medium localized style so it matches the date labels on screen.
     */
    private fun shown(date: LocalDate) = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

    /**
     * Turns Kotlin values into JSON: lists must already hold JsonElements, and a null becomes JSON
     * null through the nullable-string constructor.
     */
    private fun obj(vararg entries: Pair<String, Any?>) = JsonObject(entries.associate { (key, value) ->
        key to when (value) {
            is JsonElement -> value
            is List<*> -> JsonArray(value.map { it as JsonElement })
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value as String?)
        }
    })

    /**
     * Builds one step as the server stores it, with a description made from the title.
     */
    private fun step(id: String, title: String, due: LocalDate, phase: Int, done: Boolean = false, materials: List<JsonObject> = emptyList()) =
        obj("id" to id, "title" to title, "description" to "About $title", "completed" to done, "dueDate" to due.toString(),
            "phase" to phase, "materials" to materials)

    /** Signed in with two plans on the server: Learn Spanish (phases Basics, Grammar; Verbs has a book) and Run a 10k; the goals list shown. */
    private fun goalsShown() {
        launch()
        storedSession(email)
        val spanish = listOf(
            step("s1", "Alphabet", today.minusDays(5), 0, done = true),
            step("s2", "Verbs", today.plusDays(3), 1, materials = listOf(obj("kind" to "book", "label" to "Spanish Verbs"))),
        )
        val run = listOf(step("r1", "First run", today.plusDays(1), 0))
        // Each plan starts from the server's own draft; in the plus the right-hand map wins, so
        // the added steps and phases replace any keys of the same name.
        for ((title, steps) in listOf("Learn Spanish" to spanish, "Run a 10k" to run)) {
            val plan = server.draftPlan(title, null, 3)
            server.plansOf(email).add(JsonObject(plan + obj("steps" to steps, "phases" to listOf(obj("name" to "Basics"), obj("name" to "Grammar")))))
        }
        tap("Goals")
        waitFor("Run a 10k")
    }

    private fun serverStep(plan: Int, index: Int) = (server.plansOf(email)[plan]["steps"] as JsonArray)[index].jsonObject

    /**
     * Reads a field of the Spanish plan's second step, Verbs, as text; null when the field is
     * absent.
     */
    private fun onServer(field: String) = serverStep(0, 1)[field]?.jsonPrimitive?.content

    /**
     * Counts whole lines equal to the given one, so a label shown twice is caught.
     */
    private fun count(line: String) = screen().lines().count { it == line }

    /** The plans as the app holds them. */
    private fun client() = (nav.viewModel(NavState.PLANS) as PlanViewModel).state.value as PlanUiState

    @Test
    fun goalsListOpensEachGoalPhasesExpandAndCollapseStepCardsActOnTheServer() {
        goalsShown()
        assertEquals(listOf(1, 1, 1, 1), listOf("button: Learn Spanish", "button: Run a 10k", "button: Close", "button: New goal").map(::count))
        tap("Learn Spanish")
        // The done phase (Basics) starts collapsed, the first open one (Grammar) expanded.
        assertTrue(screen().contains("text: Verbs"))
        assertFalse(screen().contains("text: Alphabet"))
        // Tapping a phase toggles it: Basics opens and Grammar closes.
        tap("Basics")
        tap("Grammar")
        assertTrue(screen().contains("text: Alphabet"))
        assertFalse(screen().contains("text: Verbs"))
        // Grammar is opened again so the Verbs actions are on screen.
        tap("Grammar")

        tap("Done: Verbs")
        // The tick must reach the server and come back into the app's plan state.
        waitUntil("ticked on the server and synced") { onServer("completed") == "true" && client().plans[0].items[1].completed }
        // Later: the date dialog, then the picker, whose confirm moves the step (SwitchTask kind 10).
        tap("Later: Verbs")
        // The date dialog offers tomorrow as a choice.
        assertTrue(screen().contains("button: ${shown(today.plusDays(1))}"))
        tap("Pick date")
        type("Date", "2031-03-04")
        tap("OK")
        // The picked ISO date is sent as the step's due date, and the picker closes.
        waitUntil("moved on the server") { onServer("dueDate") == "2031-03-04" }
        assertFalse(screen().contains("field: Date"))

        tap("Close")
        waitFor("Run a 10k")
        tap("Run a 10k")
        assertTrue(screen().contains("text: First run"))
    }

    @Test
    fun editFormTakesDeadlineFromButtonAndPickerSavesAndShowsConflict() {
        goalsShown()
        tap("Learn Spanish")
        tap("Edit: Verbs")
        assertTrue(screen().contains("field: Title=Verbs"))
        // The padded title is saved trimmed, as the server check below shows.
        type("Title", "  Verb drills  ")
        type("Description", "Ten a day")
        tap("Deadline: ${shown(today.plusDays(3))}")
        // Choosing one week ahead in the deadline dialog relabels the deadline button with that
        // date.
        tap(shown(today.plusWeeks(1)))
        tap("Deadline: ${shown(today.plusWeeks(1))}")
        tap("Pick date")
        type("Date", "2031-05-17")
        tap("OK")
        // Reopening the dialog and cancelling keeps the picked date, which is what gets saved.
        tap("Deadline: ${shown(LocalDate.of(2031, 5, 17))}")
        tap("Cancel")

        tap("Save")
        waitUntil("saved") { onServer("title") == "Verb drills" }
        assertEquals(listOf("Ten a day", "2031-05-17"), listOf(onServer("description"), onServer("dueDate")))

        // The step changes elsewhere: saving again shows the conflict dialog; OK closes it and reloads the plan.
        val plans = server.plansOf(email)
        // A newer updatedAt on the server's copy of the plan makes the next save a conflict.
        plans[0] = JsonObject(plans[0] + obj("updatedAt" to "2031-01-01T00:00:00Z"))
        // Waits until the form is back, with Save followed by a field line.
        waitFor("button: Save\nfield")
        tap("Save")
        waitFor("This goal changed elsewhere. Reload it and try again.")
        tap("OK")
        assertFalse(screen().contains("changed elsewhere"))
        // After OK the app reloads the plan and holds the server's newer updatedAt.
        waitUntil("plan reloaded") { client().plans[0].updatedAt == "2031-01-01T00:00:00Z" }
    }

    @Test
    fun rule_editFormRefusesBlankTitleLongTitleAndLongDescription() {
        goalsShown()
        tap("Learn Spanish")
        tap("Edit: Verbs")
        /** Save when it shows, else the fields flagged in error. */
        fun form(title: String, description: String = ""): String {
            type("Title", title)
            type("Description", description)
            // Each call returns the comma-joined names of the Save button or of the fields in
            // error, without their values.
            return screen().lines().filter { it == "button: Save" || it.contains(" (error)=") }.joinToString { it.substringBefore("=") }
        }
        val titleError = "field: Title (error)"
        // Blank fails; 200 characters inside spaces pass, so the limit applies after trimming; 201
        // fail; a 2000-character description passes and 2001 fails. In each case Save and an error
        // do not show together.
        assertEquals(
            listOf(titleError, "button: Save", titleError, "button: Save", "field: Description (error)"),
            listOf(form("   "), form("  " + "x".repeat(200) + "  "), form("x".repeat(201)),
                form("Verbs", "d".repeat(2000)), form("Verbs", "d".repeat(2001))),
        )
        // No save request reached the Verbs step.
        assertTrue(requests("/api/plans/${server.plansOf(email)[0]["id"]!!.jsonPrimitive.content}/steps/s2").isEmpty())
    }

    @Test
    fun stepMaterialOpensItsSearchPage() {
        goalsShown()
        tap("Learn Spanish")
        tap("Search: Spanish Verbs")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW", intent.action)
        // The search adds the material kind to its label and passes the device language as hl.
        assertEquals("https://www.google.com/search?q=Spanish+Verbs+book&hl=en", intent.dataString)
    }

    @Test
    fun rule_videoMaterialSearchesVideosInTheDeviceLanguage() {
        val before = Locale.getDefault()
        try {
            // The locale is restored in finally so later tests keep the previous one.
            Locale.setDefault(Locale.GERMAN)
            launch()
            storedSession(email)
            val plan = server.draftPlan("Learn C++", null, 3)
            val video = step("v1", "Pointers", today, 0, materials = listOf(obj("kind" to "video", "label" to "C++ (Kurs)")))
            server.plansOf(email).add(JsonObject(plan + obj("steps" to listOf(video))))
            tap("Goals")
            waitFor("Learn C++")
            tap("Learn C++")
            tap("Search: C++ (Kurs)")
            // A video searches video results: parentheses dropped, Tutorial added, plus signs
            // encoded, hl=de.
            assertEquals("https://www.youtube.com/results?search_query=C%2B%2B+Kurs+Tutorial&hl=de", shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            Locale.setDefault(before)
        }
    }
}
