/*
 * Wraps a packed long offset and provides static helpers that print, compare, add and subtract
 * offsets one component at a time without unpacking them into objects; equality and hashing use
 * the raw long.
 */
package unnamed;

// Holds x in the high 32 bits and y in the low 32 bits of one long.
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public final String toString() {
        return toString(this.packed);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedOffset) {
            long other = ((PackedOffset) o).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    public static String toString(long packed) {
        // Each half is sign-extended, so packed 0x00000003FFFFFFFF prints as "(3, -1)".
        return CommonHelpers.concat("(", (int) (packed >> 32), ", ", (int) (packed & 0xffffffffL), ")");
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final long plus(long packed, long other) {
        // Each component is added in 32-bit int arithmetic and wraps on overflow; masking y keeps
        // its sign bits out of x, so (1, -1) plus (2, 3) gives (3, 2).
        return (long) ((int) (packed >> 32) + (int) (other >> 32)) << 32
                | (int) (packed & 0xffffffffL) + (int) (other & 0xffffffffL) & 0xffffffffL;
    }

    public static final long minus(long packed, long other) {
        // Uses the same layout as plus but subtracts per component, so (3, 2) minus (2, 3) gives
        // (1, -1).
        return (long) ((int) (packed >> 32) - (int) (other >> 32)) << 32
                | (int) (packed & 0xffffffffL) - (int) (other & 0xffffffffL) & 0xffffffffL;
    }
}
