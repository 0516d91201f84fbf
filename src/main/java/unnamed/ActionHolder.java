package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Handlers of a schedule entry's action menu: toggle done, select, dismiss.
 */
public final class ActionHolder {
    public final MergeFunction onToggle;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    public ActionHolder(MergeFunction onToggle, Function1 onSelect, Function1 onDismiss) {
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}
