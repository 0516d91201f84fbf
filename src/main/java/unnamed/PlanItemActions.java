package unnamed;

import kotlin.Unit;

/**
 * What a plan item row's clicks do. {@code onCheckedChange} takes the item and its new checked
 * value.
 */
public final class PlanItemActions {
    public final MergeFunction onCheckedChange;

    public PlanItemActions(MergeFunction onCheckedChange) {
        this.onCheckedChange = onCheckedChange;
    }

    /** The checkbox handler for one item. */
    public final LambdaFunction checkedChange(final PlanItem item) {
        return new LambdaFunction() {
            @Override
            public Object invoke(Object checked) {
                onCheckedChange.invoke(item, checked);
                return Unit.INSTANCE;
            }
        };
    }
}
