package unnamed

/** A fresh state: empty fields, no flags, and the given page (none by default). */
fun AccountUiState(page: AccountPage? = null): AccountUiState = AccountUiState(page, 0)

/**
 * Named-argument copy over AccountUiState's static copy. Fields not named keep their value,
 * savedPasswordOffered included (mask bit 0x1000).
 */
fun AccountUiState.copy(
    page: AccountPage? = this.page,
    name: String = this.name,
    email: String = this.email,
    password: String = this.password,
    termsAccepted: Boolean = this.termsAccepted,
    newPassword: String = this.newPassword,
    confirmPassword: String = this.confirmPassword,
    busy: Boolean = this.busy,
    error: AuthError? = this.error,
    resetSent: Boolean = this.resetSent,
    resetExpired: Boolean = this.resetExpired,
    moreWays: Boolean = this.moreWays,
    passwordFromManager: Boolean = this.passwordFromManager,
): AccountUiState {
    val message = error as? ErrorMessage ?: error?.let { ErrorMessage(it.kind, it.messageId) }
    return AccountUiState.copy(
        this, page, name, email, password, termsAccepted, newPassword, confirmPassword, busy,
        message, resetSent, resetExpired, moreWays, passwordFromManager, 4096,
    )
}
