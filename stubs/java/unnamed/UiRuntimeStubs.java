// Stand-ins for Compose runtime effect holders, snapshot state wrappers, the change-list side-effect operation, concurrency shells and internal checks: they store what they are given and run nothing.
package unnamed;

final class CallbackHolder {
    final LambdaFunction effect;

    CallbackHolder(LambdaFunction effect) {
        this.effect = effect;
    }
}

final class ScopedCallback {
    final SuspendBlock block;

    ScopedCallback(RecomposerScope scope, SuspendBlock block) {
        this.block = block;
    }
}

/** A LaunchedEffect body (suspend CoroutineScope.() -> Unit). */
interface SuspendBlock {
}

interface RememberScope {
}

final class RememberScopeImpl implements RememberScope {
    RememberScopeImpl(RecomposerScope scope) {
    }
}

/** DisposableEffect body built for a ContentHolder; it is stored, never run. */
final class LambdaCapture implements LambdaFunction {
    /**
     * Both arguments are dropped, and invoke gives Unit, whereas a real DisposableEffect body must
     * return the DisposableEffectResult built by onDispose.
     */
    LambdaCapture(ContentHolder holder, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}

interface MutableStateRef {
}

interface SnapshotMutableState extends MutableStateRef {
}

final class MutableStateWrapper implements MutableStateRef {
    MutableStateWrapper(MutableStateRef state) {
    }
}

/** mutableStateOf(value, policy). */
final class SlotWrapper extends ValueHolder implements MutableStateHolder {
    /**
     * The policy is ignored, and writes go straight to a plain field: equal values are stored
     * again and no snapshot records the change, unlike mutableStateOf.
     */
    SlotWrapper(Object value, StateDefaults policy) {
        super(value);
    }
}

final class StateDefaults {
    static final StateDefaults structuralPolicy = new StateDefaults();
    static final VisualTransform noTransform = new VisualTransform() {
    };
}

/** AnimatedContent-style pager body: draws nothing. */
final class PagerContent implements MergeFunction {
    PagerContent(Modifier modifier, MutableStateHolder state, ComposableLambda content, ContentHolder holder) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

final class RestoreContent implements MergeFunction {
    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

final class OperationStack {
    final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    void push(Operation operation) {
        items.add(operation);
    }
}

final class Operation {
    static final Operation sideEffect = new Operation();
}

final class OperationArgs {
    static void setObject(OperationStack stack, int index, Object value) {
        stack.items.add(value);
    }
}

final class SlotTableMarker {
    SlotTableMarker(byte kind) {
    }
}

final class IdCounter {
}

final class AccessorFactory {
}

final class AccessorHolder {
    AccessorHolder(Object value, AccessorFactory factory) {
    }
}

interface OwnerProvider {
}

/** A bound callable reference (kotlin FunctionReference). */
interface ReferenceLambda {
}

final class MergeFunctionsHolder {
}

final class KeyValueMap {
    int[] keys = new int[0];
    int size;
    Object[] values = new Object[0];
}

final class ArrayWrapper {
    final Object[] array;

    ArrayWrapper(Object[] array) {
        this.array = array;
    }
}

final class ListenerNode {
    static final ListenerNode TOMBSTONE = new ListenerNode();
}

final class WaiterNode {
    volatile WaiterNode next;
    volatile Thread thread;
}

final class StateHolder {
    volatile ListenerNode listeners;
    volatile Object value;
    volatile WaiterNode waiters;
}

class DebugChecks {
    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

final class WarningLog extends DebugChecks {
}

final class ErrorReport extends DebugChecks {
}

final class ClassReflection {
    final Class<?> type;

    ClassReflection(Class<?> type) {
        this.type = type;
    }

    static ClassReflection forClass(Class<?> type) {
        return new ClassReflection(type);
    }

    String qualifiedName() {
        return type.getName();
    }
}
