// Stand-in for Compose runtime's recompose-scope handle: detaching does nothing.
package unnamed;

public class Handle {
    public void detach(Object chunk, Object value) {
    }
}
