package unnamed;

import kotlin.Unit;

/** Kind 20: marks the streak card's title as a heading for accessibility; nothing to mark on the stand-ins. */
public final class SelectorLambda implements LambdaFunction {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
