package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.Serializable

/** Which of a plan's steps a replan moves. */
enum class ScreenFilter { ALL, OPEN }

/** The steps a replan moves and the plan's title. */
class ScreenMeta(@JvmField val items: List<PlanItem>, @JvmField val title: String)

/** Where opening a plan leads. */
@Serializable
data class Route(@JvmField val path: String)

/** What a confirmed replan did. */
sealed class ScreenEffect

class ErrorEffect(@JvmField val message: String?) : ScreenEffect()

class RouteEffect(@JvmField val route: Route, @JvmField val title: String) : ScreenEffect()

/** A replan with nothing chosen. */
object InitialState : Supplier {
    override fun invoke(): Any = ScreenState(null, null, null, 0, null, false, false, ScreenFilter.OPEN, false)
}

interface ActionHandler {
    fun selectPlan(plan: Plan, filter: ScreenFilter?)
    fun setStep(step: Int)
    fun confirm()
}

/** Runs a suspend function body as the (argument, continuation) call a launched action makes. */
private fun runSuspending(body: suspend (Any?) -> Any?, argument: Any?, continuation: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(argument, continuation as Continuation<Any?>)
}

/** The replan's server side: reschedules a plan. */
class PlanRescheduler(private val client: ApiClient?) {
    /**
     * Shifts the plan's open steps [days] later in one reschedule request (a ShiftRequest, checked
     * against the plan's updatedAt); the plan the server returns.
     */
    suspend fun shift(plan: Plan, days: Int): Plan? {
        val api = client ?: return null
        val body = PlanRequests.buildRescheduleRequestBody(ShiftRequest(days), plan.updatedAt)
        return api.sendWithRetry(ApiRequest(HttpMethod.POST, "/api/plans/${plan.id}/reschedule", Plan.serializer(), body = body))
    }
}

/** Acts out an effect (mode message or route): nothing reaches the server, the effect is reported. */
class EffectAction(
    private val viewModel: ScreenViewModel,
    private val effect: ScreenEffect,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : MergeFunction {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending({ effect }, first, second)
}

/**
 * Moves the plan's open steps (the listed ones, under the open filter) by the state's step count on
 * the server; the outcome is the plan it returned.
 */
class ListEffect(
    @Suppress("UNUSED_PARAMETER") items: List<*>,
    private val viewModel: ScreenViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : MergeFunction {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending({ plan -> move(plan as Plan) }, first, second)

    private suspend fun move(plan: Plan): Plan? =
        viewModel.owner.shift(plan, (viewModel.stateFlow.value as ScreenState?)?.step ?: 0)
}

/**
 * Runs [action] on [plan], then stores its outcome in the view model's state: the effect, the plan
 * the server returned, done; or the error as the message to acknowledge.
 */
class LaunchedAction(
    private val action: (Any?, Any?) -> Any?,
    private val plan: Plan?,
    private val viewModel: ScreenViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : MergeFunction {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending({ _ -> run() }, first, second)

    private suspend fun run() {
        val outcome = try {
            suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(plan, it) }
        } catch (error: NetworkException) {
            error
        }
        val effect = outcome as? ScreenEffect
        val result = outcome as? Plan
        val failure = (outcome as? NetworkException)?.let { it.message ?: "failed" }
        while (true) {
            val current = viewModel.stateFlow.value as ScreenState? ?: return
            if (viewModel.stateFlow.compareAndSet(current, current.finish(effect, result, failure))) return
        }
    }
}
