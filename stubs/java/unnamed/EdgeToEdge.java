// Stand-in for androidx.activity's EdgeToEdge: the implementation chosen once per process.
package unnamed;

public final class EdgeToEdge {
    public static EdgeToEdgeBase impl;

    private EdgeToEdge() {
    }
}
