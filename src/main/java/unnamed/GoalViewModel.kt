/*
 * Drives a goal-plan editor screen. Form edits go into a NewGoalUiState flow and are also written
 * to settings as a draft. Generation posts a request and polls the server job until it leaves the
 * queued, understanding and drafting states. The phase moves from Composing to Building to Review;
 * errors, cancels and guest-draft claims send it to Review when a result exists, otherwise to
 * Composing. The fields jobId, currentJob and lastJob carry the server job, its coroutine and the
 * last finished result between calls. On creation the stored draft is restored first, then any
 * guest draft is claimed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbenor.app.R
import java.time.LocalDate
import java.time.ZoneId
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * dateSource and zoneSource supply the start date and time zone sent with each request; pollDelay
 * spaces the first status fetch and every later one.
 */
class GoalViewModel(
    private val apiClient: ApiClient,
    private val settings: AppSettings,
    private val guestTokenStore: GuestTokenStore,
    private val scope: AppScope,
    private val dateSource: () -> LocalDate = { LocalDate.now() },
    private val zoneSource: () -> ZoneId = { ZoneId.systemDefault() },
    private val pollDelay: Duration = 1_500.milliseconds,
) : ViewModel(), GoalEditorActions {
    private val uiState = MutableStateFlow(NewGoalUiState())
    val state: StateFlow<NewGoalUiState> = uiState.asStateFlow()

    // lastJob holds the latest finished job or claimed plan, so keepPlan can attach its metadata.
    private var lastJob: PlanJobResult? = null
    private var currentJob: Job? = null
    private var jobId: String? = null
    // The most recent draft write, awaited by clearStoredDraft.
    private var formJob: Job? = null
    private var pendingQuestions: PlanQuestions? = null

    init {
        viewModelScope.launch { restoreDraft() }
    }

    fun handleError(error: ApiError) {
        // A 429 maps to the daily-limit message and an offline error to the offline one. Any other
        // error only sets showGenericError.
        val message = if ((error as? HttpError)?.status == 429) {
            R.string.new_goal_daily_limit
        } else if (error.isOffline) {
            R.string.new_goal_offline
        } else {
            null
        }
        uiState.update {
            if (message == null) {
                it.copy(showGenericError = true)
            } else {
                it.copy(
                    phase = if (it.result != null) GenerationPhase.Review else GenerationPhase.Composing,
                    errorMessage = message,
                )
            }
        }
    }

    override fun updateForm(transform: (GoalDraft) -> GoalDraft) {
        // Each edit clears errorMessage before the new draft is read back for saving.
        uiState.update { it.copy(draft = transform(it.draft), errorMessage = null) }
        val draft = uiState.value.draft
        val previous = formJob
        formJob = viewModelScope.launch {
            // Cancelling and awaiting the previous write keeps writes from overlapping, so after
            // rapid edits the newest draft is the one written last.
            previous?.cancelAndJoin()
            settings.writeDraft(DraftKey, draft)
        }
    }

    override fun generateFromPrompt() {
        val prompt = uiState.value.draft.prompt.trim()
        startBuilding {
            // A fresh generation sends an empty answers list.
            val job = pollPlanJob(buildRequest(ArrayList()))
            lastJob = job
            uiState.update {
                it.copy(
                    draft = it.draft.copy(prompt = prompt),
                    phase = GenerationPhase.Review,
                    jobStatus = job.status,
                    result = (job.plan as? JsonObject)?.let { appJson.decodeFromJsonElement(GeneratedPlanDraft.serializer(), it) },
                )
            }
        }
    }

    // Resets flags and shows Building/Queued before launching block. Only ApiError is caught and
    // routed to handleError.
    fun startBuilding(block: suspend () -> Unit) {
        uiState.update {
            it.copy(
                phase = GenerationPhase.Building,
                jobStatus = JobStatus.Queued,
                showOptions = false,
                showGenericError = false,
                errorMessage = null,
                noticeMessage = null,
            )
        }
        // A new build has no job yet, so a cancel before the server accepts it cancels no earlier job.
        jobId = null
        currentJob = viewModelScope.launch {
            try {
                block()
            } catch (error: ApiError) {
                handleError(error)
            }
        }
    }

    /** Runs [task] as a build, with the same phase and error handling. */
    fun enqueue(task: suspend () -> Unit) = startBuilding(task)

    override fun cancelBuild() {
        // Outside Building there is nothing to cancel.
        if (uiState.value.phase != GenerationPhase.Building) return
        // Read before cancelling. pollPlanJob sets jobId only after the server accepts, so an
        // earlier cancel skips the server call.
        val id = jobId
        currentJob?.cancel()
        // A failed server cancel (offline, say) is not shown: the build has stopped anyway.
        if (id != null) viewModelScope.launch { try { apiClient.cancelJob(id) } catch (error: ApiError) { } }
        uiState.update {
            it.copy(
                phase = if (it.result != null) GenerationPhase.Review else GenerationPhase.Composing,
                showOptions = false,
            )
        }
    }

    override fun backToComposing() {
        uiState.update { it.copy(phase = GenerationPhase.Composing, result = null, showGenericError = false) }
    }

    fun startRevising() {
        uiState.update { it.copy(phase = GenerationPhase.Composing, showOptions = false, isRevising = true) }
    }

    // The screen resets at once, while removal of the stored draft waits for any pending draft
    // write.
    override fun clearDraft() {
        currentJob?.cancel()
        viewModelScope.launch { clearStoredDraft() }
        lastJob = null
        uiState.value = NewGoalUiState()
    }

    override fun resetState() {
        // Stops a running build before deciding between a full reset and only clearing messages.
        cancelBuild()
        uiState.update {
            if (it.resetOnDismiss) {
                NewGoalUiState()
            } else {
                it.copy(showGenericError = false, errorMessage = null, noticeMessage = null)
            }
        }
    }

    // Takes over a plan drafted as a guest, using the stored guest token.
    suspend fun claimGuestDraft() {
        // Without a stored token there is nothing to claim.
        val token = guestTokenStore.read() ?: return
        val claim: GuestDraftClaim = try {
            apiClient.sendDecoding(
                ApiRequest(
                    HttpMethod.POST,
                    "/api/plans/guest-drafts/claim",
                    GuestDraftClaim.serializer(),
                    body = buildJsonObject { put("token", token) },
                ),
            )
        } catch (error: ApiError) {
            // A 410 means the guest draft is gone: the token is dropped and the expired notice
            // shown. Other errors keep the token for a later attempt.
            if ((error as? HttpError)?.status != 410) return
            guestTokenStore.clear()
            applyClaimedDraft(null)
            return
        }
        // The token is cleared once the claim succeeds, even if the plan then fails to decode; a
        // null plan leads to Composing with the expired notice.
        guestTokenStore.clear()
        val plan = try {
            appJson.decodeFromJsonElement(GeneratedPlanDraft.serializer(), claim.plan)
        } catch (error: SerializationException) {
            null
        }
        lastJob = if (plan != null) PlanJobResult(claim.plan, claim.metadata) else null
        applyClaimedDraft(plan)
    }

    /**
     * Keeps the reviewed plan: sends it with the job's metadata as generationMeta and returns the
     * plan the server made, or null when there is nothing to keep. isSaving shows meanwhile.
     */
    suspend fun keepPlan(): Plan? {
        // No request is made without a reviewed result.
        val plan = uiState.value.result ?: return null
        // Run as a build, it stays on the review page while it saves.
        uiState.update { it.copy(phase = GenerationPhase.Review, isSaving = true) }
        try {
            val body = RequestBody(appJson.encodeToJsonElement(GeneratedPlanDraft.serializer(), plan).jsonObject)
            // Metadata is sent only when it is a JSON object.
            val meta = (lastJob?.metadata as? JsonObject)?.let { RequestBody(it) }
            return apiClient.execute(PlanRequests.buildCreatePlanRequest(body, meta)) as Plan
        } finally {
            // Runs even when execute throws or the coroutine is cancelled, so isSaving never stays
            // set.
            uiState.update { it.copy(isSaving = false) }
        }
    }

    suspend fun clearStoredDraft() {
        // Waiting for the pending write keeps it from re-creating the key after removal.
        formJob?.join()
        settings.remove(DraftKey)
    }

    private fun buildRequest(answers: ArrayList<GoalAnswer>): PlanRequest {
        val draft = uiState.value.draft
        // The start date is today's LocalDate in ISO form, such as 2024-03-05.
        val input = GoalInput(draft.prompt.trim(), dateSource().toString(), draft.deadline)
        val timezone = zoneSource().id
        val sessionsPerWeek = draft.sessionsPerWeek
        val minutesPerSession = draft.minutesPerSession
        // A schedule needs both values: 3 sessions with no minutes gives no schedule.
        val schedule = if (sessionsPerWeek != null && minutesPerSession != null) {
            WeeklySchedule(sessionsPerWeek, minutesPerSession)
        } else {
            null
        }
        return PlanRequest(input, timezone, schedule, answers)
    }

    // Starts an async generation job and polls it until it leaves the in-progress states.
    suspend fun pollPlanJob(request: PlanRequest): PlanJobResult {
        val body = appJson.encodeToJsonElement(PlanRequest.serializer(), request).jsonObject
        val accepted: PlanJobAccepted = apiClient.sendDecoding(
            ApiRequest(
                HttpMethod.POST,
                "/api/plans/generate",
                PlanJobAccepted.serializer(),
                body = body,
                headers = mapOf("Prefer" to "respond-async"),
            ),
        )
        val id = accepted.id
        // Stored at once so cancelBuild can also cancel the server job.
        jobId = id
        delay(pollDelay)
        var job: PlanJobResult = apiClient.sendDecoding(
            ApiRequest(HttpMethod.GET, "/api/plans/jobs/$id", PlanJobResult.serializer()),
        )
        // Each in-progress status is pushed to jobStatus before the next wait. Any other status,
        // including a failure, ends the loop. With the default 1.5 s delay, the statuses Queued,
        // Drafting, then done cost three delays, 4.5 s in all.
        while (setOf(JobStatus.Queued, JobStatus.Understanding, JobStatus.Drafting).contains(job.status)) {
            val status = job.status
            uiState.update { it.copy(jobStatus = status) }
            delay(pollDelay)
            job = apiClient.sendDecoding(
                ApiRequest(HttpMethod.GET, "/api/plans/jobs/$id", PlanJobResult.serializer()),
            )
        }
        return job
    }

    fun applyClaimedDraft(plan: GeneratedPlanDraft?) {
        // A claim replaces any running build and drops pendingQuestions. guestDraftHandled is set
        // whether or not a plan came back.
        currentJob?.cancel()
        pendingQuestions = null
        uiState.update {
            it.copy(
                phase = if (plan != null) GenerationPhase.Review else GenerationPhase.Composing,
                result = plan,
                isSaving = false,
                showGenericError = false,
                errorMessage = null,
                noticeMessage = if (plan != null) R.string.new_goal_guest_claimed else R.string.new_goal_guest_expired,
                guestDraftHandled = true,
            )
        }
    }

    private suspend fun restoreDraft() {
        // The draft loads before the claim, so a claimed plan's phase and result land on top of
        // the restored form.
        val draft = settings.readDraft(DraftKey)
        if (draft != null) uiState.update { it.copy(draft = draft) }
        claimGuestDraft()
    }

    companion object {
        val DraftKey = SettingsKey("draft", GoalDraft.serializer(), false)
        val LongWait = 20.seconds
        val ShortWait = 8.seconds
        /**
         * Both ranges are inclusive: 7 sessions and 90 minutes are allowed.
         */
        val SessionsPerWeekRange = 1..7
        val MinutesPerSessionRange = 15..90
    }
}
