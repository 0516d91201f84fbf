// Stand-in for androidx.activity's EdgeToEdgeApi29: the same no-op as EdgeToEdgeBase.
package unnamed;

public final class EdgeToEdgeApi29 extends EdgeToEdgeBase {
}
