package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A replan of one plan: the plan, how many days to move its steps (step), which steps (filter),
 * a message to acknowledge, whether an action runs (busy), the last outcome (effect, result, done)
 * and the confirm flag. The mode and the steps to move (details) follow from these.
 */
public final class ScreenState {
    public static final int MAX_STEP = 14;

    public final Plan plan;
    public final ScreenEffect effect;
    public final Plan result;
    public final int step;
    public final String message;
    public final boolean done;
    public final boolean busy;
    public final ScreenFilter filter;
    public final boolean confirmed;
    public final Mode mode;
    public final ScreenMeta details;

    /** What confirming does: acknowledge the message, open the route, move the steps, or just confirm. */
    public enum Mode { MESSAGE, ROUTE, STEPS, CONFIRM }

    public ScreenState(Plan plan, ScreenEffect effect, Plan result, int step, String message, boolean done, boolean busy,
            ScreenFilter filter, boolean confirmed) {
        this.plan = plan;
        this.effect = effect;
        this.result = result;
        this.step = step;
        this.message = message;
        this.done = done;
        this.busy = busy;
        this.filter = filter;
        this.confirmed = confirmed;
        List<PlanItem> items = new ArrayList<>();
        if (plan != null) {
            for (PlanItem item : plan.steps) {
                if (filter != ScreenFilter.OPEN || !item.completed) {
                    items.add(item);
                }
            }
        }
        this.details = plan != null ? new ScreenMeta(items, plan.meta.title) : null;
        if (message != null) {
            this.mode = Mode.MESSAGE;
        } else if (plan != null && plan.route != null) {
            this.mode = Mode.ROUTE;
        } else if (!items.isEmpty() && step > 0) {
            this.mode = Mode.STEPS;
        } else {
            this.mode = Mode.CONFIRM;
        }
    }

    /** Ready to confirm: a plan is chosen and no action runs. */
    public boolean isReady() {
        return plan != null && !busy;
    }

    /** The state once an action ended: with its effect and the plan the server returned, or its error. */
    public ScreenState finish(ScreenEffect effect, Plan result, String error) {
        return new ScreenState(result != null ? result : plan, effect, result, step, error, error == null, false, filter,
                confirmed);
    }

    /**
     * Copies the state. A set bit keeps the current value: bit 0 plan, 1 effect, 2 result, 3 step,
     * 4 message, 6 busy, 8 filter, 9 confirmed take the arguments; a clear bit 5 resets done and
     * a clear bit 7 drops the last outcome (effect and result).
     */
    public static ScreenState copy(ScreenState state, Plan plan, Object effect, int step, Object result, Object message,
            boolean busy, ScreenFilter filter, boolean confirmed, int mask) {
        boolean keepOutcome = (mask & 128) != 0;
        return new ScreenState(
                (mask & 1) != 0 ? state.plan : plan,
                !keepOutcome ? null : (mask & 2) != 0 ? state.effect : (ScreenEffect) effect,
                !keepOutcome ? null : (mask & 4) != 0 ? state.result : (Plan) result,
                (mask & 8) != 0 ? state.step : step,
                (mask & 16) != 0 ? state.message : (String) message,
                (mask & 32) != 0 && state.done,
                (mask & 64) != 0 ? state.busy : busy,
                (mask & 256) != 0 ? state.filter : filter,
                (mask & 512) != 0 ? state.confirmed : confirmed);
    }
}
