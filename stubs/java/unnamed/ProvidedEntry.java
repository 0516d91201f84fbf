// Stand-in for Compose runtime's ProvidedValue: a key and the value provided for it.
package unnamed;

public final class ProvidedEntry {
    public final CompositionLocalKey key;
    public final Object value;

    public ProvidedEntry(CompositionLocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
