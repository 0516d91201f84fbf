// Stand-in for Compose foundation's PaddingValues under its R8 name (a Scaffold's content padding): no padding.
package unnamed;

public class e22 extends PaddingValues {
}
