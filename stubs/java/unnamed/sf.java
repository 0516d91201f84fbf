// Stand-in for Compose runtime's Composer.Empty marker type under its R8 name.
package unnamed;

public interface sf {
}
