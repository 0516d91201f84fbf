// Stand-in for Compose runtime's MutableScatterSet: slot and control arrays only, nothing is stored.
package unnamed;

public class Bag {
    public Object[] slots = new Object[0];
    public long[] controls = new long[0];

    public void insert(Object value) {
    }

    public void add(Object value) {
    }
}
