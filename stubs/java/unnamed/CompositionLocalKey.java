// Stand-in for Compose runtime's CompositionLocal: holds the provided value while CompositionLocalProviders runs its content, else the default.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey {
    static final Object UNSET = new Object();
    final Function0<?> defaultFactory;
    Object provided = UNSET;

    public CompositionLocalKey(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** What Composer.consume returns for this key. */
    public Object current() {
        if (provided != UNSET) {
            return provided;
        }
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    public ProvidedEntry provides(Object value) {
        return new ProvidedEntry(this, value);
    }
}
