package unnamed

/** The settings' session value: signed in while a token is stored. */
sealed interface SessionState

data class SignedIn(@JvmField val token: String) : SessionState

data object SignedOut : SessionState
