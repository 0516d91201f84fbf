// Stand-in for Compose runtime's RecomposeScopeImpl as returned by endRestartGroup: it only keeps the restart block, nothing recomposes.
package unnamed;

public class RestartScope {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
    }
}
