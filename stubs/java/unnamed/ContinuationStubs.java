// Stand-ins for compiled suspend-function plumbing (ContinuationImpl under other names, the owners the continuations re-enter, and their spilled-local types): owners finish at once.
package unnamed;

abstract class BaseContinuation extends Continuation {
    BaseContinuation(ResultContinuation completion) {
        super(completion);
    }

    abstract Object resume(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return resume(result);
    }
}

abstract class ContinuationBase {
    ContinuationBase(ContinuationBase completion) {
    }

    abstract Object resumeWith(Object result);
}

class StateWaiter {
    Object await(long timeout, Object value, ContinuationBase continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

class StateMachine {
    Object run(Object first, Object second, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

final class PendingEntry {
}

final class StateSnapshot {
}

final class Sink {
}

final class Emitter {
}

final class FlowSource {
}

final class StateSlot {
}
