/*
 * Composable content bodies chosen by the kind byte. Kind 0 draws the goal edit form, 1 the goal
 * list screen, 2 a route screen, 3 a single step card, 4 a collapsible phase section, and any
 * other kind the date choice buttons. Each constructor stores its arguments in the five Object
 * fields and fixes kind, except the six-argument one, which takes kind from the caller. invoke
 * then casts the fields back to the types its branch expects, so the slot a constructor fills must
 * match the cast in that branch. Every branch runs its body only when composer.shouldExecute
 * allows it, and caches its callbacks in the composer's remembered values, rebuilding them only
 * when a captured input changes.
 */
package unnamed;

import com.selbenor.app.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class GoalEditContent implements TriFunction {
    /**
     * Selects the branch of invoke: values 0 to 4 each have their own case, and every other value
     * falls to the date-choice default.
     */
    public final byte kind;
    /**
     * The five payload slots are typed Object because each kind stores different types in them;
     * what a slot means is fixed only by the cast in that kind's branch of invoke.
     */
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object fourth;

    /**
     * Edit form (kind 0): draftState goes to first, dialogState to second, status to third, the
     * event callback to fourth and the close action to fifth, matching the casts in case 0.
     */
    public GoalEditContent(MutableValue first, GoalSaveStatus third, ValueCallback fourth, Action fifth, MutableValue second) {
        kind = 0;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * List screen (kind 1): the navigator is in second, the two content slots are in third and
     * fourth, and the close action is in fifth.
     */
    public GoalEditContent(ScreenState first, GoalNavigator second, Action fifth, ComposableContent third, ComposableContent fourth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Used for the kinds without a typed constructor; slots are stored in parameter order, so
     * callers must pass them in the order the target branch casts them, for example step, goal,
     * reference date, scope and edit updater for kind 3.
     */
    public GoalEditContent(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Date choice (kind 5): the two dates go to first and second, the formatter to third, the
     * selection callback to fourth and the pick action to fifth; kind 5 is handled by the default
     * branch.
     */
    public GoalEditContent(ValueCallback fourth, LocalDate first, LocalDate second, Action fifth, DateTimeFormatter third) {
        kind = 5;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that has never been written, and each
        // branch compares against it so that a cached callback is built on the first composition.
        EmptySentinel empty = ComposerConstants.EMPTY;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (kind) {
            case 0:
                {
                    MutableValue draftState = (MutableValue) first;
                    GoalSaveStatus status = (GoalSaveStatus) third;
                    ValueCallback onEvent = (ValueCallback) fourth;
                    Action onClose = (Action) fifth;
                    MutableValue dialogState = (MutableValue) second;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    // The body runs only when shouldExecute returns true for the low flag bits;
                    // otherwise skipToGroupEnd in the else keeps the content emitted on an earlier
                    // run, and every branch below follows the same pattern.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = FillModifiers.FILL_MAX_WIDTH;
                        // Full-width column padded by 20 on one axis and 24 on one side; the
                        // arrangement below spaces its children 12 apart.
                        UiModifier columnModifier = LayoutUtils.paddingSides(LayoutUtils.paddingSymmetric(fillWidth, 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, new AlignmentSelector((byte) 1)), UiConstants.columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap columnLocals = composer.currentLocalMap();
                        UiModifier columnMaterialized = UiToolkit.materialize(composer, columnModifier);
                        // Opens the column node: an existing node is reused, and a new one is
                        // created with LayoutNodes.CONSTRUCTOR while the composer is inserting.
                        // Then the measure policy, locals, key hash and modifier are pushed before
                        // any child is emitted.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        NodeUpdates.update(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiConstants.setLocalMap;
                        NodeUpdates.update(setLocalMap, composer, columnLocals);
                        Integer keyHashValue = columnKeyHash;
                        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
                        NodeUpdates.update(setCompositeKeyHash, composer, keyHashValue);
                        NodeUpdates.applyPending(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        NodeUpdates.update(setModifier, composer, columnMaterialized);
                        VerticalAlign rowAlignment = UiConstants.rowAlignment;
                        // Header row holding the close button, the weighted title and the save
                        // button; its node is opened the same way as the column's.
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(SharedUi.rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocals = composer.currentLocalMap();
                        UiModifier rowMaterialized = UiToolkit.materialize(composer, ModifierRoot.INSTANCE);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.update(setLocalMap, composer, rowLocals);
                        ComposeSupport.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                        NodeUpdates.update(setModifier, composer, rowMaterialized);
                        Buttons.iconButton(onClose, null, false, null, null, null, SharedUi.closeIconContent, composer, 805306368, 510);
                        String titleText = Resources.stringResource(R.string.goal_edit_title, composer);
                        TextStyleSpec titleStyle = ((TypographySet) composer.current(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
                        // A weight of 1 with fill set lets the title take all the width the two
                        // icon buttons leave, which places the save button at the end of the row.
                        Texts.text(titleText, new WeightModifier(1.0F, true), 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                        // The save action is rebuilt whenever the event callback or the draft
                        // state object changes, so it does not keep calling an old callback.
                        boolean saveChanged = composer.changed(onEvent) | composer.changed(draftState);
                        Object saveAction = composer.rememberedValue();
                        if (saveChanged || saveAction == empty) {
                            saveAction = new EditorAction(onEvent, draftState, (byte) 1);
                            composer.updateRememberedValue(saveAction);
                        }
                        // Save is enabled only while the current draft reports canSave and the
                        // status is anything but Saving.
                        Buttons.iconButton((Action) saveAction, null, ((GoalDraft) draftState.getValue()).canSave() && status != GoalSaveStatus.Saving, null, null, null, SharedUi.saveIconContent, composer,
                                805306368, 506);
                        // Closes the header row; the column stays open until the final
                        // endGroup(true) of this branch.
                        composer.endGroup(true);
                        String title = ((GoalDraft) draftState.getValue()).title;
                        // The title is flagged invalid when it is blank or longer than 200
                        // characters after trimming: 198 letters with four surrounding spaces
                        // pass, while 201 letters fail.
                        boolean titleInvalid = StringsKt.isBlank(((GoalDraft) draftState.getValue()).title)
                                || StringsKt.trim(((GoalDraft) draftState.getValue()).title).toString().length() > 200;
                        // Both text fields write through StateUpdater objects tied to draftState,
                        // and each is rebuilt when that state object changes.
                        boolean titleChanged = composer.changed(draftState);
                        Object onTitleChange = composer.rememberedValue();
                        if (titleChanged || onTitleChange == empty) {
                            onTitleChange = new StateUpdater(draftState, (byte) 9);
                            composer.updateRememberedValue(onTitleChange);
                        }
                        UiToolkit.textField(title, (ValueCallback) onTitleChange, fillWidth, false, null, SharedUi.titleLabel, null, null, null, titleInvalid, null, null, null, false, 0, 0,
                                null, null, composer, 1573248, 0, 8380344);
                        String description = ((GoalDraft) draftState.getValue()).description;
                        // Unlike the title, the description is measured untrimmed and may be
                        // empty; only a length above 2000 marks it as an error.
                        boolean descriptionTooLong = ((GoalDraft) draftState.getValue()).description.length() > 2000;
                        boolean descriptionChanged = composer.changed(draftState);
                        Object onDescriptionChange = composer.rememberedValue();
                        if (descriptionChanged || onDescriptionChange == empty) {
                            onDescriptionChange = new StateUpdater(draftState, (byte) 10);
                            composer.updateRememberedValue(onDescriptionChange);
                        }
                        UiToolkit.textField(description, (ValueCallback) onDescriptionChange, fillWidth, false, null, SharedUi.descriptionLabel, null, null, null, descriptionTooLong, null, null, null, false, 0, 3,
                                null, null, composer, 1573248, 805306368, 7856056);
                        // The dialog toggle is cached with no change check, so it is built only
                        // when the slot is empty and keeps the dialogState it first captured.
                        Object dialogToggle = composer.rememberedValue();
                        if (dialogToggle == empty) {
                            dialogToggle = new StateToggle(dialogState, (byte) 20);
                            composer.updateRememberedValue(dialogToggle);
                        }
                        // The button's content is a remembered composable built from draftState.
                        Buttons.outlinedButton((Action) dialogToggle, fillWidth, false, null, null, null, null, ComposableLambdas.remember(-1770358429, new DraftContent(draftState, (byte) 1), composer),
                                composer, 805306422, 508);
                        // The dialog depends on the enum ordinal: ordinal 3 shows the conflict
                        // dialog, ordinal 4 the update-failed dialog, and any other status an
                        // empty group. Reordering the GoalSaveStatus constants therefore changes
                        // which status opens which dialog.
                        int ordinal = status.ordinal();
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Each outcome opens its own group key, even the empty one, so the
                                // remembered dismiss action of one dialog is not read by the other
                                // after the status changes.
                                composer.startGroup(-1389530055);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1389532719);
                                boolean retryChanged = composer.changed(onEvent) | composer.changed(draftState);
                                Object onDismiss = composer.rememberedValue();
                                if (retryChanged || onDismiss == empty) {
                                    // The update-failed dialog dismisses through an EditorAction
                                    // of kind 3, the conflict dialog below uses kind 2, and the
                                    // save button kind 1; all capture the same callback and draft.
                                    onDismiss = new EditorAction(onEvent, draftState, (byte) 3);
                                    composer.updateRememberedValue(onDismiss);
                                }
                                GoalScreens.errorDialog(R.string.goal_step_update_failed, (Action) onDismiss, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startGroup(-1389535828);
                            boolean conflictChanged = composer.changed(onEvent) | composer.changed(draftState);
                            Object onDismiss = composer.rememberedValue();
                            if (conflictChanged || onDismiss == empty) {
                                onDismiss = new EditorAction(onEvent, draftState, (byte) 2);
                                composer.updateRememberedValue(onDismiss);
                            }
                            GoalScreens.errorDialog(R.string.goal_edit_conflict, (Action) onDismiss, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the column node opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ScreenState state = (ScreenState) first;
                    GoalNavigator navigator = (GoalNavigator) second;
                    Action onClose = (Action) fifth;
                    ComposableContent topContent = (ComposableContent) third;
                    ComposableContent bottomContent = (ComposableContent) fourth;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Both navigator callbacks are keyed on the navigator instance, so passing
                        // a new navigator object replaces both cached callbacks.
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object openNewGoal = composer.rememberedValue();
                        if (navigatorChanged || openNewGoal == empty) {
                            // Bound reference to the navigator's openNewGoal method, reused across
                            // recompositions while the same navigator instance is passed.
                            BoundFunctionRef reference = new BoundFunctionRef(0, navigator, GoalNavigator.class, "openNewGoal", "openNewGoal()V", 0, (byte) 10);
                            composer.updateRememberedValue(reference);
                            openNewGoal = reference;
                        }
                        Action onNewGoal = (Action) openNewGoal;
                        boolean navigatorChangedAgain = composer.changedInstance(navigator);
                        Object onOpenGoal = composer.rememberedValue();
                        if (navigatorChangedAgain || onOpenGoal == empty) {
                            onOpenGoal = new NavigatorAction(navigator, (byte) 2);
                            composer.updateRememberedValue(onOpenGoal);
                        }
                        // The list screen gets the new-goal action, the open-goal callback, the
                        // outer close action and the top and bottom content.
                        GoalScreens.goalListScreen(state, onNewGoal, (ValueCallback) onOpenGoal, onClose, null, topContent, bottomContent, composer, 196616);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    RouteState route = (RouteState) first;
                    GoalNavigator navigator = (GoalNavigator) second;
                    ScreenState state = (ScreenState) third;
                    ScopeHandle scope = (ScopeHandle) fourth;
                    Action onClose = (Action) fifth;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object closeRoute = composer.rememberedValue();
                        if (navigatorChanged || closeRoute == empty) {
                            // closeRoute is bound as a method reference on the navigator and
                            // cached until the navigator instance changes.
                            BoundFunctionRef reference = new BoundFunctionRef(0, navigator, GoalNavigator.class, "closeRoute", "closeRoute()V", 0, (byte) 5);
                            composer.updateRememberedValue(reference);
                            closeRoute = reference;
                        }
                        Action onCloseRoute = (Action) closeRoute;
                        // The route action captures navigator, state and scope, so it is rebuilt
                        // when any of those three instances changes.
                        boolean actionChanged = composer.changedInstance(navigator) | composer.changedInstance(state) | composer.changedInstance(scope);
                        Object routeAction = composer.rememberedValue();
                        if (actionChanged || routeAction == empty) {
                            routeAction = new NavigatorRouteAction(navigator, state, scope, (byte) 0);
                            composer.updateRememberedValue(routeAction);
                        }
                        Action onRouteAction = (Action) routeAction;
                        RouteStateCompanion routeCompanion = RouteState.COMPANION;
                        // The route screen gets both route callbacks plus the outer close action.
                        GoalScreens.routeScreen(route, onCloseRoute, onRouteAction, onClose, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    GoalStep step = (GoalStep) first;
                    Goal goal = (Goal) second;
                    LocalDate referenceDate = (LocalDate) third;
                    ScopeHandle scope = (ScopeHandle) fourth;
                    StateUpdater onStepEdit = (StateUpdater) fifth;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // dueDate is stored as text and parsed with the default ISO date format,
                        // so a malformed value throws DateTimeParseException during composition.
                        LocalDate dueDate = LocalDate.parse(step.dueDate);
                        String goalLabel = UiQueries.goalLabel(goal);
                        long contentColor = ((ColorValue) composer.current(ColorLocals.LOCAL_CONTENT_COLOR)).value;
                        String title = step.title;
                        // The displayed date uses the locale's medium style for the same due date.
                        String formattedDate = dueDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
                        String note = step.note;
                        // A blank or whitespace-only note is passed as null, not as text.
                        String shownNote = StringsKt.isBlank(note) ? null : note;
                        // Overdue means strictly before the reference date, so a step due on the
                        // reference date is not overdue here. The kind 4 phase logic treats that
                        // same day as due.
                        boolean overdue = dueDate.compareTo(referenceDate) < 0;
                        StepCardModel model = new StepCardModel(goalLabel, contentColor, title, formattedDate, shownNote, overdue);
                        // Both step actions capture scope, goal and step and differ only in their
                        // kind byte; each is rebuilt when any of those instances changes.
                        boolean primaryChanged = composer.changedInstance(scope) | composer.changedInstance(goal) | composer.changedInstance(step);
                        Object primaryAction = composer.rememberedValue();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new StepAction(scope, goal, step, (byte) 0);
                            composer.updateRememberedValue(primaryAction);
                        }
                        Action onPrimary = (Action) primaryAction;
                        boolean secondaryChanged = composer.changedInstance(scope) | composer.changedInstance(goal) | composer.changedInstance(step);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new StepAction(scope, goal, step, (byte) 1);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        Action onSecondary = (Action) secondaryAction;
                        // The edit action pairs the edit updater with this step and is rebuilt
                        // when either of them changes.
                        boolean editChanged = composer.changed(onStepEdit) | composer.changedInstance(step);
                        Object editAction = composer.rememberedValue();
                        if (editChanged || editAction == empty) {
                            editAction = new PairAction(onStepEdit, step, (byte) 20);
                            composer.updateRememberedValue(editAction);
                        }
                        StepCards.stepCard(model, onPrimary, onSecondary, null, null, (Action) editAction, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Goal goal = (Goal) first;
                    Integer phase = (Integer) second;
                    List phaseSteps = (List) third;
                    PhaseCallbacks callbacks = (PhaseCallbacks) fourth;
                    LocalDate referenceDate = (LocalDate) fifth;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The set of phases expanded by default is computed once per goal id.
                        // Later changes to the goal's steps under the same id leave the cached set
                        // as it was.
                        boolean goalChanged = composer.changed(goal.id);
                        Object expanded = composer.rememberedValue();
                        if (goalChanged || expanded == empty) {
                            // Expanded by default: phases with an unfinished step due by the reference date,
                            // plus the first phase (in order) that still has an unfinished step.
                            Iterable allSteps = goal.steps;
                            // Groups steps by phase in first-seen order; a step with a null phase
                            // is filed under 0.
                            LinkedHashMap byPhase = new LinkedHashMap<>();
                            for (Object element : allSteps) {
                                Integer stepPhase = ((GoalStep) element).phase;
                                Integer phaseKey = stepPhase != null ? stepPhase.intValue() : 0;
                                Object group = byPhase.get(phaseKey);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byPhase.put(phaseKey, group);
                                }
                                ((List) group).add(element);
                            }
                            // Walks the phases in ascending order and stops at the first one whose
                            // group holds a step that is not done; firstOpen ends null when every
                            // step is done.
                            Iterator phaseIterator = CollectionsKt.sorted((Iterable) byPhase.keySet()).iterator();
                            Object firstOpen;
                            search: while (true) {
                                if (!phaseIterator.hasNext()) {
                                    firstOpen = null;
                                    break;
                                }
                                firstOpen = phaseIterator.next();
                                Iterable group = (Iterable) MapHelpers.getValue(((Number) firstOpen).intValue(), byPhase);
                                // Groups built above always hold at least one step, so in practice
                                // only the done-check loop moves the search on to the next phase.
                                if (group instanceof Collection && ((Collection) group).isEmpty()) {
                                    continue;
                                }
                                Iterator groupIterator = group.iterator();
                                do {
                                    if (!groupIterator.hasNext()) {
                                        continue search;
                                    }
                                } while (((GoalStep) groupIterator.next()).done);
                                break;
                            }
                            Integer openPhase = (Integer) firstOpen;
                            // Collects the phases that have an unfinished step due on or before
                            // the reference date, keeping the order of byPhase.
                            LinkedHashMap duePhases = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) byPhase.entrySet()) {
                                List value = (List) entry.getValue();
                                if (value != null && value.isEmpty()) {
                                    continue;
                                }
                                for (GoalStep candidate : (List<GoalStep>) value) {
                                    // Dates are parsed only for unfinished steps, and the inner
                                    // loop stops at the first qualifying step of each phase.
                                    if (!candidate.done && LocalDate.parse(candidate.dueDate).compareTo(referenceDate) <= 0) {
                                        duePhases.put(entry.getKey(), entry.getValue());
                                        break;
                                    }
                                }
                            }
                            Set duePhaseKeys = duePhases.keySet();
                            Collection openPhases;
                            if (openPhase != null) {
                                openPhases = CommonHelpers.setOf(openPhase);
                            } else {
                                openPhases = EmptyElementSet.INSTANCE;
                            }
                            int openCount = openPhases.size();
                            int capacity = MapHelpers.mapCapacity(duePhaseKeys.size() + openCount);
                            // The LinkedHashSet puts the due phases first and the open phase last,
                            // dropping it if already present. Example: phase 0 all done, phase 1
                            // unfinished and due later, phase 2 unfinished and overdue give
                            // openPhase 1, due phases {2} and an expanded set of {2, 1}. If every
                            // step is done, the set is empty.
                            AbstractCollection expandedPhases = new LinkedHashSet<>(capacity);
                            expandedPhases.addAll((Collection) duePhaseKeys);
                            IterableHelpers.addAll(openPhases, expandedPhases);
                            composer.updateRememberedValue(expandedPhases);
                            expanded = expandedPhases;
                        }
                        Set expandedSet = (Set) expanded;
                        // The open state is saved under the goal id and the phase, so each phase
                        // section of each goal keeps its own flag.
                        Object[] keys = {goal.id, phase};
                        boolean initialChanged = composer.changedInstance(expandedSet) | composer.changed(phase);
                        Object initialValue = composer.rememberedValue();
                        if (initialChanged || initialValue == empty) {
                            // The initializer pairs the expanded set with this phase and is
                            // rebuilt when the set instance or the phase changes.
                            initialValue = new PairAction(expandedSet, phase, (byte) 21);
                            composer.updateRememberedValue(initialValue);
                        }
                        MutableValue openState = (MutableValue) SaveableState.rememberSaveable(keys, (Action) initialValue, composer, 0);
                        List phases = goal.phases;
                        // getOrNull yields null for a phase index past the end of goal.phases, so
                        // such a phase falls back to the numbered resource string below.
                        Phase phaseInfo = (Phase) CollectionsKt.getOrNull(phases, phase);
                        String heading;
                        if (phaseInfo != null) {
                            heading = phaseInfo.name;
                        } else {
                            heading = null;
                        }
                        // The two heading branches open distinct groups, so the resource lookup's
                        // composer slots exist only in the fallback branch.
                        if (heading == null) {
                            composer.startGroup(1691617402);
                            // The shown number is one more than the phase index: phase 0 is
                            // formatted with 1.
                            heading = Resources.formattedStringResource(R.string.goal_phase, new Object[]{phase.intValue() + 1}, composer);
                        } else {
                            composer.startGroup(1691616193);
                        }
                        composer.endGroup(false);
                        // The steps are sorted into a new list on each run of this body;
                        // phaseSteps itself is not reordered.
                        List sortedSteps = CollectionsKt.sortedWith(phaseSteps, new StepComparator((byte) 11));
                        boolean isOpen = (Boolean) openState.getValue();
                        boolean openChanged = composer.changed(openState);
                        Object toggle = composer.rememberedValue();
                        if (openChanged || toggle == empty) {
                            // The toggle action is tied to openState and rebuilt when that state
                            // object changes.
                            toggle = new StateToggle(openState, (byte) 8);
                            composer.updateRememberedValue(toggle);
                        }
                        GoalScreens.phaseSection(heading, sortedSteps, isOpen, (Action) toggle, callbacks, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 4 lands here, which the kind 5 constructor depends on.
                    ValueCallback onDateSelected = (ValueCallback) fourth;
                    LocalDate firstDate = (LocalDate) first;
                    LocalDate secondDate = (LocalDate) second;
                    Action onPickDate = (Action) fifth;
                    DateTimeFormatter formatter = (DateTimeFormatter) third;
                    UiComposer composer = (UiComposer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Each date button caches a DateChoice that captures the selection
                        // callback and its own date, and it is rebuilt when either changes.
                        boolean firstChanged = composer.changed(onDateSelected) | composer.changedInstance(firstDate);
                        Object selectFirst = composer.rememberedValue();
                        if (firstChanged || selectFirst == empty) {
                            selectFirst = new DateChoice(onDateSelected, firstDate, (byte) 1);
                            composer.updateRememberedValue(selectFirst);
                        }
                        TextButtons.textButton((Action) selectFirst, SharedUi.firstDateContent, null, false, null, null, null, null, composer, 48);
                        boolean secondChanged = composer.changed(onDateSelected) | composer.changedInstance(secondDate);
                        Object selectSecond = composer.rememberedValue();
                        if (secondChanged || selectSecond == empty) {
                            selectSecond = new DateChoice(onDateSelected, secondDate, (byte) 0);
                            composer.updateRememberedValue(selectSecond);
                        }
                        // Only the second date's button label is built from the date and the
                        // formatter; the first-date and pick buttons use fixed content from
                        // SharedUi.
                        TextButtons.textButton((Action) selectSecond, ComposableLambdas.remember(479141638, new DateLabel(secondDate, formatter, (byte) 9), composer), null, false, null,
                                null, null, null, composer, 48);
                        TextButtons.textButton(onPickDate, SharedUi.pickDateContent, null, false, null, null, null, null, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
