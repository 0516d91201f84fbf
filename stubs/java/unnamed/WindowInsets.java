// Stand-in for Compose foundation's WindowInsets: no insets.
package unnamed;

public class WindowInsets {
}
