/*
 * Runs the transformer on each incoming value for its side effects and returns that same value.
 */
package unnamed;

public final class TransformingModifier extends TransformNode {
    public LambdaFunction transformer;

    @Override
    public final TransformValue transform(TransformValue transaction) {
        transformer.invoke(transaction);
        return transaction;
    }
}
