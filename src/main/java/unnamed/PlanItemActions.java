package unnamed;

import kotlin.Unit;

/**
 * What a plan item row's clicks do. {@code onCheckedChange} takes the item and its new checked
 * value and shows it; {@code send} then sends it to the server; {@code askRemoval} takes the item
 * and asks to confirm its removal.
 */
public final class PlanItemActions {
    public final MergeFunction onCheckedChange;
    public final MergeFunction send;
    public final LambdaFunction askRemoval;

    public PlanItemActions(MergeFunction onCheckedChange, MergeFunction send, LambdaFunction askRemoval) {
        this.onCheckedChange = onCheckedChange;
        this.send = send;
        this.askRemoval = askRemoval;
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

    /** The remove button's handler for one item: asks to confirm. */
    public final Supplier removal(final PlanItem item) {
        return new Supplier() {
            @Override
            public Object invoke() {
                askRemoval.invoke(item);
                return Unit.INSTANCE;
            }
        };
    }
}
