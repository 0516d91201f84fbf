// Stand-in for Compose runtime's Composer.Empty marker type: the composer's Empty sentinel implements it.
package unnamed;

public interface Marker {
}
