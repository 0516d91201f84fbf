package unnamed;

/**
 * A bound reference to a suspend member ({@code receiver::name}): invoked with the caller's
 * continuation, it returns the member's result or COROUTINE_SUSPENDED. {@code kind} picks the
 * member.
 */
public class SuspendFunction implements LambdaFunction {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public SuspendFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        if (kind == 10) {
            return ((AppContainer) receiver).startsOnNewGoal((kotlin.coroutines.Continuation) continuation);
        }
        throw new IllegalStateException("No member for reference " + name + " (kind " + kind + ")");
    }
}
