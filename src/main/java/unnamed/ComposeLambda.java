/*
 * Packs many two-argument callbacks into one class: kind picks a branch in invoke, and first and
 * second are captured values that each branch casts to its own types. Most branches are composable
 * bodies that take a Composer as obj and changed flags as obj1. They either forward to a screen
 * function, or run their body only when shouldExecute allows and call skipToGroupEnd otherwise.
 * Several cache function references in the composer's remembered slots, rebuilding them when the
 * source changed or the slot holds Composition.EMPTY. Branches 1, 17, 19, 23 and default instead
 * handle list items, chunks, plan updates, slot scopes and snapshot observation.
 */
package unnamed;

import com.selbenor.app.MainActivity;
import kotlin.Unit;

public final class ComposeLambda implements MergeFunction {
   /**
    * Branch selector for invoke: 0 to 28 each have a case, and every other byte value, negative
    * ones included, runs the default snapshot-observation branch.
    */
   public final byte kind;
   /**
    * Captured values whose types depend on kind; invoke casts them without checks, so a value of
    * the wrong type throws ClassCastException when that branch runs.
    */
   public final Object first;
   public final Object second;

   /**
    * Stores kind and both captured values; nothing here ties the values to the kind.
    */
   public ComposeLambda(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Builds the same state as the other constructor; the int argument is not stored and has no
    * effect on invoke.
    */
   public ComposeLambda(byte kind, int placeHolder, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      byte kind = this.kind;
      // Sentinel that rememberedValue returns when a slot has never been written; comparing
      // against it by identity is how each remember block detects its first composition.
      Marker empty = Composition.EMPTY;
      Unit instance = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            AccountUiState state = (AccountUiState) first;
            AuthViewModel authViewModel = (AuthViewModel) second;
            Composer composer = (Composer) obj;
            // Forwards both captured values to the email field and passes a value from
            // GroupKeys.groupKey as the last argument; obj1 is not read, as in the other plain
            // forwarding branches.
            AccountScreens.EmailField(state, authViewModel, composer, GroupKeys.groupKey(9));
            return instance;
         }
         case 1: {
            FilterHolder holder = (FilterHolder) first;
            Collector collector = (Collector) second;
            int index = (Integer) obj;
            ItemPayload payload = (ItemPayload) obj1;
            // Adds a payload only when its key is not in the holder's filter, then posts Unit once
            // per added item. For example, with filter {"a"}, a payload keyed "a" is dropped and
            // nothing is posted, while one keyed "b" is added at index and a change is posted.
            if (!holder.filter.contains(payload.key)) {
               collector.add(index, payload);
               collector.changes.post(instance);
            }
            return instance;
         }
         case 2: {
            DialogState dialogState = (DialogState) first;
            DialogOwner dialogOwner = (DialogOwner) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            // The flags decide whether the body runs. For example, flags 2 give (0, false) and
            // flags 3 give (1, true).
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Each remember block reads the next slot in turn, so resend and dismiss must stay
               // in this order. A new reference is stored only when dialogOwner changed or the
               // slot is still empty; otherwise the cached one is reused.
               boolean resendChanged = composer.changed(dialogOwner);
               Object rememberedResend = composer.rememberedValue();
               if (resendChanged || rememberedResend == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0, dialogOwner, DialogOwner.class, "resend", "resend()V", 0, (byte)6
                  );
                  composer.updateValue(functionReference);
                  rememberedResend = functionReference;
               }

               Supplier resend = (Supplier)rememberedResend;
               boolean dismissChanged = composer.changed(dialogOwner);
               Object rememberedDismiss = composer.rememberedValue();
               if (dismissChanged || rememberedDismiss == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0, dialogOwner, DialogOwner.class, "dismiss", "dismiss()V", 0, (byte)7
                  );
                  composer.updateValue(functionReference);
                  rememberedDismiss = functionReference;
               }

               // Both cached references go in as suppliers, so the dialog calls resend and dismiss
               // on the same dialogOwner it was composed with.
               Dialogs.showDialog(dialogState, resend, (Supplier)rememberedDismiss, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 3: {
            TodayViewModel todayViewModel = (TodayViewModel) first;
            State expandedState = (MutableState) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The button is shown only when the state is not Progress and the UI state has
               // exactly one item. With zero or two items, or while in Progress, the else branch
               // opens and closes an empty group instead.
               if ((TodayState) todayViewModel.state.getValue() != TodayState.Progress
                  && todayViewModel.uiState().items.size() == 1) {
                  // The two branches open groups with different keys, so switching between showing
                  // and hiding the button replaces the group rather than reusing its slots.
                  composer.startReplaceGroup(-7170239);
                  boolean expanded = (Boolean) expandedState.getValue();
                  boolean viewModelChanged = composer.changed(todayViewModel);
                  Object rememberedOpenNewGoal = composer.rememberedValue();
                  if (viewModelChanged || rememberedOpenNewGoal == empty) {
                     FunctionReference functionReference = new FunctionReference(
                        0, todayViewModel, TodayViewModel.class, "openNewGoal", "openNewGoal()V", 0, (byte)8
                     );
                     composer.updateValue(functionReference);
                     rememberedOpenNewGoal = functionReference;
                  }

                  // openNewGoal is cached per view model, so recomposing with the same view model
                  // hands the button the same supplier instance.
                  TodayComponents.NewGoalButton(
                     (Supplier)rememberedOpenNewGoal,
                     null,
                     expanded,
                     null,
                     0L,
                     0L,
                     null,
                     composer,
                     54
                  );
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(-6810267);
                  composer.endReplaceGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 4: {
            // Cases 4 to 11, 13, 14, 15, 18, 20 and 27 share one shape: cast the two captured
            // values, pass them and the composer on, and supply GroupKeys.groupKey(1) as the final
            // argument.
            SelectionState selectionState = (SelectionState) first;
            LambdaFunction onSelect = (LambdaFunction) second;
            Composer composer = (Composer) obj;
            SelectionLists.SelectionList(selectionState, onSelect, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 5: {
            RowRenderer rowRenderer = (RowRenderer) first;
            RowData rowData = (RowData) second;
            Composer composer = (Composer) obj;
            rowRenderer.render(rowData, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 6: {
            CardState cardState = (CardState) first;
            CardStyle cardStyle = (CardStyle) second;
            Composer composer = (Composer) obj;
            Cards.Card(cardState, cardStyle, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 7: {
            ButtonRenderer buttonRenderer = (ButtonRenderer) first;
            ButtonState buttonState = (ButtonState) second;
            Composer composer = (Composer) obj;
            buttonRenderer.render(buttonState, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 8: {
            FieldRenderer fieldRenderer = (FieldRenderer) first;
            FieldState fieldState = (FieldState) second;
            Composer composer = (Composer) obj;
            fieldRenderer.render(fieldState, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 9: {
            ChipRenderer chipRenderer = (ChipRenderer) first;
            ChipState chipState = (ChipState) second;
            Composer composer = (Composer) obj;
            chipRenderer.render(chipState, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 10: {
            LabelRenderer labelRenderer = (LabelRenderer) first;
            FieldState fieldState = (FieldState) second;
            Composer composer = (Composer) obj;
            labelRenderer.render(fieldState, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 11: {
            ListRenderer listRenderer = (ListRenderer) first;
            ListData listData = (ListData) second;
            Composer composer = (Composer) obj;
            listRenderer.render(listData, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 12: {
            ContextMenuDataSource contextMenuDataSource = (ContextMenuDataSource) first;
            ContextMenuState contextMenuState = (ContextMenuState) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // changedInstance, not changed, decides whether the data source is new. When it is
               // new, or on first composition, the slot stores a State built from a reference to
               // the source's data method.
               boolean dataSourceChanged = composer.changedInstance(contextMenuDataSource);
               Object rememberedData = composer.rememberedValue();
               if (dataSourceChanged || rememberedData == empty) {
                  rememberedData = StateFactory.remember(
                     new FunctionReference(
                        0,
                        contextMenuDataSource,
                        ContextMenuDataSource.class,
                        "data",
                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                        0,
                        (byte)16
                     )
                  );
                  composer.updateValue(rememberedData);
               }

               // getValue is called on the remembered State each time this body runs; only the
               // State object is cached, not the data it returns.
               ContextMenuKt.render(contextMenuState, (TextContextMenuData)((State)rememberedData).getValue(), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 13: {
            ContextMenuState contextMenuState = (ContextMenuState) first;
            TextContextMenuData textContextMenuData = (TextContextMenuData) second;
            Composer composer = (Composer) obj;
            // Unlike case 12, the menu data is captured directly, so no State is remembered and no
            // skip check is made.
            ContextMenuKt.render(contextMenuState, textContextMenuData, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 14: {
            TitleRenderer titleRenderer = (TitleRenderer) first;
            TitleState titleState = (TitleState) second;
            Composer composer = (Composer) obj;
            titleRenderer.render(titleState, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 15: {
            ActionRenderer actionRenderer = (ActionRenderer) first;
            ActionState actionState = (ActionState) second;
            Composer composer = (Composer) obj;
            actionRenderer.render(actionState, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 16: {
            ContentHolder contentHolder = (ContentHolder) first;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            // second is passed to the content as it is, untyped, and the content's own flags are
            // 0.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               contentHolder.content.invoke(second, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 17: {
            Dispatcher dispatcher = (Dispatcher) first;
            WriteTarget writeTarget = (WriteTarget) second;
            int intValue = (Integer) obj;
            // Dispatches on the runtime type of obj1. A CancelSignal goes to the error handler,
            // and a Placeholder is ignored. Buffered or closable chunks are recorded under the
            // index from obj, then released to the dispatcher or closed. Any other type falls
            // through with no effect.
            if (obj1 instanceof CancelSignal) {
               CancelSignal cancelSignal = (CancelSignal)obj1;
               dispatcher.errorHandler.handle(cancelSignal);
            } else if (!(obj1 instanceof Placeholder)) {
               // The chunk is recorded first and only then released or closed, so each handled
               // chunk is given up exactly once after recording.
               if (obj1 instanceof BufferedChunk) {
                  UrlEncoder.recordChunk(writeTarget, intValue, obj1);
                  dispatcher.release((BufferedChunk)obj1);
               } else if (obj1 instanceof ClosableChunk) {
                  UrlEncoder.recordChunk(writeTarget, intValue, obj1);
                  ((ClosableChunk)obj1).close();
               }
            }

            return instance;
         }
         case 18: {
            PlanItem planItem = (PlanItem) first;
            PlanItemActions planItemActions = (PlanItemActions) second;
            Composer composer = (Composer) obj;
            PlanScreens.PlanItemRow(planItem, planItemActions, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 19: {
            PlanViewModel planViewModel = (PlanViewModel) first;
            Plan plan = (Plan) second;
            PlanItem planItem = (PlanItem) obj;
            boolean checked = (Boolean) obj1;
            // The getClass calls on planItem, the view model and both ids act as null checks: a
            // null there throws NullPointerException before any update is built.
            planItem.getClass();
            String planId = plan.id;
            String itemId = planItem.id;
            planViewModel.getClass();
            planId.getClass();
            itemId.getClass();
            // The checked value goes into two objects. For checked true, the update is
            // ItemUpdate(plan.id, planItem.id, Flag(true)) and the second argument is
            // FlagUpdate(true).
            ItemUpdate itemUpdate = new ItemUpdate(planId, itemId, new Flag(checked));
            FlagUpdate flagUpdate = new FlagUpdate(checked);
            planViewModel.updateItem(itemUpdate, flagUpdate);
            return instance;
         }
         case 20: {
            Supplier firstAction = (Supplier) first;
            Supplier secondAction = (Supplier) second;
            Composer composer = (Composer) obj;
            PlanScreens.ActionButtons(firstAction, secondAction, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 21: {
            StateEffect stateEffect = (StateEffect) first;
            MergeFunction mergeFunction = (MergeFunction) second;
            Composer composer = (Composer) obj;
            int changedFlags = (Integer) obj1;
            // Shows or drops the inner content depending on a Boolean state. stateEffect.state
            // must hold a non-null Boolean, since unboxing it into active throws
            // NullPointerException on null.
            if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               Boolean value = (Boolean)stateEffect.state.getValue();
               boolean active = value;
               composer.updateBoolean(value);
               // This result is used only in the inactive branch, where it decides whether
               // existing nodes are removed before the reader skips ahead.
               boolean changed = composer.changed(active);
               if (active) {
                  // Active content is composed by invoking the merge function with the composer
                  // and flags 0.
                  mergeFunction.invoke(composer, 0);
               } else {
                  // Deactivation requires that no nodes were emitted yet; a non-zero nodeCount
                  // reaches Preconditions.fail with this message.
                  if (composer.nodeCount != 0) {
                     Preconditions.fail("No nodes can be emitted before calling deactivateToEndGroup");
                  }

                  // inactive content: drop its group instead of composing it
                  if (!composer.inserting) {
                     // While inserting there is nothing to read back, so nothing is removed. When
                     // `changed` is true, existing nodes from the reader's current group and data
                     // position are removed first. Either way the reader then skips to the end.
                     if (changed) {
                        SlotReader reader = composer.reader;
                        int groupIndex = reader.groupIndex;
                        int dataIndex = reader.dataIndex;
                        Writer writer = composer.writer;
                        writer.setPending(false);
                        writer.applier.node.apply(ReadyStep.DEFAULT);
                        UrlEncoder.removeNodes(composer.root, groupIndex, dataIndex);
                        composer.skipReaderToEnd();
                     } else {
                        composer.skipReaderToEnd();
                     }
                  }
               }

               // A pending move aimed at exactly the group the reader now sits on is cancelled by
               // resetting pendingIndex to -1 and clearing pendingMove; moves aimed at other
               // groups are left alone.
               if (composer.pendingMove && composer.reader.currentGroup == composer.pendingIndex) {
                  composer.pendingIndex = -1;
                  composer.pendingMove = false;
               }

               composer.endReplaceGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 22: {
            SlotSource slotSource = (SlotSource) first;
            SlotCursor slotCursor = (SlotCursor) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The table is fetched again from the source on each run, while the cursor keeps
               // the last known index for its key.
               SlotTable table = (SlotTable) slotSource.items.invoke();
               int index = slotCursor.index;
               Object key = slotCursor.key;
               // the cached index is stale when the key moved, so look it up again
               if (index >= table.size() || !table.keyAt(index).equals(key)) {
                  // For example, with cursor index 4 and a table of 3 items, the cached index is
                  // out of range, so indexOf(key) runs. If it returns 1, the cursor is updated to
                  // 1 and that item is shown; if it returns -1, the cursor keeps 4 and an empty
                  // group is composed.
                  index = table.indexOf(key);
                  if (index != -1) {
                     slotCursor.index = index;
                  }
               }

               if (index != -1) {
                  composer.startReplaceGroup(-1664741271);
                  Dialogs.showItem(table, slotSource.state, index, slotCursor.key, composer, 0);
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(-1664505826);
                  composer.endReplaceGroup(false);
               }

               // A CursorLambda for this cursor is cached in the next slot and rebuilt only when
               // the cursor changes. It is then handed to disposableEffect with the key read at
               // the start of this body.
               boolean cursorChanged = composer.changed(slotCursor);
               Object rememberedEffect = composer.rememberedValue();
               if (cursorChanged || rememberedEffect == empty) {
                  rememberedEffect = new CursorLambda(slotCursor, (byte)7);
                  composer.updateValue(rememberedEffect);
               }

               AccountScreens.disposableEffect(key, (LambdaFunction)rememberedEffect, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 23: {
            SlotSource slotSource = (SlotSource) first;
            SlotProvider slotProvider = (SlotProvider) second;
            CompositionObserver compositionObserver = (CompositionObserver) obj;
            SlotValue slotValue = (SlotValue) obj1;
            // Not a composable body: builds a scope from the source and the observer, and returns
            // whatever the provider makes from the slot value instead of Unit.
            SlotScope scope = new SlotScope(slotSource, compositionObserver);
            return slotProvider.provide(scope, slotValue.value);
         }
         case 24: {
            ComposableContent content = (ComposableContent) first;
            ContentScope contentScope = (ContentScope) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            // Runs the captured content with its scope only when shouldExecute allows; the content
            // receives flags 0.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               content.invoke(contentScope, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 25: {
            MainActivity mainActivity = (MainActivity) first;
            State sessionState = (MutableState) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            int flags = MainActivity.DEFAULT_FLAGS;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Signed-in status is true only when the session value is a SignedIn instance; any
               // other value, null included, gives false.
               boolean signedIn = ((SessionState)sessionState.getValue()) instanceof SignedIn;
               AppContainer todayContainer = mainActivity.getAppContainer();
               // The seven providers are remembered one after another in fixed slot order, each
               // keyed on the container that getAppContainer returns at that point. Reordering or
               // dropping one would make later blocks read a neighbour's slot.
               boolean todayChanged = composer.changed(todayContainer);
               Object rememberedToday = composer.rememberedValue();
               if (todayChanged || rememberedToday == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     todayContainer,
                     AppContainer.class,
                     "todayViewModel",
                     "todayViewModel()Lcom/selbenor/feature/today/TodayViewModel;",
                     0,
                     (byte)19
                  );
                  composer.updateValue(functionReference);
                  rememberedToday = functionReference;
               }

               Supplier today = (Supplier)rememberedToday;
               AppContainer accountContainer = mainActivity.getAppContainer();
               boolean accountChanged = composer.changed(accountContainer);
               Object rememberedAccount = composer.rememberedValue();
               if (accountChanged || rememberedAccount == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     accountContainer,
                     AppContainer.class,
                     "accountViewModel",
                     "accountViewModel()Lcom/selbenor/feature/account/AccountViewModel;",
                     0,
                     (byte)20
                  );
                  composer.updateValue(functionReference);
                  rememberedAccount = functionReference;
               }

               Supplier account = (Supplier)rememberedAccount;
               AppContainer emailVerificationContainer = mainActivity.getAppContainer();
               boolean emailVerificationChanged = composer.changed(emailVerificationContainer);
               Object rememberedEmailVerification = composer.rememberedValue();
               if (emailVerificationChanged || rememberedEmailVerification == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     emailVerificationContainer,
                     AppContainer.class,
                     "emailVerificationViewModel",
                     "emailVerificationViewModel()Lcom/selbenor/feature/account/EmailVerificationViewModel;",
                     0,
                     (byte)21
                  );
                  composer.updateValue(functionReference);
                  rememberedEmailVerification = functionReference;
               }

               Supplier emailVerification = (Supplier)rememberedEmailVerification;
               AppContainer newGoalContainer = mainActivity.getAppContainer();
               boolean newGoalChanged = composer.changed(newGoalContainer);
               Object rememberedNewGoal = composer.rememberedValue();
               if (newGoalChanged || rememberedNewGoal == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     newGoalContainer,
                     AppContainer.class,
                     "newGoalViewModel",
                     "newGoalViewModel()Lcom/selbenor/feature/newgoal/NewGoalViewModel;",
                     0,
                     (byte)22
                  );
                  composer.updateValue(functionReference);
                  rememberedNewGoal = functionReference;
               }

               Supplier newGoal = (Supplier)rememberedNewGoal;
               AppContainer plansContainer = mainActivity.getAppContainer();
               boolean plansChanged = composer.changed(plansContainer);
               Object rememberedPlans = composer.rememberedValue();
               if (plansChanged || rememberedPlans == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     plansContainer,
                     AppContainer.class,
                     "plansViewModel",
                     "plansViewModel()Lcom/selbenor/feature/plans/PlansViewModel;",
                     0,
                     (byte)23
                  );
                  composer.updateValue(functionReference);
                  rememberedPlans = functionReference;
               }

               Supplier plans = (Supplier)rememberedPlans;
               AppContainer replanContainer = mainActivity.getAppContainer();
               boolean replanChanged = composer.changed(replanContainer);
               Object rememberedReplan = composer.rememberedValue();
               if (replanChanged || rememberedReplan == empty) {
                  rememberedReplan = new FunctionReference(
                     0,
                     replanContainer,
                     AppContainer.class,
                     "replanViewModel",
                     "replanViewModel()Lcom/selbenor/feature/replan/ReplanViewModel;",
                     0,
                     (byte)24
                  );
                  composer.updateValue(rememberedReplan);
               }

               Supplier replan = (Supplier)rememberedReplan;
               AppContainer startsOnNewGoalContainer = mainActivity.getAppContainer();
               boolean startsOnNewGoalChanged = composer.changed(startsOnNewGoalContainer);
               Object rememberedStartsOnNewGoal = composer.rememberedValue();
               if (startsOnNewGoalChanged || rememberedStartsOnNewGoal == empty) {
                  // startsOnNewGoal is the only suspend reference here and is passed on as a
                  // LambdaFunction rather than a Supplier.
                  rememberedStartsOnNewGoal = new SuspendFunction(
                     1, startsOnNewGoalContainer, AppContainer.class, "startsOnNewGoal", "startsOnNewGoal(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)10
                  );
                  composer.updateValue(rememberedStartsOnNewGoal);
               }

               LambdaFunction startsOnNewGoal = (LambdaFunction)rememberedStartsOnNewGoal;
               DeepLinkChannel deepLinkChannel = mainActivity.deepLinkChannel;
               // Unlike the cached suppliers, the deep-link callback wraps the activity's channel
               // in a new object on every run.
               MainNavigationKt.AppNavigation(
                  signedIn,
                  today,
                  account,
                  emailVerification,
                  newGoal,
                  plans,
                  replan,
                  startsOnNewGoal,
                  null,
                  new DeepLinkCallback(deepLinkChannel),
                  composer,
                  0
               );
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 26: {
            ContentStyle contentStyle = (ContentStyle) first;
            ComposableContent content = (ComposableContent) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            // Wraps the captured content in a container with the given style and
            // ContainerDefaults.DEFAULT; the second argument is null.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Containers.Container(contentStyle, null, ContainerDefaults.DEFAULT, content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         case 27: {
            MergeFunction firstSlot = (MergeFunction) first;
            MergeFunction secondSlot = (MergeFunction) second;
            Composer composer = (Composer) obj;
            SlotLayouts.TwoSlotLayout(firstSlot, secondSlot, composer, GroupKeys.groupKey(1));
            return instance;
         }
         case 28: {
            NewGoalUiState newGoalUiState = (NewGoalUiState) first;
            Supplier supplier = (Supplier) second;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj1;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Both sheet slots are composable lambdas made through
               // ComposeUtils.composableLambda with fixed keys: one is built from the UI state and
               // one from the supplier.
               SheetKt.sheet(
                  ComposeUtils.composableLambda(819823719, new UiStateLambda(newGoalUiState, (byte)21), composer),
                  null,
                  ComposeUtils.composableLambda(-1951380955, new ActionLambda(supplier, (byte)4), composer),
                  null,
                  0.0F,
                  null,
                  null,
                  composer,
                  390,
                  250
               );
            } else {
               composer.skipToGroupEnd();
            }

            return instance;
         }
         default: {
            SnapshotUpdate snapshotUpdate = (SnapshotUpdate) first;
            ObservedSnapshot observedSnapshot = (ObservedSnapshot) second;
            Owner owner = (Owner) obj;
            UpdateCallback updateCallback = (UpdateCallback) obj1;
            // Every kind outside 0 to 28 lands here. obj is the owner and obj1 the callback, and
            // both are stored on the update only when the layout node is attached.
            LayoutNode layoutNode = snapshotUpdate.layoutNode;
            // only observe while attached; otherwise remember that an update is pending
            if (layoutNode.isAttached()) {
               snapshotUpdate.owner = owner;
               snapshotUpdate.callback = updateCallback;
               SnapshotObserver snapshotObserver = LayoutNodeKt.requireOwner(layoutNode).getSnapshotObserver();
               ObserverHandle handle = SnapshotUpdate.OBSERVE_CALLBACK;
               // observeReads gets the update, OBSERVE_CALLBACK and observedSnapshot. Owner and
               // callback are set before this call so they are in place when it runs, and
               // pendingUpdate is cleared after it.
               snapshotObserver.observer.observeReads(snapshotUpdate, handle, observedSnapshot);
               snapshotUpdate.pendingUpdate = false;
            } else {
               // A detached node only records that an update is pending; owner and callback keep
               // their earlier values.
               snapshotUpdate.pendingUpdate = true;
            }

            return instance;
         }
      }
   }
}
