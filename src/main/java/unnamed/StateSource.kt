package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A source of the session state the root content observes. */
interface StateSource {
    val values: StateFlow<Any?>
}
