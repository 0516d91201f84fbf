// Stand-in for Compose foundation's ColumnScope: a receiver with nothing on it.
package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
