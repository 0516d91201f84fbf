package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** What the verification dialog's buttons do. */
interface DialogOwner {
    fun resend()
    fun dismiss()
}

/** The verification dialog: whether a request runs, the email was (re)sent, the address verified, or it failed. */
data class DialogState(
    @JvmField val busy: Boolean = false,
    @JvmField val sent: Boolean = false,
    @JvmField val verified: Boolean = false,
    @JvmField val failed: Boolean = false,
)

/** The email-verification dialog: a verify-email link's token is checked, and the email can be sent again. */
class EmailVerificationViewModel(private val client: ApiClient) : ViewModel(), DialogOwner {
    private val dialog = MutableStateFlow<DialogState?>(null)

    /** The dialog shown, or null when none is. */
    val state: StateFlow<DialogState?> = dialog.asStateFlow()

    /** Checks the token of a verify-email link and shows the result. */
    fun verify(token: String) {
        dialog.value = DialogState(busy = true)
        viewModelScope.launch {
            dialog.value = try {
                client.sendWithRetry(
                    ApiRequest(HttpMethod.GET, "/api/auth/verify-email", JsonElement.serializer(), queryParameters = mapOf("token" to token)),
                )
                DialogState(verified = true)
            } catch (error: NetworkException) {
                DialogState(failed = true)
            }
        }
    }

    override fun resend() {
        dialog.update { (it ?: DialogState()).copy(busy = true, failed = false) }
        viewModelScope.launch {
            try {
                client.sendWithRetry(
                    ApiRequest(HttpMethod.POST, "/api/auth/send-verification-email", JsonElement.serializer(), body = JsonObject(emptyMap())),
                )
                dialog.update { it?.copy(busy = false, sent = true) }
            } catch (error: NetworkException) {
                dialog.update { it?.copy(busy = false, failed = true) }
            }
        }
    }

    override fun dismiss() {
        dialog.value = null
    }
}
