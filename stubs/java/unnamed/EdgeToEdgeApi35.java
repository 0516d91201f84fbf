// Stand-in for androidx.activity's EdgeToEdgeApi35: the same no-op as EdgeToEdgeBase.
package unnamed;

public final class EdgeToEdgeApi35 extends EdgeToEdgeBase {
}
