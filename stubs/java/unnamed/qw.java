// Stand-in for Compose foundation's ColumnScope under its R8 name: a receiver with nothing on it.
package unnamed;

public final class qw {
    public static final qw INSTANCE = new qw();

    private qw() {
    }
}
