package unnamed;

/** The app's dialogs, and a lazy list's item content. */
public final class Dialogs {
    private Dialogs() {
    }

    /** The email-verification dialog: resend the email, or dismiss. */
    public static void showDialog(DialogState state, Supplier onResend, Supplier onDismiss, Modifier modifier, Composer composer, int changed) {
        String message;
        if (state.verified) {
            message = "Your email is verified.";
        } else if (state.failed) {
            message = "The email could not be verified. Send a new link?";
        } else if (state.sent) {
            message = "A new verification email is on its way.";
        } else {
            message = "Verify your email";
        }
        TextComposables.text(message, modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (!state.verified) {
            UiHelpers.textButton(onResend, null, !state.busy, null, null, null, NavScreens.label(2017391744, "Resend email", composer), composer, 0, 0);
        }
        UiHelpers.textButton(onDismiss, null, true, null, null, null, NavScreens.label(-1290743461, "Not now", composer), composer, 0, 0);
    }

    /** A lazy list's item at {@code index}; the stand-in lists hold no items to draw. */
    public static void showItem(SlotTable items, Object state, int index, Object key, Composer composer, int changed) {
    }
}
