/*
 * Positions a text context menu from a text field's anchor coordinates and supplies the menu data
 * from the same field state. calculateOffset wraps the position from calculatePosition, and data
 * builds menu data from the anchor.
 */
package unnamed;

public final class ContextMenuDataProvider implements ContextMenuDataSource {
   public final TextFieldState anchor;
   public final long offset;

   public ContextMenuDataProvider(TextFieldState anchor, long offset) {
      this.anchor = anchor;
      this.offset = offset;
   }

   @Override
   public final long calculatePosition(Coordinates coordinates) {
      Coordinates value = (Coordinates)this.anchor.anchorCoords.getValue();
      // A null anchor fails with the message below. A placed but detached anchor gives 0L;
      // otherwise offset is mapped from the anchor into the given coordinates.
      if (value != null) {
         if (!value.isAttached()) {
            return 0L;
         }

         return coordinates.toOffset(value.localPositionOf(this.offset));
      }

      Checks.fail("Tried to open context menu before the anchor was placed.");
      Errors.unreachable();
      return 0L;
   }

   @Override
   public final Offset calculateOffset(Coordinates coordinates) {
      return ComposeUtils.offset(this.calculatePosition(coordinates), 0L);
   }

   @Override
   public final TextContextMenuData data() {
      TextFieldState anchor = this.anchor;
      return ContextMenuDataFactory.create(anchor);
   }
}
