package unnamed;

import kotlin.jvm.functions.Function0;

/** Kinds 19 and 22: calls the latest function held in a state (an updated-state callback). */
public final class NavigateAction implements Supplier {
    public final State<Object> state;
    public final byte kind;

    public NavigateAction(State<Object> state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Function0) state.getValue()).invoke();
    }
}
