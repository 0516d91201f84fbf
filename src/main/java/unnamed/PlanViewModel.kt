package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbenor.app.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PlanViewModel(
    private val client: ApiClient,
    private val store: PlanStore,
    private val events: PlanEvents,
) : ViewModel(), PlanActions {
    /**
     * How long a removal waits before the plan is archived and the shown list written to the store.
     */
    private val undoWindow = 5.seconds
    private val clock: () -> Long = { System.currentTimeMillis() }

    private val _state =
        MutableStateFlow(
            PlanUiState(emptyList(), PlanStatus.Active, false, false, false, null, null, SyncState.Idle, null),
        )

    /** Plans removed locally whose removal job is still running, by plan id. */
    private val pendingJobs = linkedMapOf<String, LaunchedJob>()

    /** Items with local changes in flight, by item id. */
    private val pendingItems = linkedMapOf<String, PlanItem>()

    /** Plan writes go one at a time, so each is sent with the updatedAt the one before it left. */
    private val writes = Mutex()

    @Suppress("UNCHECKED_CAST") @JvmField val state = _state as MutableStateFlow<Any?>

    init {
        viewModelScope.launch {
            _state.update { it.copy(loading = true) }
            fetchPlans()
        }
        // A sign-in loads the account's plans; after a sign-out (a 401) they are shown no more.
        events.signedIn.drop(1).onEach { signedIn ->
            if (signedIn) {
                fetchPlans()
            } else {
                pendingJobs.values.toList().forEach { it.job.cancel() }
                _state.update { it.copy(plans = emptyList(), removedPlan = null) }
            }
        }.launchIn(viewModelScope)
    }

    /** Drops [plan] from the shown plans and keeps it hidden until its removal job ends. */
    fun removePlan(plan: Plan) {
        val planId = plan.id
        // The position before removal is kept with the job; a plan that is not shown is ignored.
        val index = _state.value.plans.indexOfFirst { it.id == planId }
        if (index < 0) return
        // Every plan with its id is dropped, so an older copy of the shown plan removes it too.
        _state.update { it.copy(plans = it.plans.filterNot { shown -> shown.id == planId }, removedPlan = plan) }
        val job =
            viewModelScope.launch(start = CoroutineStart.LAZY) {
                try {
                    // Cancelling the job during this delay skips the write.
                    delay(undoWindow)
                    archivePlan(plan, index)
                } finally {
                    // Runs on completion or cancellation, so fetched lists stop leaving this plan
                    // out.
                    pendingJobs.remove(planId)
                }
            }
        val pending = LaunchedJob(index, job)
        job.start()
        pendingJobs[planId] = pending
    }

    /**
     * Archives [plan] on the server once its undo window has passed, so a refresh leaves it out;
     * when that fails the plan is put back at [index] and the failure reported.
     */
    private suspend fun archivePlan(plan: Plan, index: Int) {
        // The undo window is over: undo is no longer offered for this plan.
        _state.update { if (it.removedPlan?.id == plan.id) it.copy(removedPlan = null) else it }
        try {
            writes.withLock { client.execute(PlanRequests.buildArchivePlanRequest(plan.id)) }
            persistPlans()
        } catch (error: ApiException) {
            _state.update { it.copy(plans = addPlanAt(it.plans, plan, index), message = R.string.plans_archive_failed) }
        }
    }

    /** Undo: cancels the removal of the plan removed last, so it is never written, and shows it where it was. */
    fun undoRemove() {
        val plan = _state.value.removedPlan ?: return
        val pending = pendingJobs.remove(plan.id) ?: return
        pending.job.cancel()
        _state.update { it.copy(plans = addPlanAt(it.plans, plan, pending.index), removedPlan = null) }
    }

    /**
     * Deletes [item] from its plan on the server. The item is hidden while the request is in flight;
     * a failure puts it back where it was and reports it.
     */
    fun removeItem(planId: String, item: PlanItem) {
        val index = _state.value.findPlan(planId)?.items?.indexOfFirst { it.id == item.id } ?: -1
        if (index < 0) return
        pendingItems[item.id] = item
        _state.value.findPlan(planId)?.let { replacePlan(it) }
        viewModelScope.launch {
            writes.withLock {
                val updatedAt = _state.value.findPlan(planId)?.updatedAt
                try {
                    val synced = client.execute(PlanRequests.buildDeleteStepRequest(planId, item.id, updatedAt)) as Plan
                    pendingItems.remove(item.id)
                    syncPlan(synced)
                } catch (error: ApiException) {
                    pendingItems.remove(item.id)
                    addItemToPlan(planId, item, index)
                    _state.update { it.copy(message = R.string.plans_remove_item_failed) }
                }
            }
        }
    }

    suspend fun fetchPlans() {
        try {
            val plans = client.execute(ApiRequest(HttpMethod.GET, "/api/plans", ListSerializer(Plan.serializer())))
            // The store gets the full fetched list; only the shown list leaves out pending plans
            // and items.
            store.write(plansKey, plans)
            _state.update { it.copy(plans = withoutPendingItems(plans), loadFailed = false) }
        } catch (error: ApiException) {
            _state.update { it.copy(loadFailed = true) }
        } finally {
            // Clears both flags whether the fetch succeeded, failed or threw something else.
            _state.update { it.copy(loading = false, refreshing = false) }
        }
    }

    fun dismissMessage() {
        _state.update { it.copy(message = null) }
    }

    fun refreshPlans() {
        // Set before launching so the flag shows at once; fetchPlans clears it.
        _state.update { it.copy(refreshing = true) }
        viewModelScope.launch { fetchPlans() }
    }

    suspend fun loadPlan(planId: String) {
        try {
            val plan = client.execute(PlanRequests.buildGetPlanRequest(planId)) as Plan
            replacePlan(plan)
            persistPlans()
        } catch (error: ApiException) {
            // A failed reload keeps the current plans.
        }
    }

    /** Replace a plan in local state, without items that have local changes in flight. */
    fun replacePlan(plan: Plan) {
        // Only replaces a plan already shown; an unknown id changes nothing.
        _state.update { state ->
            state.copy(
                plans =
                    state.plans.map { current ->
                        if (current.id == plan.id) withoutPendingItems(listOf(plan)).single() else current
                    },
            )
        }
    }

    /** Shows the plan a sync returned and stores the list. */
    fun syncPlan(plan: Plan) {
        replacePlan(plan)
        _state.update { it.copy(sync = SyncState.Idle, syncError = null) }
        viewModelScope.launch { persistPlans() }
    }

    fun addItemToPlan(planId: String, item: PlanItem, index: Int) {
        val plan = _state.value.findPlan(planId) ?: return
        // An item whose id is already in the plan is not added twice.
        if (plan.items.any { it.id == item.id }) return
        val nextItems = plan.items.toMutableList()
        // An index past the end appends: with 3 items, index 10 inserts at 3.
        nextItems.add(index.coerceAtMost(nextItems.size), item)
        replacePlan(plan.copy(items = nextItems))
    }

    suspend fun persistPlans() {
        store.write(plansKey, _state.value.plans)
    }

    /** Leaves out plans being removed and items with local changes in flight. */
    fun withoutPendingItems(plans: List<Plan>): List<Plan> =
        plans
            .filterNot { pendingJobs.containsKey(it.id) }
            .map { plan -> plan.copy(items = plan.items.filterNot { pendingItems.containsKey(it.id) }) }

    /** Applies [transform] to the item [update] points at, within its plan. */
    fun updateItem(update: ItemUpdate, transform: (PlanItem) -> PlanItem) {
        val planId = update.planId
        val plan = _state.value.findPlan(planId) ?: return
        val itemId = update.itemId
        replacePlan(plan.copy(items = plan.items.map { item ->
            if (item.id == itemId) transform(item) else item
        }))
        // State changes at once; the write to the store runs afterwards.
        viewModelScope.launch { persistPlans() }
    }

    /**
     * Sends an item's tick to the server, after any write still in flight and with the updatedAt of
     * the plan as shown then. The plan it answers with is shown and stored (SwitchTask kind 15); a
     * failure is kept as the sync error (kind 16), reported as the message, and the plan reloaded.
     */
    fun sendItem(plan: Plan, item: PlanItem, checked: Boolean) {
        val syncing = ValueHolder(true)
        viewModelScope.launch {
            writes.withLock {
                // The plan as shown now: an earlier tick's answer may have moved its updatedAt on.
                val updatedAt = (_state.value.findPlan(plan.id) ?: plan).updatedAt
                val body = buildJsonObject {
                    put("completed", checked)
                    updatedAt?.let { put("expectedUpdatedAt", it) }
                }
                try {
                    val synced = client.execute(ApiRequest(HttpMethod.PATCH, "/api/plans/${plan.id}/steps/${item.id}", Plan.serializer(), body = body))
                    SwitchTask(this@PlanViewModel, synced, syncing, 15).run()
                } catch (error: ApiException) {
                    SwitchTask(this@PlanViewModel, ErrorInfo(error.message), syncing, 16).run()
                    // A refused tick is reported and the plan reloaded, so what shows is what the server holds.
                    _state.update { it.copy(message = if (isPlanConflict(error)) R.string.plans_conflict else R.string.plans_sync_failed) }
                    loadPlan(plan.id)
                }
            }
        }
    }

    /**
     * Sends a step's edited fields; [status] is Saving, then Saved with the synced plan shown,
     * Conflict when the plan changed elsewhere, or StepUpdateFailed.
     */
    fun updateStep(plan: Plan, stepId: String, update: StepUpdate, status: MutableValue) {
        status.value = GoalSaveStatus.Saving
        viewModelScope.launch {
            status.value = try {
                syncPlan(client.execute(PlanRequests.buildUpdateStepRequest(plan.id, stepId, update, plan.updatedAt)) as Plan)
                GoalSaveStatus.Saved
            } catch (error: ApiException) {
                if (isPlanConflict(error)) GoalSaveStatus.Conflict else GoalSaveStatus.StepUpdateFailed
            }
        }
    }

    companion object {
        private val plansKey = PreferenceKey("plans", ListSerializer(Plan.serializer()), true)

        @JvmStatic
        fun isPlanConflict(error: ApiException): Boolean =
            error is HttpException &&
                (error.status == 409 || error.code == "plan_conflict")

        @JvmStatic
        fun addPlanAt(previous: List<Plan>, plan: Plan, index: Int): List<Plan> =
            if (previous.any { it.id == plan.id }) {
                // Returns the same list when the id is present, so the plan is never duplicated.
                previous
            } else {
                previous.toMutableList().apply {
                    // Same clamp: index 7 into 2 plans appends at 2.
                    add(index.coerceAtMost(size), plan)
                }
            }
    }
}
