// Stand-in for Compose runtime's SlotWriter as a target of recorded changes.
package unnamed;

public class WriteTarget {
}
