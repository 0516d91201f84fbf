// Stand-in for androidx.activity's EdgeToEdgeApi28: the same no-op as EdgeToEdgeBase.
package unnamed;

public final class EdgeToEdgeApi28 extends EdgeToEdgeBase {
}
