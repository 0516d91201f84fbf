/*
 * Creates, at class load, one shared CompositionKey whose default comes from a SpecDefaultFactory.
 */
package unnamed;

public abstract class DefaultSpecHolder {

    public static final CompositionKey DEFAULT_SPEC;

    static {
        SpecDefaultFactory factory = new SpecDefaultFactory((byte) 13);
        DEFAULT_SPEC = new CompositionKey(factory, (byte) 0);
    }
}
