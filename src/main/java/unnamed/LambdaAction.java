/*
 * Multiplexes one-argument callbacks on a form state, with kind choosing the branch. Branch 0
 * stores new coordinates on the coordinator when one exists. Branch 1 handles a new selection, 2
 * and 3 save an event's change to the store, and any other kind sets the enabled flag. Every
 * branch returns Unit except 3, which returns the store's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaAction implements LambdaFunction {
   public final byte kind;
   public final FormState owner;

   public LambdaAction(FormState owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object obj) {
      byte kind = this.kind;
      Unit instance = Unit.INSTANCE;
      FormState owner = this.owner;
      switch (kind) {
         case 0: {
            Coordinates coordinates = (Coordinates) obj;
            Coordinator coordinator = owner.coordinator();
            if (coordinator != null) {
               coordinator.coordinates = coordinates;
            }

            return instance;
         }
         case 1: {
            FocusFlag focusFlag = owner.focused;
            Selection selection = (Selection) obj;
            String id = selection.entry.key;
            Cache cache = owner.cache;
            String key;
            if (cache != null) {
               key = cache.key;
            } else {
               key = null;
            }

            // A null cache gives a null key, so any non-null entry key counts as a different
            // selection. On a change the UI state resets to None, then only one of two flags
            // changes: focus is cleared if set, otherwise expanded is cleared.
            if (!Intrinsics.areEqual(id, key)) {
               UiState none = UiState.None;
               owner.uiState.setValue(none);
               if ((Boolean)focusFlag.getValue()) {
                  focusFlag.setValue(Boolean.FALSE);
               } else {
                  owner.expanded.setValue(Boolean.FALSE);
               }
            }

            // Range and highlight are reset to the same default, and the selection is sent,
            // whether or not the key changed.
            long range = ZeroLong.DEFAULT;
            owner.setRange(range);
            owner.setHighlight(range);
            owner.changes.send(selection);
            ClosableChunk chunk = owner.chunk;
            Handle handle = chunk.handle;
            if (handle != null) {
               handle.detach(chunk, null);
            }

            return instance;
         }
         case 2: {
            Event event = (Event) obj;
            owner.store.save(event.change);
            return instance;
         }
         case 3: {
            Event event = (Event) obj;
            return owner.store.save(event.change);
         }
         default: {
            // obj must be a non-null Boolean; booleanValue throws NullPointerException on null
            // before enabled is set.
            Boolean value = (Boolean) obj;
            value.booleanValue();
            owner.enabled.setValue(value);
            return instance;
         }
      }
   }
}
