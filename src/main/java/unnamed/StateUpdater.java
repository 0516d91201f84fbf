package unnamed;

import kotlin.Unit;

/**
 * Writes a new value into a state: kind 9 the draft's title, kind 10 its description, any other
 * kind the value itself.
 */
public final class StateUpdater implements LambdaFunction {
    public final MutableValue state;
    public final byte kind;

    public StateUpdater(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9:
                state.setValue(DraftState.copy((DraftState) state.getValue(), value, null, null, 6));
                break;
            case 10:
                state.setValue(DraftState.copy((DraftState) state.getValue(), null, value, null, 5));
                break;
            default:
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
