// Stand-ins for kotlinx.coroutines internals (SafeCollector's context check, ScopeCoroutine, ChildHandle) and the suspend blocks the dispatch lambdas launch.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

class Chain {
    final Tree tree = new Tree();

    static class Tree {
        CoroutineContext.Element find(CoroutineContext.Key<?> key) {
            return null;
        }
    }
}

class CoroutineKeys {
    static final CoroutineContext.Key<?> FLOW = Job.Key;
}

class Scoped {
}

interface ParentRef {
    Job getParent();
}

class UnsafeAccess {
    static final UnsafeAccess UNSAFE = new UnsafeAccess();

    /**
     * Gives null for any target and offset, unlike Unsafe.getObjectVolatile, which reads the field
     * stored at that offset.
     */
    Object getObjectVolatile(Object target, long offset) {
        return null;
    }
}

class JobFields {
    static final long PARENT_HANDLE_OFFSET = 0L;
}

class Animator {
    CoroutineScope getScope() {
        return null;
    }
}

final class FlingAction implements MergeFunction {
    FlingAction(Animator animator, float x, float y, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

interface TaskScope extends CoroutineScope {
}

interface Readiness {
    boolean isReady();
}

final class ResetBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    ResetBlock(Readiness readiness, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

final class Expander implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    Expander(ExpandState state, Object continuation, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
