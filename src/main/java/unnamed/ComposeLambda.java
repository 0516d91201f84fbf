package unnamed;

import com.selbenor.app.MainActivity;
import kotlin.Unit;

/**
 * One class stands in for many two-argument lambdas: `kind` picks the branch, and `first` and
 * `second` hold the captured values whose types depend on that branch. A kind paired with captures
 * of other types fails with ClassCastException when invoked.
 */
public final class ComposeLambda implements MergeFunction {
   public final byte kind;
   public final Object first;
   public final Object second;

   /**
    * Captures come first and the kind comes last. The other constructor takes the kind first.
    */
   public ComposeLambda(Object arg1, Object arg2, byte arg3) {
      this.kind = arg3;
      this.first = arg1;
      this.second = arg2;
   }

   /**
    * The int parameter is never stored. It only keeps this overload apart from the other
    * constructor.
    */
   public ComposeLambda(byte kind, int placeHolder, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      byte kind = this.kind;
      // Compared by identity with rememberedValue() to tell a slot that was never written from one
      // that holds a value.
      Marker empty = Composition.EMPTY;
      boolean defaultFlag = false;
      Unit instance = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            AccountUiState state = (AccountUiState) first;
            AuthViewModel authViewModel = (AuthViewModel) second;
            Composer iw = (Composer) obj;
            // This branch ignores `obj1` and passes a fixed group key instead of the incoming
            // flags.
            AccountScreens.EmailField(state, authViewModel, iw, GroupKeys.groupKey(9));
            return instance;
         }
         case 1: {
            FilterHolder holder = (FilterHolder) first;
            Collector collector = (Collector) second;
            int intValue = (Integer) obj;
            ItemPayload payload = (ItemPayload) obj1;
            // Payloads whose key is in the filter are dropped with no side effect. Only accepted
            // payloads are added, and each one posts one change notification after the add.
            if (!holder.filter.contains(payload.key)) {
               collector.add(intValue, payload);
               collector.changes.post(instance);
            }
            return instance;
         }
         case 2: {
            DialogState dialogState = (DialogState) first;
            DialogOwner dialogOwner = (DialogOwner) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            // The flags decide whether the body runs. For example, flags 2 give (0, false) and
            // flags 3 give (1, true). Because `defaultFlag` is false, the ternary equals the plain
            // comparison.
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
               // The reference is rebuilt only when `dialogOwner` changed or the slot is empty, so
               // recompositions reuse one Supplier. The two remembered values are read in a fixed
               // order, and swapping them would read each other's slots.
               boolean h = iw.changed(dialogOwner);
               Object remember = iw.rememberedValue();
               if (h || remember == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0, dialogOwner, DialogOwner.class, "resend", "resend()V", 0, (byte)6
                  );
                  iw.updateValue(functionReference);
                  remember = functionReference;
               }

               Supplier supplier = (Supplier)remember;
               boolean h1 = iw.changed(dialogOwner);
               Object remember1 = iw.rememberedValue();
               if (h1 || remember1 == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0, dialogOwner, DialogOwner.class, "dismiss", "dismiss()V", 0, (byte)7
                  );
                  iw.updateValue(functionReference);
                  remember1 = functionReference;
               }

               Dialogs.showDialog(dialogState, supplier, (Supplier)remember1, null, iw, 0);
            } else {
               // When skipped, nothing is remembered or shown for this pass.
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 3: {
            TodayViewModel todayViewModel = (TodayViewModel) first;
            State state1 = (MutableState) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // The button shows only outside Progress with exactly one item. Zero items or two
               // or more items take the empty group below.
               if ((TodayState) todayViewModel.state.getValue() != TodayState.Progress
                  && todayViewModel.uiState().items.size() == 1) {
                  // Each branch opens a replace group with its own key, so switching branches
                  // replaces the content instead of reusing it.
                  iw.startReplaceGroup(-7170239);
                  boolean booleanValue = (Boolean) state1.getValue();
                  boolean h2 = iw.changed(todayViewModel);
                  Object remember2 = iw.rememberedValue();
                  if (h2 || remember2 == empty) {
                     FunctionReference functionReference = new FunctionReference(
                        0, todayViewModel, TodayViewModel.class, "openNewGoal", "openNewGoal()V", 0, (byte)8
                     );
                     iw.updateValue(functionReference);
                     remember2 = functionReference;
                  }

                  TodayComponents.NewGoalButton(
                     (Supplier)remember2,
                     null,
                     booleanValue,
                     null,
                     0L,
                     0L,
                     null,
                     iw,
                     54
                  );
                  iw.endReplaceGroup(false);
               } else {
                  // This empty group keeps the group structure the same shape when the button is
                  // absent.
                  iw.startReplaceGroup(-6810267);
                  iw.endReplaceGroup(false);
               }
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 4: {
            SelectionState selectionState = (SelectionState) first;
            LambdaFunction onSelect = (LambdaFunction) second;
            Composer iw = (Composer) obj;
            SelectionLists.SelectionList(selectionState, onSelect, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 5: {
            RowRenderer rowRenderer = (RowRenderer) first;
            RowData rowData = (RowData) second;
            Composer iw = (Composer) obj;
            rowRenderer.render(rowData, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 6: {
            CardState cardState = (CardState) first;
            CardStyle cardStyle = (CardStyle) second;
            Composer iw = (Composer) obj;
            Cards.Card(cardState, cardStyle, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 7: {
            ButtonRenderer buttonRenderer = (ButtonRenderer) first;
            ButtonState buttonState = (ButtonState) second;
            Composer iw = (Composer) obj;
            buttonRenderer.render(buttonState, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 8: {
            FieldRenderer fieldRenderer = (FieldRenderer) first;
            FieldState fieldState = (FieldState) second;
            Composer iw = (Composer) obj;
            fieldRenderer.render(fieldState, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 9: {
            ChipRenderer chipRenderer = (ChipRenderer) first;
            ChipState chipState = (ChipState) second;
            Composer iw = (Composer) obj;
            chipRenderer.render(chipState, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 10: {
            LabelRenderer labelRenderer = (LabelRenderer) first;
            FieldState fieldState = (FieldState) second;
            Composer iw = (Composer) obj;
            labelRenderer.render(fieldState, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 11: {
            ListRenderer listRenderer = (ListRenderer) first;
            ListData listData = (ListData) second;
            Composer iw = (Composer) obj;
            listRenderer.render(listData, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 12: {
            ContextMenuDataSource contextMenuDataSource = (ContextMenuDataSource) first;
            ContextMenuState contextMenuState = (ContextMenuState) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // This uses an identity check on the data source. The State wrapping the data()
               // reference is built once per source, while getValue() is read on every pass.
               boolean h3 = iw.changedInstance(contextMenuDataSource);
               Object remember3 = iw.rememberedValue();
               if (h3 || remember3 == empty) {
                  remember3 = StateFactory.remember(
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
                  iw.updateValue(remember3);
               }

               ContextMenuKt.render(contextMenuState, (TextContextMenuData)((State)remember3).getValue(), iw, 0);
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 13: {
            ContextMenuState contextMenuState = (ContextMenuState) first;
            TextContextMenuData textContextMenuData = (TextContextMenuData) second;
            Composer iw = (Composer) obj;
            ContextMenuKt.render(contextMenuState, textContextMenuData, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 14: {
            TitleRenderer titleRenderer = (TitleRenderer) first;
            TitleState titleState = (TitleState) second;
            Composer iw = (Composer) obj;
            titleRenderer.render(titleState, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 15: {
            ActionRenderer actionRenderer = (ActionRenderer) first;
            ActionState actionState = (ActionState) second;
            Composer iw = (Composer) obj;
            actionRenderer.render(actionState, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 16: {
            ContentHolder contentHolder = (ContentHolder) first;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // `second` is forwarded untyped as the content's argument.
               contentHolder.content.invoke(second, iw, 0);
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 17: {
            Dispatcher dispatcher = (Dispatcher) first;
            WriteTarget writeTarget = (WriteTarget) second;
            int intValue = (Integer) obj;
            // Cancellation goes to the error handler and Placeholder is ignored. Buffered chunks
            // are recorded and then released, and closable chunks are recorded and then closed.
            // Any other value is ignored. Recording comes first so the chunk is still usable when
            // recorded.
            if (obj1 instanceof CancelSignal) {
               CancelSignal cancelSignal = (CancelSignal)obj1;
               dispatcher.errorHandler.handle(cancelSignal);
            } else if (!(obj1 instanceof Placeholder)) {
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
            Composer iw = (Composer) obj;
            PlanScreens.PlanItemRow(planItem, planItemActions, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 19: {
            PlanViewModel planViewModel = (PlanViewModel) first;
            Plan plan = (Plan) second;
            PlanItem planItem = (PlanItem) obj;
            boolean checked = (Boolean) obj1;
            // These getClass() calls throw NullPointerException early if the item, the view model
            // or either id is null.
            planItem.getClass();
            String id = plan.id;
            String id1 = planItem.id;
            planViewModel.getClass();
            id.getClass();
            id1.getClass();
            // The same checked value goes into both the item update and the flag update.
            ItemUpdate itemUpdate = new ItemUpdate(id, id1, new Flag(checked));
            FlagUpdate flagUpdate = new FlagUpdate(checked);
            planViewModel.updateItem(itemUpdate, flagUpdate);
            return instance;
         }
         case 20: {
            Supplier firstAction = (Supplier) first;
            Supplier secondAction = (Supplier) second;
            Composer iw = (Composer) obj;
            PlanScreens.ActionButtons(firstAction, secondAction, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 21: {
            StateEffect stateEffect = (StateEffect) first;
            MergeFunction mergeFunction = (MergeFunction) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // Unboxing throws NullPointerException if the state holds null.
               Boolean value = (Boolean)stateEffect.state.getValue();
               boolean active = value;
               iw.updateBoolean(value);
               boolean changed = iw.changed(active);
               if (active) {
                  mergeFunction.invoke(iw, 0);
               } else {
                  // Deactivating is only allowed before any node has been emitted in this group.
                  if (iw.nodeCount != 0) {
                     Preconditions.fail("No nodes can be emitted before calling deactivateToEndGroup");
                  }

                  // inactive content: drop its group instead of composing it
                  if (!iw.inserting) {
                     // While inserting there is nothing to read back, so nothing is removed. When
                     // `changed` is true, existing nodes from the reader's current group and data
                     // position are removed first. Either way the reader then skips to the end.
                     if (changed) {
                        SlotReader reader = iw.reader;
                        int groupIndex = reader.groupIndex;
                        int dataIndex = reader.dataIndex;
                        Writer writer = iw.writer;
                        // The pending flag is cleared and the applier is given ReadyStep.DEFAULT
                        // before the nodes are removed.
                        writer.setPending(false);
                        writer.applier.node.apply(ReadyStep.DEFAULT);
                        UrlEncoder.removeNodes(iw.root, groupIndex, dataIndex);
                        iw.skipReaderToEnd();
                     } else {
                        iw.skipReaderToEnd();
                     }
                  }
               }

               // A pending move aimed at the current group is cancelled, with -1 meaning no index,
               // so it does not outlive this group.
               if (iw.pendingMove && iw.reader.currentGroup == iw.pendingIndex) {
                  iw.pendingIndex = -1;
                  iw.pendingMove = false;
               }

               iw.endReplaceGroup(false);
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 22: {
            SlotSource slotSource = (SlotSource) first;
            SlotCursor slotCursor = (SlotCursor) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               SlotTable table = (SlotTable) slotSource.items.invoke();
               int index = slotCursor.index;
               Object key = slotCursor.key;
               // the cached index is stale when the key moved, so look it up again
               if (index >= table.size() || !table.keyAt(index).equals(key)) {
                  // indexOf gives -1 when the key is gone. For example, a cached index 5 with a
                  // table of size 3 forces this lookup. The cursor is only updated on a hit, so a
                  // miss leaves the stale index stored.
                  index = table.indexOf(key);
                  if (index != -1) {
                     slotCursor.index = index;
                  }
               }

               // The local index decides, so a missing key renders an empty group instead of an
               // item.
               if (index != -1) {
                  iw.startReplaceGroup(-1664741271);
                  Dialogs.showItem(table, slotSource.state, index, slotCursor.key, iw, 0);
                  iw.endReplaceGroup(false);
               } else {
                  iw.startReplaceGroup(-1664505826);
                  iw.endReplaceGroup(false);
               }

               // The callback is rebuilt only when the cursor object changes.
               boolean h4 = iw.changed(slotCursor);
               Object remember4 = iw.rememberedValue();
               if (h4 || remember4 == empty) {
                  remember4 = new CursorLambda(slotCursor, (byte)7);
                  iw.updateValue(remember4);
               }

               // This uses the key read before the lookup, which is the cursor's key.
               AccountScreens.disposableEffect(key, (LambdaFunction)remember4, iw);
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 23: {
            SlotSource slotSource = (SlotSource) first;
            SlotProvider slotProvider = (SlotProvider) second;
            CompositionObserver compositionObserver = (CompositionObserver) obj;
            SlotValue slotValue = (SlotValue) obj1;
            // A new scope is built on every call, and the provider's result is returned unchanged.
            SlotScope scope = new SlotScope(slotSource, compositionObserver);
            return slotProvider.provide(scope, slotValue.value);
         }
         case 24: {
            ComposableContent content = (ComposableContent) first;
            ContentScope contentScope = (ContentScope) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               content.invoke(contentScope, iw, 0);
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 25: {
            MainActivity mainActivity = (MainActivity) first;
            State state2 = (MutableState) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            int flags = MainActivity.DEFAULT_FLAGS;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
               // Only a SignedIn session counts as signed in. Any other state, or a null value,
               // gives false.
               boolean flag = ((SessionState)state2.getValue()) instanceof SignedIn;
               // Each supplier is remembered against the container returned at that moment, and a
               // different instance rebuilds that reference. There are seven remembered values,
               // and their order must not change.
               AppContainer appContainer = mainActivity.getAppContainer();
               boolean h6 = iw.changed(appContainer);
               Object remember6 = iw.rememberedValue();
               if (h6 || remember6 == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     appContainer,
                     AppContainer.class,
                     "todayViewModel",
                     "todayViewModel()Lcom/selbenor/feature/today/TodayViewModel;",
                     0,
                     (byte)19
                  );
                  iw.updateValue(functionReference);
                  remember6 = functionReference;
               }

               Supplier supplier2 = (Supplier)remember6;
               AppContainer appContainer1 = mainActivity.getAppContainer();
               boolean h7 = iw.changed(appContainer1);
               Object remember7 = iw.rememberedValue();
               if (h7 || remember7 == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     appContainer1,
                     AppContainer.class,
                     "accountViewModel",
                     "accountViewModel()Lcom/selbenor/feature/account/AccountViewModel;",
                     0,
                     (byte)20
                  );
                  iw.updateValue(functionReference);
                  remember7 = functionReference;
               }

               Supplier supplier3 = (Supplier)remember7;
               AppContainer appContainer2 = mainActivity.getAppContainer();
               boolean h8 = iw.changed(appContainer2);
               Object remember8 = iw.rememberedValue();
               if (h8 || remember8 == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     appContainer2,
                     AppContainer.class,
                     "emailVerificationViewModel",
                     "emailVerificationViewModel()Lcom/selbenor/feature/account/EmailVerificationViewModel;",
                     0,
                     (byte)21
                  );
                  iw.updateValue(functionReference);
                  remember8 = functionReference;
               }

               Supplier supplier4 = (Supplier)remember8;
               AppContainer appContainer3 = mainActivity.getAppContainer();
               boolean h9 = iw.changed(appContainer3);
               Object remember9 = iw.rememberedValue();
               if (h9 || remember9 == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     appContainer3,
                     AppContainer.class,
                     "newGoalViewModel",
                     "newGoalViewModel()Lcom/selbenor/feature/newgoal/NewGoalViewModel;",
                     0,
                     (byte)22
                  );
                  iw.updateValue(functionReference);
                  remember9 = functionReference;
               }

               Supplier supplier5 = (Supplier)remember9;
               AppContainer appContainer4 = mainActivity.getAppContainer();
               boolean h10 = iw.changed(appContainer4);
               Object remember10 = iw.rememberedValue();
               if (h10 || remember10 == empty) {
                  FunctionReference functionReference = new FunctionReference(
                     0,
                     appContainer4,
                     AppContainer.class,
                     "plansViewModel",
                     "plansViewModel()Lcom/selbenor/feature/plans/PlansViewModel;",
                     0,
                     (byte)23
                  );
                  iw.updateValue(functionReference);
                  remember10 = functionReference;
               }

               Supplier supplier6 = (Supplier)remember10;
               AppContainer appContainer5 = mainActivity.getAppContainer();
               boolean h11 = iw.changed(appContainer5);
               Object remember11 = iw.rememberedValue();
               if (h11 || remember11 == empty) {
                  remember11 = new FunctionReference(
                     0,
                     appContainer5,
                     AppContainer.class,
                     "replanViewModel",
                     "replanViewModel()Lcom/selbenor/feature/replan/ReplanViewModel;",
                     0,
                     (byte)24
                  );
                  iw.updateValue(remember11);
               }

               Supplier supplier7 = (Supplier)remember11;
               AppContainer appContainer6 = mainActivity.getAppContainer();
               boolean h12 = iw.changed(appContainer6);
               Object remember12 = iw.rememberedValue();
               if (h12 || remember12 == empty) {
                  // `startsOnNewGoal` is a suspend function, so it is wrapped as a one-argument
                  // function that receives the continuation.
                  remember12 = new SuspendFunction(
                     1, appContainer6, AppContainer.class, "startsOnNewGoal", "startsOnNewGoal(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)10
                  );
                  iw.updateValue(remember12);
               }

               LambdaFunction lambdaFunction3 = (LambdaFunction)remember12;
               DeepLinkChannel deepLinkChannel = mainActivity.deepLinkChannel;
               // The deep-link callback is created anew on every pass rather than remembered.
               MainNavigationKt.AppNavigation(
                  flag,
                  supplier2,
                  supplier3,
                  supplier4,
                  supplier5,
                  supplier6,
                  supplier7,
                  lambdaFunction3,
                  null,
                  new DeepLinkCallback(deepLinkChannel),
                  iw,
                  0
               );
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 26: {
            ContentStyle contentStyle = (ContentStyle) first;
            ComposableContent content = (ComposableContent) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
               Containers.Container(contentStyle, null, ContainerDefaults.DEFAULT, content, iw, 0);
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         case 27: {
            MergeFunction firstSlot = (MergeFunction) first;
            MergeFunction secondSlot = (MergeFunction) second;
            Composer iw = (Composer) obj;
            SlotLayouts.TwoSlotLayout(firstSlot, secondSlot, iw, GroupKeys.groupKey(1));
            return instance;
         }
         case 28: {
            NewGoalUiState newGoalUiState = (NewGoalUiState) first;
            Supplier supplier = (Supplier) second;
            Composer iw = (Composer) obj;
            int intValue = (Integer) obj1;
            if (iw.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
               // The two composable lambdas use fixed keys. Changing a key makes that lambda a new
               // group.
               SheetKt.sheet(
                  ComposeUtils.composableLambda(819823719, new UiStateLambda(newGoalUiState, (byte)21), iw),
                  null,
                  ComposeUtils.composableLambda(-1951380955, new ActionLambda(supplier, (byte)4), iw),
                  null,
                  0.0F,
                  null,
                  null,
                  iw,
                  390,
                  250
               );
            } else {
               iw.skipToGroupEnd();
            }

            return instance;
         }
         default: {
            // Every kind outside 0–28 lands here.
            SnapshotUpdate snapshotUpdate = (SnapshotUpdate) first;
            ObservedSnapshot observedSnapshot = (ObservedSnapshot) second;
            Owner owner = (Owner) obj;
            UpdateCallback updateCallback = (UpdateCallback) obj1;
            LayoutNode layoutNode = snapshotUpdate.layoutNode;
            // only observe while attached; otherwise remember that an update is pending
            if (layoutNode.isAttached()) {
               // The owner and callback are stored before reads are observed. `pendingUpdate` is
               // cleared only after observation starts.
               snapshotUpdate.owner = owner;
               snapshotUpdate.callback = updateCallback;
               SnapshotObserver snapshotObserver = LayoutNodeKt.requireOwner(layoutNode).getSnapshotObserver();
               ObserverHandle handle = SnapshotUpdate.OBSERVE_CALLBACK;
               snapshotObserver.observer.observeReads(snapshotUpdate, handle, observedSnapshot);
               snapshotUpdate.pendingUpdate = false;
            } else {
               snapshotUpdate.pendingUpdate = true;
            }

            return instance;
         }
      }
   }
}
