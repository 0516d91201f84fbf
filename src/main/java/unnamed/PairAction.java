package unnamed;

import java.util.Set;

import kotlin.Unit;

/**
 * Kind 20: passes the step to the edit handler. Kind 21: the initial open state of a phase
 * section, open when the phase is in the expanded set.
 */
public final class PairAction implements Supplier {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            return new ValueHolder(((Set) first).contains(second));
        }
        ((kotlin.jvm.functions.Function1) first).invoke(second);
        return Unit.INSTANCE;
    }
}
