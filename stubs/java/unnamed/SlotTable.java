// Stand-in for androidx.collection's scatter set/map as read by Compose runtime and lazy layouts.
package unnamed;

public class SlotTable {
    public Object[] slots = new Object[0];
    public long[] controls = new long[0];

    public int size() {
        return 0;
    }

    public Object keyAt(int index) {
        return null;
    }

    public int indexOf(Object key) {
        return -1;
    }
}
