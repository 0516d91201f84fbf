// Stand-in for Compose runtime's MutableState under its R8 name: core's plain ValueHolder, no snapshots.
package unnamed;

public class ly2 extends ValueHolder implements or1 {
    public ly2(Object value) {
        super(value);
    }
}
