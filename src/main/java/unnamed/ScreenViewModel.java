/*
 * Keeps one nullable ScreenState in a MutableStateFlow, exposes it read-only as uiState, and sends
 * plan ids through a buffered channel exposed as eventFlow. start installs the initial state and
 * then selectPlan records the plan and filter. confirm later turns a ready state into an action
 * according to its mode and hands it to runAction, which updates the state and launches the action
 * in viewModelScope. Most updates loop over getValue and compareAndSet with ScreenState.copy, so a
 * concurrent write makes the loop read again, and a null state always stays null.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenViewModel extends ViewModel implements ActionHandler {
   public final PlanRescheduler owner;
   /**
    * Supplies the state that start installs. It is always InitialState.INSTANCE.
    */
   public final Function0<Object> initialState;
   /**
    * Starts as null, and every copy branch needs a non-null state, so updates made before start
    * leave it null.
    */
   public final MutableStateFlow<Object> stateFlow;
   public final Channel<Object> events;
   public final StateFlow<Object> uiState;
   public final Flow<Object> eventFlow;

   public ScreenViewModel(PlanRescheduler owner) {
      super();
      InitialState initial = InitialState.INSTANCE;
      this.owner = owner;
      this.initialState = initial;
      this.stateFlow = StateFlowKt.MutableStateFlow(null);
      this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
      this.uiState = FlowKt.asStateFlow(this.stateFlow);
      // receiveAsFlow delivers each value sent on events to only one collector.
      this.eventFlow = FlowKt.receiveAsFlow(this.events);
   }

   /**
    * Picks an effect by mode ordinal. Ordinal 0 gives an ErrorEffect with the message, 1 gives a
    * RouteEffect when the plan has a route, and 2 and 3 give null. Any other ordinal is logged as
    * unreachable and also gives null. For ordinal 1, state.plan must be non-null, or a
    * NullPointerException follows.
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

   /**
    * Rewrites the state through ScreenState.copy with its own copy mask. clearConfirmation differs
    * only in that mask, and a null state is written back as null.
    */
   public final void resetFlag() {
      // retries until the compare-and-set succeeds
      while(true) {
         MutableStateFlow<Object> stateHolder = this.stateFlow;
         Object current = stateHolder.getValue();
         ScreenState state = (ScreenState) current;
         ScreenState updated;
         if (state != null) {
            updated = ScreenState.copy(state, null, null, 0, null, null, false, null, false, 991);
         } else {
            updated = null;
         }

         if (stateHolder.compareAndSet(current, updated)) {
            return;
         }
      }
   }

   public final void clearConfirmation() {
      while(true) {
         MutableStateFlow<Object> stateHolder = this.stateFlow;
         Object current = stateHolder.getValue();
         ScreenState state = (ScreenState) current;
         ScreenState updated;
         if (state != null) {
            updated = ScreenState.copy(state, null, null, 0, null, null, false, null, false, 511);
         } else {
            updated = null;
         }

         if (stateHolder.compareAndSet(current, updated)) {
            return;
         }
      }
   }

   /**
    * A non-null filter stores the plan and filter into the state, while a null filter sets the
    * whole state to null. In both cases plan.id is sent on events afterwards, so plan must be
    * non-null.
    */
   public final void selectPlan(Plan plan, ScreenFilter filter) {
      MutableStateFlow<Object> stateHolder = this.stateFlow;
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
         } while(!stateHolder.compareAndSet(current, updated));
      } else {
         stateHolder.setValue(null);
      }

      ChannelSends.trySend(this.events, plan.id);
   }

   /**
    * Reads the plan once before the loop, so the launched action gets that plan even if the state
    * changes later. Nothing happens when the state is null.
    */
   public final void runAction(Function2<Object, Object, Object> action) {
      MutableStateFlow<Object> stateHolder = this.stateFlow;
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

            if (stateHolder.compareAndSet(current, updated)) {
               // The launch happens only after the compareAndSet has succeeded, so the action
               // starts once, after the updated state is visible.
               BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new LaunchedAction(action, plan, this, null, (byte)5));
               return;
            }
         }
      }

   }

   /**
    * Acts only on a ready state. Ordinals 0 and 1 run the effect from effectFor when it is
    * non-null, 2 runs a ListEffect over the detail items, 3 writes a copy with the last flag set
    * to true, and anything else is logged.
    */
   public final void confirm() {
      MutableStateFlow<Object> stateHolder = this.stateFlow;
      ScreenState currentState = (ScreenState) stateHolder.getValue();
      if (currentState != null) {
         ScreenState readyState = null;
         if (currentState.isReady()) {
            readyState = currentState;
         }

         if (readyState != null) {
            int ordinal = readyState.mode.ordinal();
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
                        updated = ScreenState.copy(state, null, null, 0, null, null, false, null, true, 511);
                     } else {
                        updated = null;
                     }
                  } while(!stateHolder.compareAndSet(current, updated));
               } else {
                  ScreenMeta details = readyState.details;
                  List detailItems;
                  if (details != null) {
                     detailItems = details.items;
                  } else {
                     detailItems = null;
                  }

                  List items = detailItems;
                  // Missing details or items fall back to an empty list, so ListEffect never receives
                  // null.
                  if (detailItems == null) {
                     items = CollectionsKt.emptyList();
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
      // Setting the initial state first lets selectPlan's copy loop work on a non-null state.
      // Without it, a first call would leave the state null.
      this.stateFlow.setValue(this.initialState.invoke());
      this.selectPlan(plan, filter);
   }

   /**
    * A step of MAX_STEP + 5 is stored as MAX_STEP, while smaller and negative steps pass through
    * unchanged, because there is no lower bound.
    */
   public final void setStep(int step) {
      while(true) {
         MutableStateFlow<Object> stateHolder = this.stateFlow;
         Object current = stateHolder.getValue();
         ScreenState state = (ScreenState)current;
         ScreenState updated;
         if (state != null) {
            // The step is capped at MAX_STEP before it is stored.
            updated = ScreenState.copy(state, null, null, RangesKt.coerceAtMost(step, ScreenState.MAX_STEP), null, null, false, null, false, 983);
         } else {
            updated = null;
         }

         if (stateHolder.compareAndSet(current, updated)) {
            return;
         }
      }
   }
}
