/*
 * Holds an immutable snapshot of the account screen: the current page, the text typed into each
 * field, and flags for progress, errors, password reset and password-manager use. New states come
 * from the static copy, which takes a full set of field values plus a bit mask choosing which ones
 * to keep from the old state, or from the two-argument constructor, which starts from blank
 * fields. isValid reads the page to pick which fields must be filled before the main action can
 * run, and isPasswordlessStep settles the sign-in and passwordless case. equals and hashCode both
 * cover all fourteen fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * UI state of the account screen.
 */
public final class AccountUiState {
    /**
     * May be null; the two-argument constructor sets it to null when mask bit 0x1 is set, and
     * isValid then returns false.
     */
    public final AccountPage page;
    public final String name;
    public final String email;
    public final String password;
    /**
     * The sign-up page is valid only when this is true and name, email and a password of at least
     * 10 characters are also present.
     */
    public final boolean termsAccepted;
    public final String newPassword;
    public final String confirmPassword;
    /**
     * While true, isValid returns false on every page.
     */
    public final boolean busy;
    /**
     * Nullable; equals treats null as a value of its own, and hashCode counts it as 0.
     */
    public final ErrorMessage error;
    public final boolean resetSent;
    public final boolean resetExpired;
    /**
     * Read by isPasswordlessStep: on the passwordless page it decides whether email and password
     * can make the state valid.
     */
    public final boolean moreWays;
    public final boolean savedPasswordOffered;
    public final boolean passwordFromManager;

    public AccountUiState(AccountPage page, String name, String email, String password, boolean termsAccepted, String newPassword, String confirmPassword, boolean busy, ErrorMessage error, boolean resetSent, boolean resetExpired, boolean moreWays, boolean savedPasswordOffered, boolean passwordFromManager) {
        this.page = page;
        this.name = name;
        this.email = email;
        this.password = password;
        this.termsAccepted = termsAccepted;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.busy = busy;
        this.error = error;
        this.resetSent = resetSent;
        this.resetExpired = resetExpired;
        this.moreWays = moreWays;
        this.savedPasswordOffered = savedPasswordOffered;
        this.passwordFromManager = passwordFromManager;
    }

    /**
     * Copies {@code state}; a set bit in {@code mask} keeps the state's own value for that field.
     * Without bit 0x1000, savedPasswordOffered becomes true.
     */
    public static AccountUiState copy(AccountUiState state, AccountPage page, String name, String email, String password, boolean termsAccepted, String newPassword, String confirmPassword, boolean busy, ErrorMessage error, boolean resetSent, boolean resetExpired, boolean moreWays, boolean passwordFromManager, int mask) {
        // Bit values follow field order, from 0x1 for page up to 0x2000 for passwordFromManager;
        // for example, mask 0x88 keeps busy and password from the old state and takes every other
        // field from the arguments.
        AccountPage newPage = (mask & 1) != 0 ? state.page : page;
        String newName = (mask & 2) != 0 ? state.name : name;
        String newEmail = (mask & 4) != 0 ? state.email : email;
        String newPasswordValue = (mask & 8) != 0 ? state.password : password;
        boolean newTermsAccepted = (mask & 16) != 0 ? state.termsAccepted : termsAccepted;
        String newNewPassword = (mask & 32) != 0 ? state.newPassword : newPassword;
        String newConfirmPassword = (mask & 64) != 0 ? state.confirmPassword : confirmPassword;
        boolean newBusy = (mask & 128) != 0 ? state.busy : busy;
        ErrorMessage newError = (mask & 256) != 0 ? state.error : error;
        boolean newResetSent = (mask & 512) != 0 ? state.resetSent : resetSent;
        boolean newResetExpired = (mask & 1024) != 0 ? state.resetExpired : resetExpired;
        boolean newMoreWays = (mask & 2048) != 0 ? state.moreWays : moreWays;
        boolean newSavedPasswordOffered = (mask & 4096) != 0 ? state.savedPasswordOffered : true;
        boolean newPasswordFromManager = (mask & 8192) != 0 ? state.passwordFromManager : passwordFromManager;
        // Each getClass call throws NullPointerException on a null reference, so the five string
        // fields can never hold null, while page and error pass through unchecked.
        state.getClass();
        newName.getClass();
        newEmail.getClass();
        newPasswordValue.getClass();
        newNewPassword.getClass();
        newConfirmPassword.getClass();
        return new AccountUiState(newPage, newName, newEmail, newPasswordValue, newTermsAccepted, newNewPassword, newConfirmPassword, newBusy, newError, newResetSent, newResetExpired, newMoreWays, newSavedPasswordOffered, newPasswordFromManager);
    }

    /**
     * Starts from a blank state: every string empty, every flag false and error null; mask bit 0x1
     * drops the given page and leaves it null.
     */
    public AccountUiState(AccountPage page, int mask) {
        this(
                (mask & 1) != 0 ? null : page,
                "",
                "",
                "",
                false,
                "",
                "",
                false,
                null,
                false,
                false,
                false,
                false,
                false
        );
    }


    /**
     * Whether the primary action can be submitted: nothing is in progress and the current page's
     * fields are filled in.
     */
    public final boolean isValid() {
        if (this.busy) {
            return false;
        }
        AccountPage page = this.page;
        // On these two pages validity also needs isPasswordlessStep, so the passwordless page
        // stays invalid until moreWays is set; the password only has to be non-empty, while the
        // email needs at least one non-whitespace character.
        if (Intrinsics.areEqual(page, SignInPage.INSTANCE) || Intrinsics.areEqual(page, PasswordlessPage.INSTANCE)) {
            return isPasswordlessStep() && !StringsKt.isBlank(this.email) && this.password.length() > 0;
        }

        if (Intrinsics.areEqual(page, SignUpPage.INSTANCE)) {
            // Length counts every character, whitespace included: a 10-character password passes
            // and a 9-character one does not.
            return !StringsKt.isBlank(this.name) && !StringsKt.isBlank(this.email) && this.password.length() >= 10 && this.termsAccepted;
        }

        if (Intrinsics.areEqual(page, ResetRequestPage.INSTANCE)) {
            return !StringsKt.isBlank(this.email);
        }

        if (page instanceof NewPasswordPage) {
            // Only lengths are checked here: newPassword needs at least 10 characters and
            // confirmPassword at least one.
            return this.newPassword.length() >= 10 && this.confirmPassword.length() > 0;
        }
        // Any other non-null page goes to Unreachable.fail; a null page skips that call and yields
        // false.
        if (page != null) {
            Unreachable.fail();
        }
        return false;
    }

    /**
     * True on the sign-in page, or on the passwordless page once more ways to sign in were chosen.
     */
    public final boolean isPasswordlessStep() {
        return Intrinsics.areEqual(this.page, SignInPage.INSTANCE) || (Intrinsics.areEqual(this.page, PasswordlessPage.INSTANCE) && this.moreWays);
    }

    @Override
    public String toString() {
        return "AccountUiState(page=" + this.page + ", name=" + this.name + ", email=" + this.email + ", password=" + this.password + ", termsAccepted=" + this.termsAccepted + ", newPassword=" + this.newPassword + ", confirmPassword=" + this.confirmPassword + ", busy=" + this.busy + ", error=" + this.error + ", resetSent=" + this.resetSent + ", resetExpired=" + this.resetExpired + ", moreWays=" + this.moreWays + ", savedPasswordOffered=" + this.savedPasswordOffered + ", passwordFromManager=" + this.passwordFromManager + ")";
    }

    @Override
    public int hashCode() {
        AccountPage page = this.page;
        // Fields are folded in the same order equals compares them, and each step passes the
        // running value, the multiplier 31 and the next field to HashUtil.
        int head = HashUtil.hashBoolean(HashUtil.hashString(HashUtil.hashString(HashUtil.hashBoolean(HashUtil.hashString(HashUtil.hashString(HashUtil.hashString((page == null ? 0 : page.hashCode()) * 31, 31, this.name), 31, this.email), 31, this.password),
                31, this.termsAccepted), 31, this.newPassword), 31, this.confirmPassword), 31, this.busy);
        ErrorMessage error = this.error;
        // The error hash, 0 when null, is added before the multiply by 31, and then the remaining
        // flags follow; passwordFromManager is added last with no further multiply.
        int tail = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean((head + (error != null ? error.hashCode() : 0)) * 31, 31, this.resetSent), 31, this.resetExpired), 31, this.moreWays), 31, this.savedPasswordOffered);
        return Boolean.hashCode(this.passwordFromManager) + tail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountUiState)) {
            return false;
        }
        AccountUiState accountUiState = (AccountUiState) other;
        // Page, strings and error are compared with Intrinsics.areEqual, which accepts nulls; the
        // booleans use ==.
        return Intrinsics.areEqual(this.page, accountUiState.page) && Intrinsics.areEqual(this.name, accountUiState.name) && Intrinsics.areEqual(this.email, accountUiState.email) && Intrinsics.areEqual(this.password, accountUiState.password) && this.termsAccepted == accountUiState.termsAccepted && Intrinsics.areEqual(this.newPassword, accountUiState.newPassword) && Intrinsics.areEqual(this.confirmPassword, accountUiState.confirmPassword) && this.busy == accountUiState.busy && Intrinsics.areEqual(this.error, accountUiState.error) && this.resetSent == accountUiState.resetSent && this.resetExpired == accountUiState.resetExpired && this.moreWays == accountUiState.moreWays && this.savedPasswordOffered == accountUiState.savedPasswordOffered && this.passwordFromManager == accountUiState.passwordFromManager;
    }
}
