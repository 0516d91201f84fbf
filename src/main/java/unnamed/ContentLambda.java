/*
 * Stores every argument of one ContentRenderer.render call so the call can be replayed later
 * through the two-argument invoke with a new Composer. The changed argument of invoke is ignored,
 * and render always gets flags derived from the stored defaults value.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements MergeFunction {
   public final Supplier action;
   public final ComposableLambda icon;
   public final Modifier modifier;
   public final ComposableLambda label;
   public final SseReconnectStrategy strategy;
   public final Callbacks callbacks;
   public final SelectionState selectionState;
   public final ComposableLambda content;
   public final int defaults;

   public ContentLambda(Supplier action, ComposableLambda icon, Modifier modifier, ComposableLambda label, SseReconnectStrategy strategy, Callbacks callbacks, SelectionState selectionState, ComposableLambda content, int defaults) {
      this.action = action;
      this.icon = icon;
      this.modifier = modifier;
      this.label = label;
      this.strategy = strategy;
      this.callbacks = callbacks;
      this.selectionState = selectionState;
      this.content = content;
      this.defaults = defaults;
   }

   /**
    * The kind byte is not read; every reference field is null and defaults is 0.
    */
   public ContentLambda(byte kind) {
      this(null, null, null, null, null, null, null, null, 0);
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The lowest bit is set before updateChangedFlags, so with defaults 6 the value handed over
      // is 7.
      int flags = SerializerHelper.updateChangedFlags(this.defaults | 1);
      ContentRenderer.render(this.action, this.icon, this.modifier, this.label, this.strategy, this.callbacks, this.selectionState, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
