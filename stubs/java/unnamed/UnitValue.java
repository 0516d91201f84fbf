// Stand-in for kotlin.Unit under a flattened name: the files keep it in UnitValue/ad3 locals, so it is its own object.
package unnamed;

public final class UnitValue implements ad3 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
