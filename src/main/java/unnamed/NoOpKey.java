/*
 * A key type where every instance equals every other and hashes to -3.
 */
package unnamed;

public final class NoOpKey {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoOpKey;
    }

    @Override
    public final int hashCode() {
        return -3;
    }
}
