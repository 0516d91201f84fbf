/*
 * Turns a stored receiver and a kind byte into one no-argument call. invoke casts the receiver to
 * the type that kind needs and calls one member. Kinds 6, 7, 8, 9, 11, 12 and 13 run an action on
 * a dialog owner, view model or navigator and return Unit. Kind 16 returns a data source's data.
 * Kinds 19 to 24 return the AppContainer's view model for that kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * A bound method reference ({@code receiver::name}) with no arguments, one class for all of them:
 * {@code kind} picks the member. The other constructor arguments only describe the reference.
 */
public class FunctionReference implements Supplier {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each cast matches its kind, so a receiver of another type makes the call fail with
        // ClassCastException.
        switch (kind) {
            case 6:
                ((DialogOwner) receiver).resend();
                return Unit.INSTANCE;
            case 7:
                ((DialogOwner) receiver).dismiss();
                return Unit.INSTANCE;
            case 8:
                ((TodayViewModel) receiver).openNewGoal();
                return Unit.INSTANCE;
            case 9:
                ((Navigator) receiver).back();
                return Unit.INSTANCE;
            // Kinds 11 and 13 share a body: both open the new-goal destination on the Navigator.
            case 11:
            case 13:
                ((Navigator) receiver).openNewGoal();
                return Unit.INSTANCE;
            case 12:
                ((GoalDraftViewModel) receiver).discard();
                return Unit.INSTANCE;
            case 16:
                return ((ContextMenuDataSource) receiver).data();
            case 19:
                return ((AppContainer) receiver).todayViewModel();
            case 20:
                return ((AppContainer) receiver).accountViewModel();
            case 21:
                return ((AppContainer) receiver).emailVerificationViewModel();
            case 22:
                return ((AppContainer) receiver).newGoalViewModel();
            case 23:
                return ((AppContainer) receiver).plansViewModel();
            case 24:
                return ((AppContainer) receiver).replanViewModel();
            // Any kind not listed, 10 among them, throws here; the name and kind in the message
            // identify the reference.
            default:
                throw new IllegalStateException("No member for reference " + name + " (kind " + kind + ")");
        }
    }
}
