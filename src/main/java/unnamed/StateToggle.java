package unnamed;

import kotlin.Unit;

/** Kind 8 flips a Boolean state (expand/collapse); kind 20 sets it (opens the date dialog). */
public final class StateToggle implements Supplier {
    public final MutableValue state;
    public final byte kind;

    public StateToggle(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
        } else {
            state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
