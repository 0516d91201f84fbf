/*
 * Supplier that runs one of the holder's entry callbacks together with a shared callback, chosen
 * by id. Id 0 toggles the entry's checked state, id 1 selects the entry, and any other id
 * dismisses it. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredActionRunnable implements Supplier {
   public final byte id;
   public final Supplier callback;
   public final ActionHolder holder;
   public final ScheduleEntry entry;

   public DeferredActionRunnable(ActionHolder holder, ScheduleEntry entry, Supplier callback, byte id) {
      this.id = id;
      this.holder = holder;
      this.entry = entry;
      this.callback = callback;
   }

   /**
    * This constructor always produces the dismiss branch, because id 2 falls to the default case.
    */
   public DeferredActionRunnable(Supplier callback, ActionHolder holder, ScheduleEntry entry) {
      this.id = 2;
      this.callback = callback;
      this.holder = holder;
      this.entry = entry;
   }

   @Override
   public final Object get() {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      ScheduleEntry entry = this.entry;
      ActionHolder holder = this.holder;
      Supplier callback = this.callback;
      switch(id) {
      case 0:
         ((MergeFunction)holder.onToggle).invoke(entry, !entry.checked);
         callback.get();
         return unit;
      case 1:
         ((Function1)holder.onSelect).invoke(entry);
         callback.get();
         return unit;
      // Unlike the other branches, callback runs before onDismiss here.
      default:
         callback.get();
         ((Function1)holder.onDismiss).invoke(entry);
         return unit;
      }
   }
}
