package unnamed;

/**
 * A bound reference to a suspend member ({@code receiver::name}): invoked with the caller's
 * continuation, it returns the member's result or COROUTINE_SUSPENDED. {@code kind} picks the
 * member.
 */
public class SuspendFunction implements LambdaFunction {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public SuspendFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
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
