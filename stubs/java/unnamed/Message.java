// Stand-in for a Compose runtime slot-data message marker.
package unnamed;

public interface Message {
}
