// Stand-in for Compose UI's Modifier companion under its R8 name: the EmptyModifier object.
package unnamed;

public final class xo1 {
    public static final ap1 a = EmptyModifier.INSTANCE;

    private xo1() {
    }
}
