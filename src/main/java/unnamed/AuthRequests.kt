package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Reply of the sign-in and sign-up endpoints; a null token means no session was made. */
@Serializable
data class AuthResponse(val token: String? = null)

/** Reply of the reset endpoints; nothing in it is read. */
@Serializable
class ResetRequestResponse

object AuthRequests {
    fun passwordReset(token: String, newPassword: String): ApiRequest<ResetRequestResponse> = ApiRequest(
        HttpMethod.POST,
        "/api/auth/reset-password",
        ResetRequestResponse.serializer(),
        body = buildJsonObject {
            put("newPassword", newPassword)
            put("token", token)
        },
    )
}
