// Stand-in for Compose foundation's Arrangement.Horizontal (also the type the Empty sentinel is read as in ComposableBlock).
package unnamed;

public interface Callback {
}
