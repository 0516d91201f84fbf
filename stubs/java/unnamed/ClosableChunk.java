// Stand-in for Compose runtime's RecomposeScopeImpl as seen by group removal: released, nothing else.
package unnamed;

public class ClosableChunk {
    public Handle handle;

    public void close() {
    }
}
