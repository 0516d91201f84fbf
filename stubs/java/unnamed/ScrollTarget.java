// Stand-in for Compose ui's Density as Arrangement.arrange and MeasureScope receive it: joins the tree's two Density names, 1 dp is 1 px.
package unnamed;

public interface ScrollTarget extends Density, ScreenDensity {
}
