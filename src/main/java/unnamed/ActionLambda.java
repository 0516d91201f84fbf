package unnamed;

/**
 * A top bar's navigation icon: a close icon button whose click runs {@code action}. Kind 4 is the
 * only kind.
 */
public final class ActionLambda implements MergeFunction {
    public final Supplier action;
    public final byte kind;

    public ActionLambda(Supplier action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconButtons.iconButton(action, null, true, null, null, new ComposableBlock("Close", VectorImage.CLOSE, (byte) 3), c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
