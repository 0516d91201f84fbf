// Stand-in for androidx.activity's EdgeToEdgeApi30: the same no-op as EdgeToEdgeBase.
package unnamed;

public final class EdgeToEdgeApi30 extends EdgeToEdgeBase {
}
