/*
 * Keeps the arguments of each account-sheet composable's last call so the composer can call that
 * composable again with them. Each block stores the changed word it was built with and sets bit 0
 * only when invoked; a defaults mask, where the composable has one, passes through untouched.
 * AccountScopeUpdate and IconRowScopeUpdate each serve several composables and choose the one to
 * call from a kind byte fixed at construction, so the kind a caller passes decides which
 * composable is called again.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart blocks of the account sheet's composables: each calls its composable again with the
 * captured arguments and the force bit (i | 1).
 */
final class AccountScopeUpdate implements MergeFunction {
    private final AccountUiState state;
    private final AuthViewModel viewModel;
    private final CredentialClient client;
    /**
     * Changed flags from the original call, kept as given; bit 0 is added in invoke, not here.
     */
    private final int changed;
    private final byte kind;

    AccountScopeUpdate(AccountUiState state, AuthViewModel viewModel, CredentialClient client, int changed, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.client = client;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored: the call reuses the captured flags, not what the
        // composer passes now.
        Composer c = (Composer) composer;
        // Setting bit 0 turns, for example, a stored 6 into 7 and leaves a stored 7 as 7.
        int i = changed | 1;
        // Kinds 0 to 5 each name one screen, 6 and 7 share AuthSheetContent, and any other value,
        // such as 8 or -1, falls to ResetPasswordScreen.
        switch (kind) {
            case 0:
                AccountScreens.SignUpScreen(state, viewModel, client, c, i);
                break;
            case 1:
                AccountScreens.ForgotPasswordScreen(state, viewModel, client, c, i);
                break;
            case 2:
                AccountScreens.SignInScreen(state, viewModel, client, c, i);
                break;
            case 3:
                AccountScreens.KeepSignedInScreen(state, viewModel, client, c, i);
                break;
            case 4:
                AccountScreens.AuthSheet(state, viewModel, client, c, i);
                break;
            case 5:
                AccountScreens.PasswordSignInSection(state, viewModel, client, c, i);
                break;
            case 6:
            case 7:
                AccountScreens.AuthSheetContent(state, viewModel, client, c, i);
                break;
            default:
                AccountScreens.ResetPasswordScreen(state, viewModel, client, c, i);
                break;
        }
        return Unit.INSTANCE;
    }
}

final class AccountHeaderScopeUpdate implements MergeFunction {
    private final int title;
    private final int body;
    private final int changed;

    /**
     * Title and body are stored as the same ints ScreenHeader received, so the new call shows the
     * same header.
     */
    AccountHeaderScopeUpdate(int title, int body, int changed) {
        this.title = title;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountScreens.ScreenHeader(title, body, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class AccountTextFieldScopeUpdate implements MergeFunction {
    private final int label;
    private final String value;
    private final LambdaFunction onChange;
    private final Integer error;
    private final Integer hint;
    private final int changed;
    /**
     * Bitmask of parameters that took their defaults in the first call; unlike changed, it is
     * passed on without change.
     */
    private final int defaults;

    AccountTextFieldScopeUpdate(int label, String value, LambdaFunction onChange, Integer error, Integer hint, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onChange = onChange;
        this.error = error;
        this.hint = hint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountScreens.AccountTextField(label, value, onChange, error, hint, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

final class ErrorTextScopeUpdate implements MergeFunction {
    private final Integer message;
    private final int changed;

    /**
     * kind is accepted but not stored, since ErrorText is the only target.
     */
    ErrorTextScopeUpdate(Integer message, int changed, byte kind) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountScreens.ErrorText(message, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class FooterScopeUpdate implements MergeFunction {
    private final int prompt;
    private final int action;
    private final Supplier onClick;
    private final int changed;

    FooterScopeUpdate(int prompt, int action, Supplier onClick, int changed) {
        this.prompt = prompt;
        this.action = action;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured onClick is passed again as the same object, so the footer keeps the action
        // from the first call.
        AccountScreens.FooterPrompt(prompt, action, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

final class LabeledRowScopeUpdate implements MergeFunction {
    private final String title;
    private final String body;
    private final Modifier modifier;
    private final String actionLabel;
    private final Supplier action;
    private final int changed;
    /**
     * Defaults mask for LabeledRow's optional parameters, passed on unchanged.
     */
    private final int defaults;

    LabeledRowScopeUpdate(String title, String body, Modifier modifier, String actionLabel, Supplier action, int changed, int defaults) {
        this.title = title;
        this.body = body;
        this.modifier = modifier;
        this.actionLabel = actionLabel;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AccountScreens.LabeledRow(title, body, modifier, actionLabel, action, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

final class ProgressDotsUpdate implements MergeFunction {
    private final int changed;

    ProgressDotsUpdate(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ProgressDots takes its flags before the composer, the reverse of every other call in
        // this file.
        AccountScreens.ProgressDots(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}

/** Restart block of IconRow (kind 2) and of PrimaryButton (the resource-id constructor). */
final class IconRowScopeUpdate implements MergeFunction {
    /**
     * The three Object slots hold different types per constructor: modifier, key and content for
     * IconRow, or view model, client and null for PrimaryButton; invoke casts them back by kind.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final int resId;
    private final AccountUiState state;
    private final int changed;
    private final byte kind;

    /**
     * This form is meant for IconRow and needs kind 2; any other kind makes invoke treat the
     * stored modifier and key as a view model and client.
     */
    IconRowScopeUpdate(Modifier modifier, CompositionLocalKey key, ComposableLambda content, int changed, byte kind) {
        this.first = modifier;
        this.second = key;
        this.third = content;
        this.resId = 0;
        this.state = null;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Fixes kind to 0, so invoke always takes the PrimaryButton branch for blocks built this way.
     */
    IconRowScopeUpdate(int resId, AccountUiState state, AuthViewModel viewModel, CredentialClient client, int changed) {
        this.first = viewModel;
        this.second = client;
        this.third = null;
        this.resId = resId;
        this.state = state;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (kind == 2) {
            AccountScreens.IconRow((Modifier) first, (CompositionLocalKey) second, (ComposableLambda) third, c, changed | 1);
        } else {
            AccountScreens.PrimaryButton(resId, state, (AuthViewModel) first, (CredentialClient) second, c, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
