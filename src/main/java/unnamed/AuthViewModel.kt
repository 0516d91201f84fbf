/*
 * Drives the account screens' sign-in, sign-up, password-reset and Google sign-in flows, keeping
 * every form field, the current page, the busy flag and the error in one immutable state published
 * as a StateFlow. Setters copy that state, while submitSignIn and runAction set busy and launch a
 * coroutine that calls performAuth or signInWithGoogle, which send requests through the ApiClient.
 * A returned token goes to finishAttempt, which stores it in the PlanStore and resets the state. A
 * missing token or a caught NetworkException becomes an AuthError from the companion helpers, and
 * busy is cleared in a finally block either way.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbenor.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections

class AuthViewModel(
    private val client: ApiClient,
    private val authFlow: PlanStore,
    private val serverApi: ServerApi,
) : ViewModel(), AuthActions {
    /**
     * Single source of truth for the screens; every change goes through copy on this flow, so
     * readers only ever see whole states.
     */
    private val mutableState = MutableStateFlow(AccountUiState())
    @JvmField val uiState: StateFlow<AccountUiState> = mutableState.asStateFlow()

    override fun clearState() {
        mutableState.value = AccountUiState()
    }

    /**
     * Moves to another page but keeps email, name and the other fields, while dropping the
     * password, the error and the reset flags so nothing from the previous page leaks onto the new
     * one.
     */
    override fun setStep(page: AuthPage) {
        mutableState.update {
            it.copy(
                page = page,
                password = "",
                error = null,
                resetSent = false,
                resetExpired = false,
                passwordFromManager = false,
            )
        }
    }
    /**
     * Kept as a field so each Google attempt draws its nonce from the same generator.
     */
    private val secureRandom = SecureRandom()

    /**
     * Unlike setStep, this discards every field, including the email, and starts the page from a
     * fresh state.
     */
    override fun showStep(step: AuthPage) {
        mutableState.value = AccountUiState(page = step)
    }

    /**
     * Works on a snapshot taken once, so edits made while the request is in flight do not change
     * what is sent.
     */
    override fun submitSignIn(callbacks: AuthCallbacks) {
        val snapshot = mutableState.value
        val page = snapshot.page ?: return
        if (!snapshot.isValid()) {
            return
        }
        // Only the new-password page compares the two entries; a mismatch is shown under the
        // confirm field and no request is made.
        if (page is NewPassword && snapshot.newPassword != snapshot.confirmPassword) {
            mutableState.update {
                it.copy(error = AuthError(AuthField.ConfirmPassword, R.string.account_error_mismatch))
            }
            return
        }
        mutableState.update { it.copy(busy = true, error = null) }
        // The finally block clears busy even when the request ends in an exception other than
        // NetworkException, and it runs after finishAttempt has reset the state.
        viewModelScope.launch {
            try {
                performAuth(page, snapshot, callbacks)
            } catch (error: NetworkException) {
                mutableState.update { it.copy(error = toErrorState(page, error)) }
            } finally {
                mutableState.update { it.copy(busy = false) }
            }
        }
    }

    override fun runAction(callbacks: AuthCallbacks) {
        // Returns early while another request is running, so repeated taps do not start a second
        // Google attempt.
        if (mutableState.value.page == null || mutableState.value.busy) {
            return
        }
        mutableState.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            try {
                signInWithGoogle(callbacks)
            } catch (error: NetworkException) {
                mutableState.update { it.copy(error = toGoogleErrorState(error)) }
            } finally {
                mutableState.update { it.copy(busy = false) }
            }
        }
    }

    /**
     * Picks the endpoint by page type; any NetworkException from a request propagates to
     * submitSignIn, which maps it with toErrorState.
     */
    override suspend fun performAuth(page: AuthPage, snapshot: AccountUiState, callbacks: AuthCallbacks) {
        val email = snapshot.email.trim()
        val password = snapshot.password
        when (page) {
            is SignIn, is EmailSignIn -> {
                val signInBody = buildJsonObject {
                    put("email", email)
                    put("password", password)
                    put("callbackURL", "https://app.example")
                }
                val response = client.sendWithRetry(
                    ApiRequest(
                        HttpMethod.POST,
                        "/api/auth/sign-in/email",
                        AuthResponse.serializer(),
                        body = signInBody,
                    ),
                )
                val accepted = finishAttempt(response.token, page.fallbackError())
                // The credentials are handed to onSignedIn only when passwordFromManager is false;
                // setPassword sets it to false on every typed edit.
                if (accepted && !snapshot.passwordFromManager) {
                    callbacks.onSignedIn(email, password)
                }
            }
            is SignUp -> {
                val name = snapshot.name.trim()
                // Sign-up and Google sign-in both fetch attestation first, and its headers travel
                // with the request.
                val signUpClient = serverApi.fetchAttestation()
                val signUpBody = buildJsonObject {
                    put("name", name)
                    put("email", email)
                    put("password", password)
                    put("callbackURL", "https://app.example")
                }
                // A LinkedHashMap copy is made because singletonMap is immutable; attestation
                // headers are merged after it and win on a duplicate key.
                val signUpHeaders = LinkedHashMap(Collections.singletonMap("x-masir-terms-accepted", "1"))
                signUpHeaders.putAll(signUpClient.headers())
                val signUpResponse = client.sendWithRetry(
                    ApiRequest(
                        HttpMethod.POST,
                        "/api/auth/sign-up/email",
                        AuthResponse.serializer(),
                        body = signUpBody,
                        headers = signUpHeaders,
                    ),
                )
                val accepted = finishAttempt(signUpResponse.token, page.fallbackError())
                if (accepted) {
                    callbacks.onSignedIn(email, snapshot.password)
                }
            }
            is ForgotPassword -> {
                val body = buildJsonObject {
                    put("email", email)
                    put("redirectTo", "https://app.example/reset-password")
                }
                client.sendWithRetry(
                    ApiRequest(
                        HttpMethod.POST,
                        "/api/auth/request-password-reset",
                        ResetRequestResponse.serializer(),
                        body = body,
                    ),
                )
                // Stays true until setStep or a reset clears it; the page moves nowhere.
                mutableState.update { it.copy(resetSent = true) }
            }
            is NewPassword -> resetPassword(page.token, snapshot.newPassword)
        }
    }

    /**
     * An INVALID_TOKEN rejection keeps the user on this page with resetExpired set rather than an
     * error; any other HttpException is rethrown to the caller.
     */
    override suspend fun resetPassword(token: String, newPassword: String) {
        try {
            client.sendWithRetry(AuthRequests.passwordReset(token, newPassword))
        } catch (error: HttpException) {
            if (error.code == "INVALID_TOKEN") {
                mutableState.update { it.copy(resetExpired = true) }
                return
            }
            throw error
        }
        // Reached only on success; setStep keeps the email but clears the new password fields'
        // context by moving to SignIn.
        setStep(SignIn)
    }

    override suspend fun signInWithGoogle(callbacks: AuthCallbacks) {
        // 32 random bytes encode to 43 URL-safe Base64 characters without padding; the same nonce
        // goes to the Google token request and, beside the returned ID token, to the server.
        val nonceBytes = ByteArray(32)
        secureRandom.nextBytes(nonceBytes)
        val nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(nonceBytes)
        val idToken = when (val result = callbacks.requestGoogleToken("YOUR_GOOGLE_WEB_CLIENT_ID", nonce)) {
            is GoogleSuccess -> result.idToken
            // Cancelling reveals the other sign-in options, an error shows under the Google
            // button, and a dismissal returns with no state change.
            GoogleCancelled -> {
                mutableState.update { it.copy(moreWays = true) }
                return
            }
            GoogleError -> {
                mutableState.update {
                    it.copy(error = AuthError(AuthField.Google, R.string.account_error_google))
                }
                return
            }
            GoogleDismissed -> return
        }
        val socialClient = serverApi.fetchAttestation()
        val socialBody = buildJsonObject {
            put("provider", "google")
            put(
                "idToken",
                buildJsonObject {
                    put("token", idToken)
                    put("nonce", nonce)
                },
            )
        }
        val socialResponse = client.sendWithRetry(
            ApiRequest(
                HttpMethod.POST,
                "/api/auth/sign-in/social",
                AuthResponse.serializer(),
                body = socialBody,
                headers = socialClient.headers(),
            ),
        )
        // The Boolean result is not used here; a null token leaves the Google error showing.
        finishAttempt(socialResponse.token, AuthError(AuthField.Google, R.string.account_error_google))
    }

    /**
     * Returns true only when a token arrived; storing it comes before clearState, which also sets
     * page back to null.
     */
    override suspend fun finishAttempt(token: String?, error: AuthError?): Boolean {
        if (token == null) {
            mutableState.update { it.copy(error = error) }
            return false
        }
        authFlow.saveToken(token)
        clearState()
        return true
    }

    override fun checkSession() {
        // From sign-up or forgot-password the user lands on sign-in with the email kept; from any
        // other page the whole state is reset.
        if (mutableState.value.page == SignUp || mutableState.value.page == ForgotPassword) {
            setStep(SignIn)
            return
        }
        clearState()
    }

    override fun toggleMoreWays() {
        mutableState.update { it.copy(moreWays = !it.moreWays) }
    }

    override fun setEmail(email: String) {
        mutableState.update { it.copy(email = email) }
    }

    override fun setPassword(password: String) {
        // A typed edit always marks the password as not from the manager.
        mutableState.update { it.copy(password = password, passwordFromManager = false) }
    }

    override fun setNewPassword(newPassword: String) {
        mutableState.update { it.copy(newPassword = newPassword) }
    }

    override fun setConfirmPassword(confirmPassword: String) {
        mutableState.update { it.copy(confirmPassword = confirmPassword) }
    }

    override fun setName(name: String) {
        mutableState.update { it.copy(name = name) }
    }

    override fun setTermsAccepted(accepted: Boolean) {
        mutableState.update { it.copy(termsAccepted = accepted) }
    }

    companion object {

        /** Read by AccountScreens' sheet host; the sheet keeps no state outside the view model. */
        @JvmField val stateKeys: Set<String> = emptySet()

        /**
         * Matched against both the HTTP error code and its message in authErrorRes.
         */
        private val DEVICE_ERROR_CODES = setOf(
            "play_integrity_invalid",
            "turnstile_required",
            "turnstile_failed",
        )

        /** Maps an auth failure to the field and localized message to show. */
        fun toErrorState(page: AuthPage, error: NetworkException): AuthError {
            val httpError = error as? HttpException
            // Offline and device rejections are checked first, so they win over a 401; for
            // example, an HttpException with status 401 and message turnstile_failed shows the
            // device message.
            error.authErrorRes()?.let { return AuthError(page.field(), it) }
            if (page is SignIn || page is EmailSignIn) {
                // Only the sign-in pages read 401 as wrong credentials; on sign-up a 401 falls
                // through to the later checks.
                if (httpError?.status == 401) {
                    return AuthError(AuthField.Password, R.string.account_error_credentials)
                }
            }
            // A prefix match, so a code such as USER_ALREADY_EXISTS_USE_ANOTHER_EMAIL still puts
            // the message under the email field.
            if (httpError?.code?.startsWith("USER_ALREADY_EXISTS") == true) {
                return AuthError(AuthField.Email, R.string.account_error_exists)
            }
            if (httpError?.code == "PASSWORD_TOO_SHORT") {
                return AuthError(page.field(), R.string.account_error_short_password)
            }
            return page.fallbackError()
        }

        /**
         * A failed Google sign-in shows under the Google button: offline and device messages keep
         * their text, any other failure is the Google error.
         */
        private fun toGoogleErrorState(error: NetworkException): AuthError =
            AuthError(AuthField.Google, error.authErrorRes() ?: R.string.account_error_google)

        /** Message for offline transport or device-integrity rejections, or null for any other failure. */
        private fun NetworkException.authErrorRes(): Int? {
            // Offline takes precedence over any code the error carries.
            if (isOffline()) {
                return R.string.account_error_offline
            }
            val httpError = this as? HttpException
            // listOfNotNull drops a null code or message, so a non-HTTP error yields an empty list
            // and the method returns null.
            val deviceCodes = listOfNotNull(httpError?.code, httpError?.message)
            deviceCodes.forEach {
                if (it in DEVICE_ERROR_CODES) {
                    return R.string.account_error_device
                }
            }
            return null
        }

        /** Which input field a failure message is attached to for each screen. */
        private fun AuthPage.field(): AuthField = when (this) {
            is ForgotPassword -> AuthField.Email
            is NewPassword -> AuthField.ConfirmPassword
            is SignIn, is SignUp, is EmailSignIn -> AuthField.Password
        }

        /** Generic failure message for each screen. */
        private fun AuthPage.fallbackError(): AuthError = when (this) {
            is SignIn, is EmailSignIn -> AuthField.Password to R.string.account_error_sign_in
            is SignUp -> AuthField.Password to R.string.account_error_sign_up
            is ForgotPassword -> AuthField.Email to R.string.account_error_send
            is NewPassword -> AuthField.ConfirmPassword to R.string.account_error_save
        }.let { AuthError(it.first, it.second) }
    }
}
