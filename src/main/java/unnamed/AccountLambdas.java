package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/**
 * The account sheet's view-model references and click actions. Each kind calls one AuthActions
 * method; the receiver and kind come from AccountScreens.
 */
final class ActionReference implements Supplier {
    private final AuthActions actions;
    private final byte kind;

    ActionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.actions = (AuthActions) receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                actions.back();
                break;
            case 2:
                actions.dismiss();
                break;
            default:
                actions.toggleMoreWays();
                break;
        }
        return Unit.INSTANCE;
    }
}

final class SetterReference implements LambdaFunction, ReferenceLambda {
    private final AuthActions actions;
    private final byte kind;

    SetterReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.actions = (AuthActions) receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                actions.setEmail((String) value);
                break;
            case 2:
            case 6:
                actions.setPassword((String) value);
                break;
            case 3:
                actions.setNewPassword((String) value);
                break;
            case 4:
                actions.setConfirmPassword((String) value);
                break;
            case 5:
                actions.setName((String) value);
                break;
            default:
                actions.setTermsAccepted((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}

/** Kinds 0 and 1 start the Google sign-in, kind 2 submits the page's form. */
final class CredentialAction implements Supplier {
    private final AuthViewModel viewModel;
    private final CredentialClient client;
    private final byte kind;

    CredentialAction(AuthViewModel viewModel, CredentialClient client, byte kind) {
        this.viewModel = viewModel;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            viewModel.submitSignIn(client);
        } else {
            viewModel.runAction(client);
        }
        return Unit.INSTANCE;
    }
}

/** Footer links: 0 and 4 go to sign-in, 1 and 3 (the expired-link button) to forgot password, 2 to sign-up. */
final class FooterAction implements Supplier {
    private final AuthViewModel viewModel;
    private final byte kind;

    FooterAction(AuthViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 3:
                viewModel.setStep(ForgotPassword.INSTANCE);
                break;
            case 2:
                viewModel.setStep(SignUp.INSTANCE);
                break;
            default:
                viewModel.setStep(SignIn.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}

/** Opens the user's mail app after a reset link was sent. */
final class ResetSentAction implements Supplier {
    private final Context context;

    ResetSentAction(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: the banner stays and nothing opens.
        }
        return Unit.INSTANCE;
    }
}

/**
 * The sheet's launched effect, keyed on isPasswordlessStep(). Its work is the saved-password
 * lookup of the credential service, which has no saved passwords here, so it ends at once.
 */
final class StateHandler implements SuspendBlock, MergeFunction {
    StateHandler(AccountUiState state, AuthViewModel viewModel, CredentialClient client, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

/** Initial value of a password field's visibility flag: hidden. */
final class ByteTagProvider implements Supplier {
    ByteTagProvider(byte kind) {
    }

    @Override
    public Object invoke() {
        return new SlotWrapper(Boolean.FALSE, StateDefaults.structuralPolicy);
    }
}

/** The progress dots' semantics block; it adds no properties. */
final class PlaceholderLambda implements LambdaFunction {
    PlaceholderLambda(byte kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}

/** A fixed text label; also the text drawing that the other labels share. */
final class ActionLabel implements MergeFunction, TriFunction {
    private final String text;

    ActionLabel(String text, byte kind) {
        this.text = text;
    }

    static Object show(String text, Object composer) {
        TextComposables.text(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return show(text, composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return show(text, composer);
    }
}

/** A string resource as label (2) or supporting text (0, 1) of a text field. */
class StringResText implements MergeFunction, TriFunction {
    private final int resId;

    StringResText(int resId, byte kind) {
        this.resId = resId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ActionLabel.show(ResourceStrings.stringResource(resId, (Composer) composer), composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

/** A string resource as the label of a footer (0) or primary (1) button. */
final class ButtonLabel extends StringResText {
    ButtonLabel(int resId, byte kind) {
        super(resId, kind);
    }
}

/** The sheet's top icon: back on sign-up and forgot password, close elsewhere. */
final class ButtonContent implements MergeFunction, TriFunction {
    private final boolean back;

    ButtonContent(byte kind, boolean back) {
        this.back = back;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ActionLabel.show(back ? "\u2190" : "\u2715", composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

/** Label of the keep-signed-in page's toggle for the password section. */
final class MoreWaysContent implements MergeFunction, TriFunction {
    private final AccountUiState state;

    MoreWaysContent(AccountUiState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ActionLabel.show(state.moreWays ? "Fewer ways to sign in" : "More ways to sign in", composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

/**
 * The password visibility toggle: kind 0 is the field's trailing button, kind 1 its click (flips
 * the flag), kind 2 its label.
 */
final class FocusContent implements Supplier, MergeFunction, TriFunction {
    private final MutableStateHolder visible;
    private final byte kind;

    FocusContent(MutableStateHolder visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(!((Boolean) visible.getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 2) {
            return ActionLabel.show(((Boolean) visible.getValue()) ? "Hide" : "Show", c);
        }
        IconButtons.iconButton(new FocusContent(visible, (byte) 1), null, false, null, null,
                ComposableLambdas.composableLambda(-1043516044, new FocusContent(visible, (byte) 2), c), c, 1572864, 62);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

/** The bottom sheet's content: the sheet's pages. */
final class DismissContent implements MergeFunction, TriFunction {
    private final AccountUiState state;
    private final AuthViewModel viewModel;
    private final CredentialClient client;

    DismissContent(AccountUiState state, AuthViewModel viewModel, CredentialClient client, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.client = client;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountScreens.AuthSheetContent(state, viewModel, client, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
