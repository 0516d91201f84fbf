// Stand-ins for foundation/material3 MutatorMutex state, coroutines' ChannelFlowTransformLatest and a session source: plain fields, transforms and collectors do nothing.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

enum class MutationPriority { Default }

open class PriorityMutation(val priority: MutationPriority, val job: Job)

class InternalPriorityMutation(priority: MutationPriority, job: Job) : PriorityMutation(priority, job)

open class PriorityMutex {
    val activeMutation = AtomicReference<PriorityMutation?>(null)
    val mutex = Mutex()
}

class InternalPriorityMutex : PriorityMutex() {
    /**
     * Sets the mutation unconditionally, unlike MutatorMutex, which only lets an equal-or-higher
     * priority take over and cancels the mutation it replaces.
     */
    fun claim(mutation: InternalPriorityMutation) {
        activeMutation.set(mutation)
    }
}

class LatestTransformFlow(val flow: Flow<Any?>) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {}
}

class LatestValueCollector(
    holder: ValueHolder,
    scope: CoroutineScope,
    owner: LatestTransformFlow,
    downstream: FlowCollector<Any?>,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

object Sessions {
    fun await(call: SessionCall): Any? = null
}

class SessionCall(source: DataSource, extra: Any?, kind: Byte)
