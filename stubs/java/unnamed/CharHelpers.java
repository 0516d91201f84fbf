// Stand-in for kotlin.text's Char.equals(other, ignoreCase).
package unnamed;

import kotlin.text.CharsKt;

public final class CharHelpers {
    private CharHelpers() {
    }

    public static boolean equalsChar(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }
}
