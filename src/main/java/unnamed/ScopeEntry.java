package unnamed;

/** One entry of a labelled list, handed to the entry's content. */
public final class ScopeEntry {
    public final Object value;

    public ScopeEntry(Object value) {
        this.value = value;
    }
}
