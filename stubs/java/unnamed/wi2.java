// Stand-in for Compose foundation's lazy item scope under its R8 name: a receiver with nothing on it.
package unnamed;

public final class wi2 {
    public static final wi2 INSTANCE = new wi2();

    private wi2() {
    }
}
