package unnamed;

import kotlin.Unit;

/** Kind 14: the text cursor's blink effect; the stand-in cursor does not blink. */
public final class SelectionCallback implements MergeFunction {
    public final Object state;
    public final Object continuation;
    public final byte kind;

    public SelectionCallback(Object state, Object continuation, byte kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
