/*
 * Keeps four captured values and a kind tag for an effect of the lazy layout. Its invoke receives
 * the effect scope and returns Kotlin's Unit, the usual no-result value.
 */
package unnamed;

import kotlin.Unit;

/** Kind 5: the lazy layout's prefetch effect; the stand-in layout prefetches nothing. */
public final class FourArgLambda implements LambdaFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public FourArgLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return Unit.INSTANCE;
    }
}
