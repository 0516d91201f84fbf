/*
 * Carries a deferred modifier that DispatchFunction kind 5 evaluates before chaining.
 */
package unnamed;

public final class WrappedValue extends MediaTypeKt implements ModifierRef {

    public final Deferred inner;

    public WrappedValue(Deferred inner) {
        this.inner = inner;
    }
}
