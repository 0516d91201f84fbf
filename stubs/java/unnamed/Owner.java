// Stand-in for Compose ui's Owner / modifier node owner: no snapshot observation, no cache work, handle() finishes at once.
package unnamed;

public class Owner {
    public IdentityMap cache;

    public SnapshotObserver getSnapshotObserver() {
        return new SnapshotObserver();
    }

    public void invalidateLayer() {
    }

    public Object handle(boolean flag, Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
