// Stand-in for kotlinx.coroutines and lifecycle pieces under their R8 names (ViewModel, viewModelScope, launch, MutableStateFlow, asStateFlow, Channel, receiveAsFlow, emptyList), handing on to the served libraries; x81.U and h71.z are Compose modifiers (padding, drawWithContent) that return the modifier unchanged.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class vf3 : ViewModel()

class oy2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun j(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    fun k(value: Any?) {
        flow.value = value
    }
}

class tc2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

class pp(val channel: Channel<Any?>) {
    fun t(element: Any?): Boolean = channel.trySend(element).isSuccess
}

class cs(events: pp) : Flow<Any?> by events.channel.receiveAsFlow()

object jz {
    @JvmStatic fun m(flow: oy2): tc2 = tc2(flow.asStateFlow())
}

object oa0 {
    @JvmStatic fun a(capacity: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") onUndelivered: Any?): pp = pp(Channel(capacity))
}

object zk0 {
    @JvmField val h: List<Any?> = emptyList()
}

object x81 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun P(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, @Suppress("UNUSED_PARAMETER") mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic fun g(value: Any?): oy2 = oy2(MutableStateFlow(value))

    @JvmStatic fun U(modifier: Modifier, @Suppress("UNUSED_PARAMETER") padding: Any?): Modifier = modifier
}

object h71 {
    @JvmStatic fun H(viewModel: vf3): CoroutineScope = viewModel.viewModelScope

    @JvmStatic fun z(modifier: Modifier, @Suppress("UNUSED_PARAMETER") onDraw: Any?): Modifier = modifier
}
