// Stand-ins for Compose runtime's changelist Operation and its execute arguments (applier, SlotWriter, RememberManager, error context); operations only record, nothing is applied.
package unnamed;

interface RuleContext {
}

interface UserProfile {
}

interface Frame extends UserProfile {
    void finish();
}

interface SignalSink {
    void record(int group);
}

interface UserState {
}

interface RuleRuntime {
}

interface Params extends RuleRuntime {
}

class Composition implements SignalSink {
    static final Marker EMPTY = EmptyMarker.INSTANCE;
    int target;

    void enqueue(int group, Object action) {
    }

    @Override
    public void record(int group) {
    }
}

class Node implements UserState {
    static final class Tracker {
        void track(Object subscription) {
        }
    }

    Bag subscriptions;
    final Tracker tracker = new Tracker();

    void dispatch(Message message) {
    }
}

abstract class StepRule {
    final int ints;
    final int objects;
    final int mask;

    StepRule(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
        this.mask = mask;
    }

    abstract void runStep(RuleContext context, UserProfile profile, SignalSink signals, UserState state, RuleRuntime runtime);
}

abstract class StepBase extends StepRule {
    StepBase(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    abstract void apply(Scope scope, Frame frame, Composition composition, Node node, Params params);

    @Override
    void runStep(RuleContext context, UserProfile profile, SignalSink signals, UserState state, RuleRuntime runtime) {
        apply((Scope) context, (Frame) profile, (Composition) signals, (Node) state, (Params) runtime);
    }
}
