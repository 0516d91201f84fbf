// Stand-in for a Compose runtime slot-data subscription marker.
package unnamed;

public interface Subscription {
}
