/*
 * Resolves a value by passing the resolve context to a stored function on each call, so no result
 * is kept between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComputedValueHolder implements Resolver {

    public final LambdaFunction compute;

    public ComputedValueHolder(LambdaFunction compute) {
        this.compute = compute;
    }

    @Override
    public final Object resolve(ResolveContext context) {
        return compute.apply(context);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder computedValueHolder = (ComputedValueHolder) other;
        // Equality depends only on the function object, so two holders built around the same
        // function compare equal and share its hash.
        return Intrinsics.areEqual(compute, computedValueHolder.compute);
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
