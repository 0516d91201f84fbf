package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Screen state lives in stateFlow, where null means there is no screen state. Each update reads
 * the value, builds a copy, and stores it only if the value is still the one it read, retrying
 * otherwise.
 */
public final class ScreenViewModel extends vf3 implements ActionHandler {
   public final m61 owner;
   public final Function0<Object> initialState;
   public final oy2 stateFlow;
   public final pp events;
   public final tc2 uiState;
   public final cs eventFlow;

   public ScreenViewModel(m61 owner) {
      super();
      InitialState initial = InitialState.INSTANCE;
      this.owner = owner;
      this.initialState = initial;
      this.stateFlow = x81.g(null);
      this.events = oa0.a(-2, 6, null);
      this.uiState = jz.m(this.stateFlow);
      this.eventFlow = new cs(this.events);
   }

   /**
    * Mode ordinal 0 gives an ErrorEffect with the message. Ordinal 1 gives a RouteEffect only when
    * the plan has a route. Ordinals 2 and 3 give none, and anything else is logged as unreachable.
    */
   public static ScreenEffect effectFor(ScreenState state) {
      int ordinal = state.mode.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
               Logger.logUnreachable();
               return null;
            } else {
               return null;
            }
         } else {
            // In mode 1 the plan is assumed to be non-null.
            Plan plan = state.plan;
            Route route = plan.route;
            if (route != null) {
               String title = plan.meta.title;
               return new RouteEffect(route, title);
            } else {
               return null;
            }
         }
      } else {
         return new ErrorEffect(state.message);
      }
   }

   public final void resetFlag() {
      // retries until the compare-and-set succeeds
      while(true) {
         oy2 stateHolder = this.stateFlow;
         Object current = stateHolder.getValue();
         ScreenState state = (ScreenState) current;
         ScreenState updated;
         if (state != null) {
            updated = ScreenState.copy(state, null, null, 0, null, null, false, null, false, 991);
         } else {
            updated = null;
         }

         if (stateHolder.j(current, updated)) {
            return;
         }
      }
   }

   public final void clearConfirmation() {
      while(true) {
         oy2 stateHolder = this.stateFlow;
         Object current = stateHolder.getValue();
         ScreenState state = (ScreenState) current;
         ScreenState updated;
         if (state != null) {
            updated = ScreenState.copy(state, null, null, 0, null, null, false, null, false, 511);
         } else {
            updated = null;
         }

         if (stateHolder.j(current, updated)) {
            return;
         }
      }
   }

   /**
    * A null filter clears the whole state instead of updating it. plan.id is sent to events on
    * both paths, so plan must not be null.
    */
   public final void selectPlan(Plan plan, ScreenFilter filter) {
      oy2 stateHolder = this.stateFlow;
      if (filter != null) {
         Object current;
         ScreenState updated;
         do {
            current = stateHolder.getValue();
            ScreenState state = (ScreenState) current;
            if (state != null) {
               updated = ScreenState.copy(state, plan, null, 0, null, null, false, filter, false, 606);
            } else {
               updated = null;
            }
         } while(!stateHolder.j(current, updated));
      } else {
         stateHolder.k(null);
      }

      this.events.t(plan.id);
   }

   public final void runAction(Function2<Object, Object, Object> action) {
      oy2 stateHolder = this.stateFlow;
      // Nothing happens when there is no state. The plan is read before the update, and that is
      // the plan the launched action receives.
      ScreenState currentState = (ScreenState) stateHolder.getValue();
      if (currentState != null) {
         Plan plan = currentState.plan;

         while(true) {
            Object current = stateHolder.getValue();
            ScreenState state = (ScreenState) current;
            ScreenState updated;
            if (state != null) {
               updated = ScreenState.copy(state, null, null, 0, null, null, true, null, false, 959);
            } else {
               updated = null;
            }

            if (stateHolder.j(current, updated)) {
               // The launch happens only after the update is stored, so a retried loop never
               // starts the action twice.
               x81.P(h71.H(this), null, null, new LaunchedAction(action, plan, this, null, (byte)5), 3);
               return;
            }
         }
      }

   }

   public final void confirm() {
      oy2 stateHolder = this.stateFlow;
      ScreenState currentState = (ScreenState) stateHolder.getValue();
      if (currentState != null) {
         ScreenState readyState = null;
         if (currentState.isReady()) {
            readyState = currentState;
         }

         // Nothing happens unless the state is ready.
         if (readyState != null) {
            int ordinal = readyState.mode.ordinal();
            // Modes 0 and 1 go through effectFor, and a null effect means no action runs.
            if (ordinal != 0 && ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     Logger.logUnreachable();
                     return;
                  }

                  Object current;
                  ScreenState updated;
                  do {
                     current = stateHolder.getValue();
                     ScreenState state = (ScreenState) current;
                     if (state != null) {
                        // Mode 3 only sets the last flag and launches nothing.
                        updated = ScreenState.copy(state, null, null, 0, null, null, false, null, true, 511);
                     } else {
                        updated = null;
                     }
                  } while(!stateHolder.j(current, updated));
               } else {
                  ScreenMeta details = readyState.details;
                  List detailItems;
                  if (details != null) {
                     detailItems = details.items;
                  } else {
                     detailItems = null;
                  }

                  List items = detailItems;
                  // Missing details or items fall back to zk0.h, so ListEffect never receives
                  // null.
                  if (detailItems == null) {
                     items = zk0.h;
                  }

                  this.runAction(new ListEffect(items, this, null));
               }
            } else {
               ScreenEffect effect = effectFor(readyState);
               if (effect != null) {
                  this.runAction(new EffectAction(this, effect, null, (byte)12));
               }
            }
         }

      }
   }

   /** Starts a replan of plan from the initial state. */
   public final void start(Plan plan, ScreenFilter filter) {
      this.stateFlow.k(this.initialState.invoke());
      this.selectPlan(plan, filter);
   }

   public final void setStep(int step) {
      while(true) {
         oy2 stateHolder = this.stateFlow;
         Object current = stateHolder.getValue();
         ScreenState state = (ScreenState)current;
         ScreenState updated;
         if (state != null) {
            // The step passes through ScreenUtils.s with MAX_STEP before it is stored.
            updated = ScreenState.copy(state, null, null, ScreenUtils.s(step, ScreenState.MAX_STEP), null, null, false, null, false, 983);
         } else {
            updated = null;
         }

         if (stateHolder.j(current, updated)) {
            return;
         }
      }
   }
}
