/*
 * Abstract base whose constructor always passes 0 to SemanticsNodeParent.
 */
package unnamed;

public abstract class SemanticsNodeBase extends SemanticsNodeParent implements SemanticsNodeMarker {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected SemanticsNodeBase() {
        super(0);
    }
}
