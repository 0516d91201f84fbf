// Stand-in for Compose foundation's RowScope under its R8 name: a receiver with nothing on it.
package unnamed;

public final class lj2 {
    public static final lj2 INSTANCE = new lj2();

    private lj2() {
    }
}
