// Stand-in for kotlin's ContinuationImpl (the base of compiled suspend-function state machines): subclasses override invokeSuspend.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation extends ContinuationImpl {
    protected Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
