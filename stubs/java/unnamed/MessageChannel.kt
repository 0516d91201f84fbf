// Stand-in for a kotlinx.coroutines Channel as MainActivity holds it: the real channel, plus trySend under a name Java can call.
package unnamed

import kotlinx.coroutines.channels.Channel

class MessageChannel(private val channel: Channel<Any?>) : DeepLinkChannel, Channel<Any?> by channel {
    /** The channel's trySend (whose JVM name is mangled); true when the element was taken. */
    @JvmName("trySend")
    fun trySendFromJava(element: Any?): Boolean = channel.trySend(element).isSuccess
}
