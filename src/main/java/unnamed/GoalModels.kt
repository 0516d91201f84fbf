/*
 * Holds the goal-generation models. GoalDraft is what the user types and, as a DraftState, lets
 * the editor's date picker read and rebuild its title, description and deadline. NewGoalUiState
 * pairs a draft with the phase, job status and result. The @Serializable classes go through
 * kotlinx.serialization, and PlanRequest nests GoalInput, WeeklySchedule and GoalAnswer.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

interface GoalEditorActions {
    fun updateForm(transform: (GoalDraft) -> GoalDraft)
    fun generateFromPrompt()
    fun cancelBuild()
    fun backToComposing()
    fun clearDraft()
    fun resetState()
}

enum class GenerationPhase { Composing, Building, Review }

@Serializable
enum class JobStatus {
    /**
     * Each status is read and written under its lowercase serial name, not the constant's name.
     */
    @SerialName("queued") Queued,
    @SerialName("understanding") Understanding,
    @SerialName("drafting") Drafting,
    @SerialName("done") Done,
    @SerialName("failed") Failed,
    @SerialName("cancelled") Cancelled,
}

/**
 * A goal being written: the new-goal prompt with its pace and deadline, or (in the goal editor) a
 * title and description. The deadline is the editor's date.
 */
@Serializable
data class GoalDraft(
    val prompt: String = "",
    val deadline: String? = null,
    val sessionsPerWeek: Int? = null,
    val minutesPerSession: Int? = null,
    @JvmField val title: String = "",
    @JvmField val description: String = "",
) : DraftState {
    /**
     * A blank title fails. The 200 limit applies to the trimmed title and the 2000 limit to the
     * untrimmed description, so a 200-letter title with trailing spaces still passes.
     */
    fun canSave(): Boolean = title.isNotBlank() && title.trim().length <= 200 && description.length <= 2000

    override fun draftTitle(): String = title

    override fun draftDescription(): String = description

    override fun draftDueDate(): String? = deadline

    /**
     * A null title or description becomes an empty string and a null due date clears the deadline,
     * while copy keeps the prompt and both pace fields.
     */
    override fun withDraft(title: String?, description: String?, dueDate: String?): DraftState =
        copy(title = title.orEmpty(), description = description.orEmpty(), deadline = dueDate)
}

/**
 * The body properties title and step are derived in the constructor, so each copy recomputes them
 * from its own draft and phase.
 */
data class NewGoalUiState(
    val draft: GoalDraft = GoalDraft(),
    val phase: GenerationPhase = GenerationPhase.Composing,
    val jobStatus: JobStatus? = null,
    val result: GeneratedPlanDraft? = null,
    val showOptions: Boolean = false,
    val showGenericError: Boolean = false,
    val errorMessage: Int? = null,
    val noticeMessage: Int? = null,
    val isRevising: Boolean = false,
    val isSaving: Boolean = false,
    val resetOnDismiss: Boolean = false,
    val guestDraftHandled: Boolean = false,
) {
    /** The draft's title as the plans screen's banner shows it: the prompt text. */
    @JvmField val title: Title = Title(draft.prompt)

    /** The sheet's step: one per phase. */
    @JvmField val step: GenerationPhase = phase

    class Title(@JvmField val text: CharSequence)
}

@Serializable
data class GoalInput(val prompt: String, val today: String, val deadline: String? = null)

@Serializable
data class WeeklySchedule(val sessionsPerWeek: Int, val minutesPerSession: Int)

@Serializable
data class GoalAnswer(val question: String, val answer: String)

@Serializable
data class PlanRequest(
    val input: GoalInput,
    val timezone: String,
    val schedule: WeeklySchedule? = null,
    val answers: List<GoalAnswer> = emptyList(),
)

@Serializable
data class PlanJobAccepted(val id: String)

/**
 * A result without a status field decodes as Done, and a missing plan or metadata stays null.
 */
@Serializable
data class PlanJobResult(
    val plan: JsonElement? = null,
    val metadata: JsonElement? = null,
    val status: JobStatus = JobStatus.Done,
)

@Serializable
data class GuestDraftClaim(val plan: JsonElement, val metadata: JsonElement? = null)

/** A generated plan shown for review before it is kept. */
@Serializable
data class GeneratedPlanDraft(
    val id: String? = null,
    val goal: JsonObject? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val feasibilityScore: Double? = null,
    val reasoning: String? = null,
    val steps: List<JsonObject> = emptyList(),
)

/** Questions the server asks back before it drafts a plan. */
data class PlanQuestions(val questions: List<String>)
