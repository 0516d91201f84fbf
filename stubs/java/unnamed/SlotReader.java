// Stand-in for Compose runtime's SlotReader: positions only.
package unnamed;

public class SlotReader {
    public int groupIndex;
    public int dataIndex;
    public int currentGroup;

    public void close() {
    }
}
