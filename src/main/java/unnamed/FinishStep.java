/*
 * A step whose only action is finishing the given frame; DEFAULT shares one instance with zero
 * ints, zero objects and mask 3.
 */
package unnamed;

public final class FinishStep extends StepBase {

    public static final FinishStep DEFAULT = new FinishStep(0, 0, 3);

    public FinishStep(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    @Override
    public final void apply(Scope scope, Frame frame, Composition composition, Node node, Params params) {
        frame.finish();
    }
}
