package unnamed;

import com.selbenor.app.R;

import kotlin.jvm.functions.Function0;

/** The plan detail's trailing top-bar actions: remove the plan, and leave the screen. */
public final class SystemLink {
    private SystemLink() {
    }

    /** "Remove plan" calls {@code onRemove}; "Back" calls {@code onLeave}. */
    public static void renderSteps(Function0<Object> onRemove, Function0<Object> onLeave, Composer composer, int changed) {
        Buttons.iconButton(onRemove, null, true, null, null, null,
                NavScreens.label(-1902334311, ResourceStrings.stringResource(R.string.plans_remove_plan, composer), composer), composer, 0, 0);
        Buttons.iconButton(onLeave, null, true, null, null, null,
                NavScreens.label(-1902334312, ResourceStrings.stringResource(R.string.plans_back, composer), composer), composer, 0, 0);
    }
}
