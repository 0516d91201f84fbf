package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A link the app was opened with, as MainActivity.handleIntent parses it. */
sealed interface DeepLink

/** `/verify-email?token=T`: confirms the account's email address. */
data class VerifyEmailLink(@JvmField val token: String) : DeepLink

/** `/invite/CODE`: an invitation to join. */
data class InviteLink(@JvmField val code: String) : DeepLink

/** `/reset-password?token=T`: opens the new-password page for the reset token. */
data class ResetPasswordLink(@JvmField val token: String) : DeepLink

/** An opening link that names nothing the app handles. */
data object NoDeepLink : DeepLink

/** Hands the links MainActivity puts into its channel to the navigation. */
class DeepLinkCallback(@JvmField val channel: DeepLinkChannel) {
    /** The next link already waiting, or null when none is. */
    fun poll(): DeepLink? {
        while (true) {
            val next = channel.tryReceive()
            if (next.isFailure) return null
            val link = next.getOrNull()
            if (link is DeepLink) return link
        }
    }

    /** Passes every later link to [handler], in [scope], until the scope ends. */
    fun listen(scope: CoroutineScope, handler: (DeepLink) -> Unit) {
        scope.launch {
            for (link in channel) {
                if (link is DeepLink) handler(link)
            }
        }
    }
}
