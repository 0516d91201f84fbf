package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** An error reported by a plans sync; kept in the plans state until the next sync. */
class ErrorInfo(@JvmField val message: String?)

/** A destination the user picked. */
class Choice

enum class LoadStatus { IDLE }

/** The picked destination, the list shown for it and its load status. */
class StateBundle {
    @JvmField val valueState = MutableStateFlow<Choice?>(null)
    @JvmField val listState = MutableStateFlow<List<*>>(emptyList<Any>())
    @JvmField val flagState = MutableStateFlow(LoadStatus.IDLE)
}
