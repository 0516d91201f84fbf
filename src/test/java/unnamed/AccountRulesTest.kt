/*
 * Checks two rules without running the app: which account pages count as ready to submit, and
 * which field and message each network failure maps to.
 */
package unnamed

import com.selbenor.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the account jobs rest on: when a page may be submitted, and which message a failure shows. */
class AccountRulesTest {
    /**
     * Builds a state with only the page set, so each case sets the fields it needs through copy.
     */
    private fun page(p: AccountPage?) = AccountUiState(p)

    @Test
    fun isValidPerPage() {
        // A whitespace password still counts, since sign-in only needs it non-empty, while the
        // email must be non-blank.
        val signIn = page(SignIn).copy(email = "ada@example.com", password = " ")
        assertTrue(signIn.isValid())
        assertFalse(signIn.copy(email = "  ").isValid())
        assertFalse(signIn.copy(password = "").isValid())
        assertFalse(signIn.copy(busy = true).isValid())
        // The keep-signed-in page takes a password only once more ways are shown.
        assertFalse(signIn.copy(page = EmailSignIn).isValid())
        assertTrue(signIn.copy(page = EmailSignIn, moreWays = true).isValid())

        val signUp = page(SignUp).copy(name = "Ada", email = "ada@example.com", password = "0123456789", termsAccepted = true)
        assertTrue(signUp.isValid())
        // Nine characters fail and ten pass, so sign-up needs a password of at least ten.
        assertFalse(signUp.copy(password = "012345678").isValid())
        assertFalse(signUp.copy(termsAccepted = false).isValid())
        assertFalse(signUp.copy(name = " ").isValid())
        assertFalse(signUp.copy(email = "").isValid())

        assertTrue(page(ForgotPassword).copy(email = "ada@example.com").isValid())
        assertFalse(page(ForgotPassword).copy(email = " ").isValid())

        // The confirmation only has to be non-empty here; a mismatch is not part of this rule.
        val reset = page(NewPassword("T")).copy(newPassword = "0123456789", confirmPassword = "x")
        assertTrue(reset.isValid())
        assertFalse(reset.copy(newPassword = "012345678").isValid())
        assertFalse(reset.copy(confirmPassword = "").isValid())

        // With no page, nothing is valid even with email and password filled.
        assertFalse(page(null).copy(email = "ada@example.com", password = "x").isValid())
    }

    @Test
    fun failureMessages() {
        fun err(page: AccountPage, e: NetworkException) = AuthViewModel.toErrorState(page, e)
        // The same 401 maps by page: the credentials message on sign-in, the sign-up message on
        // sign-up.
        assertEquals(AuthError(AuthField.Password, R.string.account_error_credentials), err(SignIn, HttpException(401, null, null)))
        assertEquals(AuthError(AuthField.Password, R.string.account_error_sign_up), err(SignUp, HttpException(401, null, null)))
        // On sign-up the error code moves the message to Email for an existing user and keeps it
        // on Password for a short password.
        assertEquals(AuthError(AuthField.Email, R.string.account_error_exists),
            err(SignUp, HttpException(422, "User already exists", "USER_ALREADY_EXISTS_USE_ANOTHER_EMAIL")))
        assertEquals(AuthError(AuthField.Password, R.string.account_error_short_password), err(SignUp, HttpException(400, null, "PASSWORD_TOO_SHORT")))
        assertEquals(AuthError(AuthField.Email, R.string.account_error_offline), err(ForgotPassword, ConnectionFailure))
        // A 401 carrying this message shows the device message instead of the credentials one.
        assertEquals(AuthError(AuthField.Password, R.string.account_error_device), err(SignIn, HttpException(401, "turnstile_failed", null)))
        assertEquals(AuthError(AuthField.ConfirmPassword, R.string.account_error_save), err(NewPassword("T"), HttpException(500, null, null)))
    }
}
