// Stand-in for kotlinx.coroutines' Channel under the name ComposeLambda reads the deep-link channel by.
package unnamed

import kotlinx.coroutines.channels.Channel

interface DeepLinkChannel : Channel<Any?>
