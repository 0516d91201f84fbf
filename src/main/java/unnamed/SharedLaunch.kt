package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body used by [LatestTransformFlow]. Mode 0 applies the transform to a single value;
 * mode 1 collects the upstream flow and hands each item to a [LatestValueCollector].
 */
class SharedLaunch private constructor(
    private val mode: Int,
    private val owner: LatestTransformFlow,
    private val downstream: FlowCollector<Any?>,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Mode 1 collects the upstream flow, and its value slot stays null.
     */
    constructor(owner: LatestTransformFlow, downstream: FlowCollector<Any?>) : this(1, owner, downstream, null)

    constructor(owner: LatestTransformFlow, downstream: FlowCollector<Any?>, value: Any?) : this(0, owner, downstream, value)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each collection in mode 1 gets a fresh ValueHolder, so no value carries over from an
        // earlier collection.
        when (mode) {
            0 -> owner.transform(downstream, value)
            else -> owner.flow.collect(LatestValueCollector(ValueHolder(), scope, owner, downstream, 2))
        }
    }
}
