package unnamed

import kotlinx.coroutines.Job

/**
 * The plans list: the plans shown, the status they are filtered by, the load flags, a message to
 * show (such as a conflict), the plan just removed (for undo), the item sync and its last error.
 */
data class PlanUiState(
    val plans: List<Plan>,
    val status: PlanStatus,
    val loading: Boolean,
    val refreshing: Boolean,
    val loadFailed: Boolean,
    val message: Any?,
    val removedPlan: Plan?,
    val sync: SyncState,
    val syncError: Any?,
) : PlanState {
    fun findPlan(id: String): Plan? = plans.firstOrNull { it.id == id }

    /** PlanState.copy's form: a set bit i in [mask] keeps the current value i+1. */
    @Suppress("UNCHECKED_CAST")
    fun copy(
        plans: Any?,
        syncError: Any?,
        loading: Boolean,
        refreshing: Boolean,
        loadFailed: Boolean,
        status: Any?,
        removedPlan: Any?,
        sync: Any?,
        message: Any?,
        mask: Int,
    ): PlanUiState = PlanUiState(
        if (mask and 1 != 0) this.plans else plans as List<Plan>,
        if (mask and 32 != 0) this.status else status as PlanStatus,
        if (mask and 4 != 0) this.loading else loading,
        if (mask and 8 != 0) this.refreshing else refreshing,
        if (mask and 16 != 0) this.loadFailed else loadFailed,
        if (mask and 256 != 0) this.message else message,
        if (mask and 64 != 0) this.removedPlan else removedPlan as Plan?,
        if (mask and 128 != 0) this.sync else sync as SyncState,
        if (mask and 2 != 0) this.syncError else syncError,
    )
}

enum class SyncState { Idle, Syncing }

/** A removal waiting out its undo window: the plan's former position and the job that writes it. */
data class LaunchedJob(val index: Int, val job: Job)

/** Which item of which plan a change is for, and the tick that caused it. */
data class ItemUpdate(val planId: String, val itemId: String, val flag: Any?)

/** Sets an item's done tick. */
class FlagUpdate(private val checked: Boolean) : (PlanItem) -> PlanItem {
    override fun invoke(item: PlanItem): PlanItem = item.copy(completed = checked)
}

interface PlanActions
