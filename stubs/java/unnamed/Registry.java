// Stand-in for Compose runtime's snapshot state observer registry.
package unnamed;

public class Registry {
    public final Object lock = new Object();
    public SlotTable table;
}
