// Stand-in for kotlinx.coroutines' Channel(capacity) factory as R8 flattened it.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class KotlinSupport {
    private KotlinSupport() {
    }

    /** Channel$default(capacity, ...): the mask keeps the default overflow and no undelivered-element handler. */
    public static MessageChannel createChannel(int capacity, int mask, Object onUndeliveredElement) {
        return new MessageChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}
