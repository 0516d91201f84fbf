package unnamed

import kotlinx.coroutines.channels.Channel

/** Channel.trySend for Java callers, which cannot name it: true when the element was sent. */
object ChannelSends {
    @JvmStatic fun trySend(channel: Channel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
