// Stand-in for Compose foundation's LazyItemScope: a receiver with nothing on it.
package unnamed;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    private LazyItemScope() {
    }
}
