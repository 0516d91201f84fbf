// Stand-in for a Compose material3 callbacks holder passed through selection and content renderers.
package unnamed;

public interface Callbacks {
}
