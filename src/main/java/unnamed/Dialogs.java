package unnamed;

import com.selbenor.app.R;

/** The app's dialogs, and a lazy list's item content. */
public final class Dialogs {
    private Dialogs() {
    }

    /** The email-verification dialog: resend the email, or dismiss. */
    public static void showDialog(DialogState state, Supplier onResend, Supplier onDismiss, Modifier modifier, Composer composer, int changed) {
        int message;
        if (state.verified) {
            message = R.string.verify_done;
        } else if (state.failed) {
            message = R.string.verify_failed;
        } else if (state.sent) {
            message = R.string.verify_sent;
        } else {
            message = R.string.verify_email;
        }
        TextComposables.text(ResourceStrings.stringResource(message, composer), modifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
        if (!state.verified) {
            UiHelpers.textButton(onResend, null, !state.busy, null, null, null,
                    NavScreens.label(2017391744, ResourceStrings.stringResource(R.string.verify_resend, composer), composer), composer, 0, 0);
        }
        UiHelpers.textButton(onDismiss, null, true, null, null, null,
                NavScreens.label(-1290743461, ResourceStrings.stringResource(R.string.verify_not_now, composer), composer), composer, 0, 0);
    }

    /** A lazy list's item at {@code index}; the stand-in lists hold no items to draw. */
    public static void showItem(SlotTable items, Object state, int index, Object key, Composer composer, int changed) {
    }
}
