// Stand-in for Compose runtime's recompose scope handle read from Composer.recomposerScope: a plain marker.
package unnamed;

public class RecomposerScope {
}
