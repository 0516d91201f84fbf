// Stand-in for Compose foundation's WindowInsets under its R8 name: no insets.
package unnamed;

public class di {
}
