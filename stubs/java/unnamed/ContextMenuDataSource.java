// Stand-in for Compose foundation's text context-menu data provider.
package unnamed;

public interface ContextMenuDataSource {
    long calculatePosition(Coordinates coordinates);

    Offset calculateOffset(Coordinates coordinates);

    TextContextMenuData data();
}
