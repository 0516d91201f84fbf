package unnamed;

import kotlin.Unit;

/**
 * What a plan item row's clicks do. {@code onCheckedChange} takes the item and its new checked
 * value and shows it; {@code send} then sends it to the server.
 */
public final class PlanItemActions {
    public final MergeFunction onCheckedChange;
    public final MergeFunction send;

    public PlanItemActions(MergeFunction onCheckedChange, MergeFunction send) {
        this.onCheckedChange = onCheckedChange;
        this.send = send;
    }

    /** The checkbox handler for one item. */
    public final LambdaFunction checkedChange(final PlanItem item) {
        return new LambdaFunction() {
            @Override
            public Object invoke(Object checked) {
                onCheckedChange.invoke(item, checked);
                send.invoke(item, checked);
                return Unit.INSTANCE;
            }
        };
    }
}
