// Stand-in for kotlin.text helpers (split, trim, isBlank, string building) as R8 flattened them: hands on to kotlin-stdlib.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** split$default: mask 6 keeps ignoreCase false and limit 0; otherwise the last argument is the limit. */
    public static List<String> split(CharSequence text, char[] delimiters, int limitOrMask) {
        return StringsKt.split(text, delimiters, false, limitOrMask == 6 ? 0 : limitOrMask);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder buildString(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
