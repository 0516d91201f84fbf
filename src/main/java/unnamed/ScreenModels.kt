package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.time.LocalDate

/** Which of a plan's steps a replan moves. */
enum class ScreenFilter { ALL, OPEN }

/** The steps a replan moves and the plan's title. */
class ScreenMeta(@JvmField val items: List<PlanItem>, @JvmField val title: String)

/** Where opening a plan leads. */
class Route(@JvmField val path: String)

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

/** The replan's server side: moves a plan's steps. Built with a factory (the lazy list's policy) it does nothing. */
class m61(private val client: ApiClient?) {
    constructor(@Suppress("UNUSED_PARAMETER") factory: Any?) : this(null as ApiClient?)

    /** Moves each item [days] later on the server, starting from the plan as the server has it now. */
    suspend fun moveSteps(plan: Plan, items: List<PlanItem>, days: Int): Plan? {
        val api = client ?: return null
        var current = api.sendWithRetry(PlanRequests.buildGetPlanRequest(plan.id)) as Plan
        for (item in items) {
            val due = current.steps.firstOrNull { it.id == item.id }?.dueDate ?: continue
            val date = LocalDate.parse(due).plusDays(days.toLong()).toString()
            val request = PlanRequests.buildUpdateStepRequest(current.id, item.id, StepUpdate(null, null, date), current.updatedAt)
            current = api.sendWithRetry(request) as Plan
        }
        return current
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

/** Moves the listed steps by the state's step count on the server; the outcome is the plan it returned. */
class ListEffect(
    private val items: List<*>,
    private val viewModel: ScreenViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : MergeFunction {
    override fun invoke(first: Any?, second: Any?): Any? = runSuspending({ plan -> move(plan as Plan) }, first, second)

    @Suppress("UNCHECKED_CAST")
    private suspend fun move(plan: Plan): Plan? =
        viewModel.owner.moveSteps(plan, items as List<PlanItem>, (viewModel.stateFlow.value as ScreenState?)?.step ?: 0)
}

/**
 * Runs [action] on [plan], then stores its outcome in the view model's state: the effect, the plan
 * the server returned, done; or the error as the message to acknowledge.
 */
class LaunchedAction(
    private val action: pv0,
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
            if (viewModel.stateFlow.j(current, current.finish(effect, result, failure))) return
        }
    }
}
