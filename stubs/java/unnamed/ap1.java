// Stand-in for Compose UI's Modifier under its R8 name (d = then); every modifier object is a Modifier.
package unnamed;

public interface ap1 {
    default ap1 d(ap1 other) {
        return this == EmptyModifier.INSTANCE ? other : this;
    }
}
