/*
 * Runs the bodies of several composable lambdas from one class. The constructor stores four
 * captured values and a kind byte, and invoke switches on kind, casts the captures and its three
 * arguments, and then emits UI or builds a modifier. Kinds 0 to 5 return Unit after emitting a
 * lazy layout with optional prefetch, a four-week completion grid, a new-goal card, a filtered
 * item list, a labelled entry, or plan edit and save buttons. Any other kind builds a
 * cursor-drawing modifier and returns it. Each branch caches its callbacks with rememberedValue
 * and updateRememberedValue, and rebuilds one only when a key input changed or the slot still
 * holds the EMPTY sentinel.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.selbenor.app.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;
import kotlin.ranges.LongRange;
import kotlin.text.StringsKt;

/**
 * One three-argument callable whose behaviour is chosen by kind. The four p fields hold the values
 * captured for that kind and are cast back in invoke, so each kind needs its own field and argument
 * types, or a ClassCastException follows.
 */
public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Selects the branch of invoke. Values 0 to 5 each have their own case, and every other value
    * falls through to the cursor branch.
    */
   public final byte kind;
   /**
    * The field types depend on kind. For kind 1, for example, they are today's date, the
    * completion log, the title and the subtitle, in that order.
    */
   public final Object p0;
   public final Object p1;
   public final Object p2;
   public final Object p3;

   /**
    * Generic constructor where the caller picks kind. The caller must pass captures that match the
    * casts of that case.
    */
   public ScreenContentLambda(Object p0, Object p1, Object p2, Object p3, byte kind) {
      super();
      this.kind = kind;
      this.p0 = p0;
      this.p1 = p1;
      this.p2 = p2;
      this.p3 = p3;
   }

   /**
    * Typed constructor that fixes kind to 4, so the label provider, scope, content and click
    * action land in the slots case 4 reads.
    */
   public ScreenContentLambda(Function2<Object, Object, Object> labelProvider, Scope scope,
         Function3<Object, Object, Object, Object> content, Function0<Object> onClick) {
      super();
      this.kind = 4;
      this.p0 = labelProvider;
      this.p1 = scope;
      this.p2 = content;
      this.p3 = onClick;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      byte kind = this.kind;
      // Starts as the empty modifier. Case 1 builds the title semantics and the spacer on it, case
      // 3 pads it, and the default branch may replace it with the cursor drawing.
      Modifier modifier = EmptyModifier.INSTANCE;
      // Stays null unless, in case 0, the view tag already holds a PrefetchScheduler.
      PrefetchScheduler existingScheduler = null;
      Unit unit = Unit.INSTANCE;
      // rememberedValue returns this sentinel for a slot that has not been written yet, and every
      // cache below compares against it.
      EmptySentinel empty = ComposerConstants.EMPTY;
      Object fourth = this.p3;
      Object third = this.p2;
      Object second = this.p1;
      Object first = this.p0;
      switch (kind) {
         case 0: {
            // Case 0 hosts a lazy layout. The captures are the prefetch state (which may be null),
            // the layout modifier, the measure policy and a State around the item provider, and
            // arg0 is the saveable state holder.
            LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
            Modifier layoutModifier = (Modifier) second;
            LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) third;
            State<Object> itemProvider = (State<Object>) fourth;
            SaveableStateHolder saveableHolder = (SaveableStateHolder) arg0;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // The content factory is built only while the slot is empty, and no changed() key
            // guards it. Later calls keep the first factory.
            Object rememberedFactory = composer.rememberedValue();
            if (rememberedFactory == empty) {
               NavigateAction providerLambda = new NavigateAction(itemProvider, (byte) 22);
               rememberedFactory = new LazyLayoutItemContentFactory(saveableHolder, providerLambda);
               composer.updateRememberedValue(rememberedFactory);
            }
            LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory) rememberedFactory;
            // The SubcomposeLayoutState is also kept for the life of the slot, with a reuse policy
            // bound to the factory above.
            Object rememberedLayoutState = composer.rememberedValue();
            if (rememberedLayoutState == empty) {
               LazyLayoutItemReusePolicy reusePolicy = new LazyLayoutItemReusePolicy(factory);
               rememberedLayoutState = new SubcomposeLayoutState(reusePolicy);
               composer.updateRememberedValue(rememberedLayoutState);
            }
            SubcomposeLayoutState layoutState = (SubcomposeLayoutState) rememberedLayoutState;
            // Prefetch wiring runs only with a non-null prefetch state. The else branch still
            // opens and closes its own group, so each path leaves one replace group behind.
            if (prefetchState != null) {
               composer.startReplaceGroup(1743490539);
               composer.startReplaceGroup(887527095);
               String fingerprint = Build.FINGERPRINT;
               PrefetchScheduler scheduler;
               // Under Robolectric the fingerprint is "robolectric". There a TestPrefetchScheduler kept in the
               // composition is used instead of a scheduler tied to the view.
               if (fingerprint != null && fingerprint.equals("robolectric")) {
                  composer.startReplaceGroup(1345548711);
                  Object testScheduler = composer.rememberedValue();
                  if (testScheduler == empty) {
                     testScheduler = new TestPrefetchScheduler();
                     composer.updateRememberedValue(testScheduler);
                  }
                  scheduler = (TestPrefetchScheduler) testScheduler;
                  composer.endReplaceGroup(false);
               } else {
                  // Outside Robolectric, the scheduler is looked up again only when LocalView
                  // changed or nothing is cached yet.
                  composer.startReplaceGroup(1345729441);
                  View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
                  boolean viewChanged = composer.changed(view);
                  Object viewScheduler = composer.rememberedValue();
                  if (viewChanged || viewScheduler == empty) {
                     // one scheduler is shared per view through its tag
                     Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                     // Only a tag that already holds a PrefetchScheduler is reused. Any other tag
                     // value is replaced by a new AndroidPrefetchScheduler for this view.
                     if (tag instanceof PrefetchScheduler) {
                        existingScheduler = (PrefetchScheduler) tag;
                     }
                     // A first layout on a view creates and tags an AndroidPrefetchScheduler. A
                     // second layout on the same view then takes the else branch and shares that
                     // scheduler.
                     if (existingScheduler == null) {
                        viewScheduler = new AndroidPrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                     } else {
                        viewScheduler = existingScheduler;
                     }
                     composer.updateRememberedValue(viewScheduler);
                  }
                  scheduler = (PrefetchScheduler) viewScheduler;
                  composer.endReplaceGroup(false);
               }
               composer.endReplaceGroup(false);
               Object[] keys = {prefetchState, factory, layoutState, scheduler};
               // The prefetch effect is rebuilt whenever any of the four keys changed. The same
               // four are passed in keys to the DisposableEffect.
               boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
               Object effect = composer.rememberedValue();
               if (keysChanged || effect == empty) {
                  // The effect body captures the same four objects used as keys, so a new body is
                  // remembered exactly when the effect keys change.
                  FourArgLambda effectLambda = new FourArgLambda(prefetchState, factory, layoutState, scheduler, (byte) 5);
                  composer.updateRememberedValue(effectLambda);
                  effect = effectLambda;
               }
               AccountScreens.disposableEffectKeys(keys, (LambdaFunction) effect, composer);
               composer.endReplaceGroup(false);
            } else {
               composer.startReplaceGroup(1744076749);
               composer.endReplaceGroup(false);
            }
            // Attaches the prefetch state to the modifier chain as well. The null check keeps the
            // plain layout modifier if then() yields null.
            if (prefetchState != null) {
               Modifier withPrefetch = layoutModifier.then(new TraversablePrefetchStateModifierElement(prefetchState));
               if (withPrefetch != null) {
                  layoutModifier = withPrefetch;
               }
            }
            // The measure lambda pairs the factory with the measure policy and is rebuilt when
            // either of them changes.
            boolean policyChanged = composer.changed(factory) | composer.changed(measurePolicy);
            Object measure = composer.rememberedValue();
            if (policyChanged || measure == empty) {
               measure = new TwoArgLambda(factory, measurePolicy, (byte) 23);
               composer.updateRememberedValue(measure);
            }
            // SubcomposeLayout gets the remembered state, the modifier (with the prefetch element
            // when there is a prefetch state) and the remembered measure lambda.
            SubcomposeLayoutKt.SubcomposeLayout(layoutState, layoutModifier, (Function2<Object, Object, Object>) measure, composer, 8);
            return unit;
         }
         case 1: {
            // Case 1 draws a completion calendar. The captures are today's date, a completion log,
            // a title and a subtitle, arg0 is the column scope and arg2 holds the change flags.
            LocalDate today = (LocalDate) first;
            CompletionLog log = (CompletionLog) second;
            String title = (String) third;
            String subtitle = (String) fourth;
            ColumnScope column = (ColumnScope) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            column.getClass();
            // When shouldExecute reports that the body can be skipped, control goes to
            // skipToGroupEnd and nothing is emitted.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               FillElement fillWidth = FillModifiers.FILL_MAX_WIDTH;
               RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, LayoutNodeSetters.centerVertically, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap locals = composer.currentLocalMap();
               Modifier rowModifier = Materializer.materialize(composer, fillWidth);
               // Emits a row layout node directly. It creates the node while inserting and
               // otherwise reuses the existing one, then pushes the measure policy, locals, key
               // hash and modifier into it.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(LayoutNode.factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(LayoutNodeSetters.setMeasurePolicy, composer, rowPolicy);
               NodeUpdater.set(LayoutNodeSetters.setCompositionLocalMap, composer, locals);
               Integer hashKey = keyHash;
               NodeUpdater.set(LayoutNodeSetters.setCompositeKeyHash, composer, hashKey);
               NodeUpdater.finishKeyHash(composer);
               NodeUpdater.set(LayoutNodeSetters.setModifier, composer, rowModifier);
               CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
               TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
               Object semantics = composer.rememberedValue();
               // The semantics lambda has no inputs, so it is built once and kept for the slot.
               if (semantics == empty) {
                  semantics = new SelectorLambda((byte) 20);
                  composer.updateRememberedValue(semantics);
               }
               TextComposables.text(title, SemanticsModifiers.semantics(modifier, (LambdaFunction) semantics), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                     131068);
               TextStyleSpec subtitleStyle = ((AppTypography) composer.consume(typographyLocal)).bodySmall;
               TextComposables.text(subtitle, null, ((AppColors) composer.consume(ThemeLocals.localColors)).onSurfaceVariant, 0L, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                     131066);
               // Closes the node group opened by startNode, so the title and subtitle are the
               // row's only children. The spacer and grid that follow come after the row.
               composer.endReplaceGroup(true);
               Spacers.spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
               Set completedDates = log.completedDates;
               today.getClass();
               // For a Thursday, weekStart is three days earlier. For a Monday, previousOrSame
               // keeps today itself.
               LocalDate weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
               // This week and the three before it, the oldest first.
               IntProgression weekOffsets = IntProgression.Companion.fromClosedRange(3, 0, -1);
               // A progression is not a Collection, so collectionSizeOrDefault falls back to 10.
               // The value only sets the list's initial capacity.
               int weekCount = CollectionsKt.collectionSizeOrDefault(weekOffsets, 10);
               ArrayList weeks = new ArrayList<>(weekCount);
               Iterator weekIterator = weekOffsets.iterator();
               // one row per week, Monday to Sunday
               while (true) {
                  IntIterator weekProgress = (IntIterator) weekIterator;
                  if (!weekProgress.hasNext()) {
                     break;
                  }
                  // Offsets 3, 2, 1, 0 give Mondays at weekStart minus 21, 14, 7 and 0 days.
                  LocalDate monday = weekStart.minusWeeks(weekProgress.nextInt());
                  // The closed range 0..6 yields seven offsets, so each row has seven days.
                  LongRange dayOffsets = new LongRange(0L, 6L);
                  int dayCount = CollectionsKt.collectionSizeOrDefault(dayOffsets, 10);
                  ArrayList days = new ArrayList<>(dayCount);
                  Iterator dayIterator = dayOffsets.iterator();
                  while (true) {
                     LongIterator dayProgress = (LongIterator) dayIterator;
                     if (!dayProgress.hasNext()) {
                        break;
                     }
                     LocalDate day = monday.plusDays(dayProgress.nextLong());
                     day.getClass();
                     // completed needs an equal LocalDate in completedDates. The completed and
                     // future flags are computed independently, so a logged day after today
                     // carries both.
                     boolean completed = completedDates.contains(day);
                     boolean future = day.isAfter(today);
                     days.add(new CalendarDay(day, completed, future));
                  }
                  weeks.add(days);
               }
               // The grid receives the four rows of seven days and the same title and subtitle
               // again.
               WeekGrid.draw(weeks, null, 0L, title, subtitle, composer, 0);
               return unit;
            }
            composer.skipToGroupEnd();
            return unit;
         }
         case 2: {
            // Case 2 shows a new-goal card. The captures are the draft view model, the plan view
            // model, the navigator and the screen options, and arg0 is the item scope.
            GoalDraftViewModel draftModel = (GoalDraftViewModel) first;
            PlanViewModel planModel = (PlanViewModel) second;
            Navigator navigator = (Navigator) third;
            ScreenOptions options = (ScreenOptions) fourth;
            LazyItemScope scope = (LazyItemScope) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Reads the current draft title from the collected uiState and trims it. For
               // example, " Run " gives "Run", and a title of only spaces becomes null on the next
               // line.
               String trimmed = StringsKt.trim(((NewGoalUiState) CollectorUtils.collectAsState(draftModel.uiState, composer).getValue()).title.text).toString();
               String title = trimmed.length() > 0 ? trimmed : null;
               boolean navigatorChanged = composer.changedInstance(navigator);
               Object openRef = composer.rememberedValue();
               if (navigatorChanged || openRef == empty) {
                  // A bound reference to navigator.openNewGoal, remembered per navigator instance.
                  // The same method is referenced again below in a separate slot.
                  openRef = new FunctionReference(0, navigator, Navigator.class, "openNewGoal", "openNewGoal()V", 0, (byte) 11);
                  composer.updateRememberedValue(openRef);
               }
               Function0<Object> openNewGoal = (Function0<Object>) openRef;
               boolean draftChanged = composer.changedInstance(draftModel);
               Object discardRef = composer.rememberedValue();
               if (draftChanged || discardRef == empty) {
                  FunctionReference discardReference = new FunctionReference(0, draftModel, GoalDraftViewModel.class, "discard", "discard()V", 0, (byte) 12);
                  composer.updateRememberedValue(discardReference);
                  discardRef = discardReference;
               }
               Function0<Object> discard = (Function0<Object>) discardRef;
               openNewGoal.getClass();
               discard.getClass();
               // A new PlanStore is built on every run of this branch, holding the trimmed title
               // and the confirm and discard actions.
               PlanStore store = new PlanStore();
               store.title = title;
               store.onConfirm = openNewGoal;
               store.onDiscard = discard;
               // A second reference to openNewGoal with its own remembered slot. It is passed to
               // NewGoalContent apart from the store.
               boolean navigatorChangedAgain = composer.changedInstance(navigator);
               Object openAgainRef = composer.rememberedValue();
               if (navigatorChangedAgain || openAgainRef == empty) {
                  openAgainRef = new FunctionReference(0, navigator, Navigator.class, "openNewGoal", "openNewGoal()V", 0, (byte) 13);
                  composer.updateRememberedValue(openAgainRef);
               }
               Function0<Object> openNewGoalAgain = (Function0<Object>) openAgainRef;
               boolean navigatorChangedForCallback = composer.changedInstance(navigator);
               Object callbackRef = composer.rememberedValue();
               if (navigatorChangedForCallback || callbackRef == empty) {
                  callbackRef = new NavigatorCallback(navigator, (byte) 1);
                  composer.updateRememberedValue(callbackRef);
               }
               Function1<Object, Object> callback = (Function1<Object, Object>) callbackRef;
               // NewGoalContent receives the plan model, the store, the second openNewGoal
               // reference, the navigator callback and the options.
               GoalScreens.NewGoalContent(planModel, store, openNewGoalAgain, callback, null, options, composer, 196616);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            // Case 3 shows a filtered item list. The captures are the navigator, the base items, a
            // map from DayFilter to extra items and the window insets, and arg0 is the content
            // padding.
            Navigator navigator = (Navigator) first;
            ValueHolder filter = navigator.selectedFilter;
            List items = (List) second;
            LinkedHashMap itemsByFilter = (LinkedHashMap) third;
            WindowInsets insets = (WindowInsets) fourth;
            PaddingValues padding = (PaddingValues) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            padding.getClass();
            // If the caller left the padding bits unset, they are filled in from
            // composer.changed(padding), with 4 when it changed and 2 when not, before the skip
            // test reads them.
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // For any filter other than Today, the items mapped to that filter are appended to
               // the base list, while Today shows the base list alone. MapsKt.getValue throws
               // NoSuchElementException when the map has no entry for the filter.
               if ((DayFilter) filter.getValue() != DayFilter.Today) {
                  items = CollectionsKt.plus(items, (Iterable) MapsKt.getValue(itemsByFilter, (DayFilter) filter.getValue()));
               }
               // Applies the padding first and the window insets second, both on top of the empty
               // modifier.
               Modifier listModifier = WindowInsetsPaddingKt.windowInsetsPadding(LayoutUtils.padded(modifier, padding), insets);
               boolean navigatorChanged = composer.changedInstance(navigator);
               Object backRef = composer.rememberedValue();
               if (navigatorChanged || backRef == empty) {
                  FunctionReference backReference = new FunctionReference(0, navigator, Navigator.class, "back", "back()V", 0, (byte) 9);
                  composer.updateRememberedValue(backReference);
                  backRef = backReference;
               }
               // The remembered reference to navigator.back is passed as the list's Function0
               // argument.
               ScreenUtils.ItemList(items, listModifier, null, null, null, null, null, null, (Function0<Object>) backRef, composer, 0, 0, 1020);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            // Case 4 renders a labelled entry. Its captures come from the typed constructor, and
            // arg0 is the entry to render.
            Function2<Object, Object, Object> labelProvider = (Function2<Object, Object, Object>) first;
            Scope scope = (Scope) second;
            Function3<Object, Object, Object, Object> content = (Function3<Object, Object, Object, Object>) third;
            Function0<Object> onClick = (Function0<Object>) fourth;
            ScopeEntry entry = (ScopeEntry) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if ((changed & 6) == 0) {
               changed |= composer.changed(entry) ? 4 : 2;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // Gets the label by calling labelProvider with the composer and 0.
               String label = (String) labelProvider.invoke(composer, 0);
               // An empty or whitespace-only label throws IllegalArgumentException during
               // composition instead of rendering.
               if (StringsKt.isBlank(label)) {
                  throw new IllegalArgumentException("Label must not be blank");
               }
               scope.getClass();
               // changed << 9 & 0x1c00 moves bits 0 to 2 up to bits 9 to 11 and drops the rest.
               // For example, changed = 4 becomes 2048.
               LabeledEntries.render(label, Boolean.TRUE, entry, content, onClick, composer, changed << 9 & 0x1c00);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            // Case 5 shows plan toolbar actions. The captures are the plan (which may be null), an
            // edit callback, the plan view model and a navigation State, and arg0 is the row
            // scope.
            Plan plan = (Plan) first;
            Function1<Object, Object> onEdit = (Function1<Object, Object>) second;
            PlanViewModel planModel = (PlanViewModel) third;
            State<Object> navigationState = (State<Object>) fourth;
            RowScope rowScope = (RowScope) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            rowScope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // With no plan, this branch emits only an empty replace group, so no buttons
               // appear.
               if (plan != null) {
                  composer.startReplaceGroup(-410280505);
                  // The edit action is rebuilt when either the callback or the plan instance
                  // changes.
                  boolean editChanged = composer.changed(onEdit) | composer.changedInstance(plan);
                  Object editAction = composer.rememberedValue();
                  if (editChanged || editAction == empty) {
                     editAction = new PlanEditAction(onEdit, plan, (byte) 1);
                     composer.updateRememberedValue(editAction);
                  }
                  Buttons.iconButton((Function0<Object>) editAction, null, false, null, null, null, PlanIcons.edit, composer, 805306368, 510);
                  // The save and navigate actions are remembered in the same way and handed to
                  // renderSteps together.
                  boolean saveChanged = composer.changedInstance(planModel) | composer.changedInstance(plan);
                  Object saveAction = composer.rememberedValue();
                  if (saveChanged || saveAction == empty) {
                     saveAction = new PlanSaveAction(planModel, plan, (byte) 24);
                     composer.updateRememberedValue(saveAction);
                  }
                  Function0<Object> save = (Function0<Object>) saveAction;
                  boolean stateChanged = composer.changed(navigationState);
                  Object navigate = composer.rememberedValue();
                  if (stateChanged || navigate == empty) {
                     navigate = new NavigateAction(navigationState, (byte) 19);
                     composer.updateRememberedValue(navigate);
                  }
                  SystemLink.renderSteps(save, (Function0<Object>) navigate, composer, 0);
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(-410047943);
                  composer.endReplaceGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // Any other kind draws the text field cursor. The captures are the cursor brush, the
            // legacy field state, the current value and the offset mapping, and arg0 is the
            // modifier to decorate.
            SolidColor cursorBrush = (SolidColor) first;
            LegacyTextFieldState focusState = (LegacyTextFieldState) second;
            TextFieldValue fieldValue = (TextFieldValue) third;
            OffsetMapping offsetMapping = (OffsetMapping) fourth;
            Modifier baseModifier = (Modifier) arg0;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // This branch opens its own replace group and closes it just before returning the
            // modifier.
            composer.startReplaceGroup(-84507373);
            boolean animate = (Boolean) composer.consume(CursorLocals.LocalCursorBlinkEnabled);
            boolean animateChanged = composer.changed(animate);
            Object rememberedCursor = composer.rememberedValue();
            // Toggling LocalCursorBlinkEnabled creates a new CursorAnimationState, because the
            // cached one is replaced whenever animate changes.
            if (animateChanged || rememberedCursor == empty) {
               rememberedCursor = new CursorAnimationState(animate);
               composer.updateRememberedValue(rememberedCursor);
            }
            CursorAnimationState cursorState = (CursorAnimationState) rememberedCursor;
            // A cursor brush of 16L, the unspecified colour, counts as not visible.
            boolean visible = cursorBrush.value != 16L;
            // The cursor effect and its drawing are added only when all four conditions hold: the
            // window's focus, the field's focus, a collapsed selection, and visibility.
            if (((WindowInfo) composer.consume(CursorLocals.LocalWindowInfo)).isWindowFocused() && focusState.getHasFocus() && TextRange.isCollapsed(fieldValue.selection)
                  && visible) {
               composer.startReplaceGroup(-707487962);
               AnnotatedString text = fieldValue.text;
               long selection = fieldValue.selection;
               TextRange range = new TextRange(selection);
               boolean cursorChanged = composer.changedInstance(cursorState);
               Object restartEffect = composer.rememberedValue();
               if (cursorChanged || restartEffect == empty) {
                  restartEffect = new SelectionCallback(cursorState, null, (byte) 14);
                  composer.updateRememberedValue(restartEffect);
               }
               // The LaunchedEffect is keyed on the text and the selection range, so its coroutine
               // restarts whenever either of them changes.
               EffectsKt.LaunchedEffect(text, range, (Function2<Object, Object, Object>) restartEffect, composer);
               // The draw block depends on five inputs and is rebuilt when any one of them
               // changes.
               boolean drawChanged = composer.changedInstance(cursorState) | composer.changedInstance(offsetMapping) | composer.changed(fieldValue) | composer.changedInstance(focusState) | composer.changed(cursorBrush);
               Object drawLambda = composer.rememberedValue();
               if (drawChanged || drawLambda == empty) {
                  CursorDrawBlock cursorDraw = new CursorDrawBlock(cursorState, offsetMapping, fieldValue, focusState, cursorBrush);
                  composer.updateRememberedValue(cursorDraw);
                  drawLambda = cursorDraw;
               }
               // If the conditions fail, modifier keeps its initial EmptyModifier.INSTANCE value, and that value is
               // what gets returned.
               modifier = LayoutUtils.drawWithContent(baseModifier, (Function1<Object, Object>) drawLambda);
               composer.endReplaceGroup(false);
            } else {
               composer.startReplaceGroup(-705473241);
               composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
            return modifier;
         }
      }
   }
}
