/*
 * Stores every argument of one LayoutRenderer.render call so it can be replayed through invoke
 * with a new Composer. The changed argument of invoke is ignored, the stored dirty value supplies
 * the flags, and defaults is passed through unchanged as the last argument.
 */
package unnamed;

import kotlin.Unit;

public final class ShortParamLambda implements MergeFunction {
   public final ComposableLambda backdropContent;
   public final Supplier enabled;
   public final Modifier modifier;
   public final ComposableLambda sheetContent;
   public final boolean properties;
   public final LayoutMode scrim;
   public final Style onDismissRequest;
   public final int dirty;
   public final int defaults;

   public ShortParamLambda(ComposableLambda backdropContent, Supplier enabled, Modifier modifier, ComposableLambda sheetContent, boolean properties, LayoutMode scrim, Style onDismissRequest, int dirty, int defaults) {
      this.backdropContent = backdropContent;
      this.enabled = enabled;
      this.modifier = modifier;
      this.sheetContent = sheetContent;
      this.properties = properties;
      this.scrim = scrim;
      this.onDismissRequest = onDismissRequest;
      this.dirty = dirty;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // dirty gets its lowest bit set before updateChangedFlags, so dirty 4 becomes 5.
      int flags = SerializerHelper.updateChangedFlags(this.dirty | 1);
      LayoutRenderer.render(this.backdropContent, this.enabled, this.modifier, this.sheetContent, this.properties, this.scrim, this.onDismissRequest, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
