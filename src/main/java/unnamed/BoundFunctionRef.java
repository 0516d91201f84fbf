/*
 * Routes two kinds of a bound function reference to GoalNavigator calls and returns Unit; every
 * other kind falls back to the parent's invoke.
 */
package unnamed;

import kotlin.Unit;

/** FunctionReference for GoalNavigator's openNewGoal (kind 10) and closeRoute (kind 5); other kinds as FunctionReference. */
public final class BoundFunctionRef extends FunctionReference {
    public BoundFunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            ((GoalNavigator) receiver).openNewGoal();
        } else if (kind == 5) {
            ((GoalNavigator) receiver).closeRoute();
        } else {
            // Other kinds return the parent's result as is, not Unit.
            return super.invoke();
        }
        return Unit.INSTANCE;
    }
}
