/*
 * Suspension frame for StateMachine.run: collected, entry and iterator hold the loop's progress
 * between suspensions, and invokeSuspend stores the resumed result before re-entering run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class IteratingSuspendContinuation extends Continuation {
   public ArrayList collected;
   public PendingEntry entry;
   public Iterator iterator;
   public Object result;
   public int label;
   public final StateMachine stateMachine;

   public IteratingSuspendContinuation(StateMachine stateMachine, Continuation completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the state machine that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      // Run is re-entered with null arguments and this frame, whose fields carry the saved
      // progress.
      return this.stateMachine.run(null, null, this);
   }
}
