// Stand-in for kotlin's lazy(mode, initializer): every mode gets the synchronized LazyHolder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static LazyRef create(LazyMode mode, Function0<?> initializer) {
        return new LazyHolder(initializer);
    }
}
