// Stand-in for the R8 string-concat helper of a data class toString().
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
