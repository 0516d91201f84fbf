package unnamed

/** What the account sheet asks of its view model. */
interface AuthActions {
    fun clearState()
    fun setStep(page: AuthPage)
    fun showStep(step: AuthPage)
    fun submitSignIn(callbacks: AuthCallbacks)
    fun runAction(callbacks: AuthCallbacks)
    suspend fun performAuth(page: AuthPage, snapshot: AccountUiState, callbacks: AuthCallbacks)
    suspend fun resetPassword(token: String, newPassword: String)
    suspend fun signInWithGoogle(callbacks: AuthCallbacks)
    suspend fun finishAttempt(token: String?, error: AuthError?): Boolean
    fun checkSession()

    /** The sheet's back action: sign-up and forgot-password return to sign-in, anything else closes. */
    fun back() = checkSession()

    /** Closing the sheet drops the whole state. */
    fun dismiss() = clearState()

    fun toggleMoreWays()
    fun setEmail(email: String)
    fun setPassword(password: String)
    fun setNewPassword(newPassword: String)
    fun setConfirmPassword(confirmPassword: String)
    fun setName(name: String)
    fun setTermsAccepted(accepted: Boolean)
}

/** The device side of sign-in: the saved-password offer and the Google account service. */
interface AuthCallbacks {
    fun onSignedIn(email: String, password: String)
    suspend fun requestGoogleToken(clientId: String, nonce: String): GoogleResult

    sealed interface GoogleResult
}

data class GoogleSuccess(val idToken: String) : AuthCallbacks.GoogleResult

data object GoogleCancelled : AuthCallbacks.GoogleResult

data object GoogleError : AuthCallbacks.GoogleResult

data object GoogleDismissed : AuthCallbacks.GoogleResult
