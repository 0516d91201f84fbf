/*
 * A step that enqueues, on the composition's target, a ComposeLambda binding the node and the
 * composition; DEFAULT is a shared instance.
 */
package unnamed;

public final class ReadyStep extends StepBase {

    public static final ReadyStep DEFAULT = new ReadyStep(0, 0, 3);

    public ReadyStep(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    @Override
    public final void apply(Scope scope, Frame frame, Composition composition, Node node, Params params) {
        composition.enqueue(composition.target, new ComposeLambda(node, composition, (byte) 17));
    }
}
