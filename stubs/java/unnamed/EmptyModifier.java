// Stand-in for Compose UI's Modifier companion (the empty modifier).
package unnamed;

public class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
