/*
 * Runnable that does one of three jobs on the owner view, chosen by its id byte. Id 0 drains the
 * owner's out-of-frame task queue inside a trace section, id 1 flushes a pending hover exit, and
 * id 2 or any other id invalidates the root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerTask implements Runnable {
   public final byte id;
   public final AndroidComposeView owner;

   public AndroidOwnerTask(AndroidComposeView owner, byte id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte id = this.id;
      AndroidComposeView owner = this.owner;
      switch(id) {
      case 0:
         TaskQueue tasks = owner.outOfFrameTasks;
         Trace.beginSection("AndroidOwner:outOfFrameExecutor");

         try {
            // Tasks are taken from the end of the queue, and emptiness is re-checked on each pass,
            // so tasks queued during draining also run; finally closes the trace section even if a
            // task throws.
            while(!tasks.isEmpty()) {
               Supplier task = (Supplier)tasks.removeLast();
               task.get();
            }
         } finally {
            Trace.endSection();
         }
         break;
      case 1:
         // The pending flag is cleared before dispatch; a last hover event that is not an exit
         // only produces a warning.
         owner.hoverExitPending = false;
         MotionEvent event = owner.lastHoverEvent;
         // 10 is MotionEvent.ACTION_HOVER_EXIT
         if (event.getActionMasked() == 10) {
            owner.handleHoverEvent(event);
         } else {
            Preconditions.warn("The ACTION_HOVER_EXIT event was not cleared.");
         }
         break;
      case 2:
         AndroidComposeView.invalidateRoot(owner.getRoot());
         break;
      default:
         AndroidComposeView.invalidateRoot(owner.getRoot());
      }

   }
}
