// Stand-in for kotlin's SynchronizedLazyImpl (by lazy): getValue() runs the initializer once and keeps its result.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Locks on itself only and isn't Serializable; kotlin's SynchronizedLazyImpl takes an optional
 * lock and is Serializable.
 */
public final class LazyHolder implements LazyRef {
    private static final Object UNSET = new Object();
    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public LazyHolder(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = value;
        if (result != UNSET) {
            return result;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
