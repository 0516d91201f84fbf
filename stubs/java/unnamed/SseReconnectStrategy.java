// Stand-in for Compose ui-graphics' Shape.createOutline(size, layoutDirection, density).
package unnamed;

public interface SseReconnectStrategy {
    Object create(long size, Scope scope, Density density);
}
