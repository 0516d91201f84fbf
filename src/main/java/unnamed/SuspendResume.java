/*
 * Continuation that stores the resumed value and re-enters the owner's await with zero and null
 * arguments, passing itself as the continuation.
 */
package unnamed;

public final class SuspendResume extends ContinuationBase {
    public Object result;
    public int state;
    public final StateWaiter owner;

    public SuspendResume(StateWaiter owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // flag the resumption for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        return this.owner.await(0L, null, this);
    }
}
