package unnamed

/**
 * The account sheet's page. AuthViewModel calls it AuthPage, AccountUiState AccountPage and
 * AccountScreens AuthStep; each page is one object that carries all three families' names.
 */
sealed class AccountPage : AuthStep

typealias AuthPage = AccountPage

interface AuthStep

data object SignIn : AccountPage(), SignInPage, SignInStep

/** The keep-signed-in page: Google first, the password section once more ways are shown. */
data object EmailSignIn : AccountPage(), PasswordlessPage, KeepSignedInStep

data object SignUp : AccountPage(), SignUpPage, SignUpStep

data object ForgotPassword : AccountPage(), ResetRequestPage, ForgotPasswordStep

/** The new-password page opened from a reset link; token is the link's token. */
data class NewPassword(@JvmField val token: String) : AccountPage(), NewPasswordPage, ResetPasswordStep

interface SignInPage {
    companion object {
        @JvmField val INSTANCE: SignInPage = SignIn
    }
}

interface SignInStep {
    companion object {
        @JvmField val INSTANCE: SignInStep = SignIn
    }
}

interface PasswordlessPage {
    companion object {
        @JvmField val INSTANCE: PasswordlessPage = EmailSignIn
    }
}

interface KeepSignedInStep {
    companion object {
        @JvmField val INSTANCE: KeepSignedInStep = EmailSignIn
    }
}

interface SignUpPage {
    companion object {
        @JvmField val INSTANCE: SignUpPage = SignUp
    }
}

interface SignUpStep {
    companion object {
        @JvmField val INSTANCE: SignUpStep = SignUp
    }
}

interface ResetRequestPage {
    companion object {
        @JvmField val INSTANCE: ResetRequestPage = ForgotPassword
    }
}

interface ForgotPasswordStep {
    companion object {
        @JvmField val INSTANCE: ForgotPasswordStep = ForgotPassword
    }
}

interface NewPasswordPage

interface ResetPasswordStep

/** The input an error message belongs to: AuthField in AuthViewModel, ErrorKind in AccountScreens. */
enum class ErrorKind { Email, Password, ConfirmPassword, Google }

typealias AuthField = ErrorKind

/**
 * A message shown under one input. AccountUiState stores it as ErrorMessage; equal kind and message
 * id make equal errors whichever of the two classes holds them.
 */
open class AuthError(@JvmField val kind: ErrorKind, @JvmField val messageId: Int) {
    override fun equals(other: Any?): Boolean =
        other is AuthError && other.kind == kind && other.messageId == messageId

    override fun hashCode(): Int = kind.hashCode() * 31 + messageId

    override fun toString(): String = "AuthError(kind=$kind, messageId=$messageId)"
}

class ErrorMessage(kind: ErrorKind, messageId: Int) : AuthError(kind, messageId)
