package unnamed;

import com.selbenor.app.R;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The goal screens: the goals list, a route, a goal's phases, the date dialog and picker, the error dialog, and the plans screen's new-goal entry. */
public final class GoalScreens {
    private GoalScreens() {
    }

    private static void label(String text, UiComposer composer) {
        Texts.text(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private static void button(Object onClick, String text, UiComposer composer) {
        TextButtons.textButton(onClick, new DateLabel(text, null, (byte) 0), null, false, null, null, null, null, composer, 48);
    }

    /**
     * The goals list: close, its top content (the goal rows, composed with onOpenGoal as their
     * receiver, so that a row's click opens its goal), a new-goal button and its bottom content.
     */
    public static void goalListScreen(ScreenState state, Action onNewGoal, ValueCallback onOpenGoal, Action onClose, Object modifier,
            ComposableContent topContent, ComposableContent bottomContent, UiComposer composer, int changed) {
        Buttons.iconButton(onClose, null, true, null, null, null, SharedUi.closeIconContent, composer, 0, 0);
        if (topContent != null) {
            topContent.invoke(onOpenGoal, composer, 0);
        }
        button(onNewGoal, Resources.stringResource(R.string.goal_new, composer), composer);
        if (bottomContent != null) {
            bottomContent.invoke(ColumnScope.INSTANCE, composer, 0);
        }
    }

    /** A goal row of the list: the plan's title; a click hands its id to onOpenGoal. */
    public static void goalRow(Plan plan, ValueCallback onOpenGoal, UiComposer composer) {
        button(new PairAction(onOpenGoal, plan.id, (byte) 20), plan.meta.title, composer);
    }

    /** A route opened from a replan: its title, the route's action, and close. */
    public static void routeScreen(RouteState route, Action onCloseRoute, Action onRouteAction, Action onClose, UiComposer composer, int changed) {
        Buttons.iconButton(onClose, null, true, null, null, null, SharedUi.closeIconContent, composer, 0, 0);
        if (route != null && route.title != null) {
            label(route.title, composer);
        }
        button(onRouteAction, Resources.stringResource(R.string.route_open_plan, composer), composer);
        button(onCloseRoute, Resources.stringResource(R.string.route_close, composer), composer);
    }

    /**
     * A phase heading that expands and collapses, and when open one step card per step, each
     * followed by a button per material of the step that opens the material's web search.
     */
    public static void phaseSection(String heading, List steps, boolean open, Action onToggle, PhaseCallbacks callbacks, UiComposer composer, int changed) {
        button(onToggle, heading, composer);
        // The open section and each of its cards are groups of their own, so opening a section
        // never shifts what the sections after it remember.
        if (open) {
            composer.startReplaceGroup(-1550431542);
            for (Object step : steps) {
                composer.startReplaceGroup(((GoalStep) step).title.hashCode());
                new GoalEditContent(step, callbacks.goal, callbacks.referenceDate, callbacks.scope, callbacks.onStepEdit, (byte) 3)
                        .invoke(null, composer, 0);
                if (step instanceof PlanItem) {
                    for (StepMaterial material : ((PlanItem) step).materials) {
                        button(new SwitchTask(composer.context, new SearchQuery(material), Locale.getDefault(), (byte) 20),
                                Resources.formattedStringResource(R.string.step_material, new Object[]{material.label}, composer), composer);
                    }
                }
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
        }
    }

    /** A goal's phases in phase order; steps without a phase count as phase 0. */
    public static void goalDetail(Goal goal, LocalDate referenceDate, ScopeHandle scope, StateUpdater onStepEdit, UiComposer composer) {
        TreeMap<Integer, List> byPhase = new TreeMap<>();
        for (Object element : goal.steps) {
            Integer phase = ((GoalStep) element).phase;
            byPhase.computeIfAbsent(phase != null ? phase : 0, key -> new ArrayList<>()).add(element);
        }
        PhaseCallbacks callbacks = new PhaseCallbacks(goal, referenceDate, scope, onStepEdit);
        for (Map.Entry<Integer, List> entry : byPhase.entrySet()) {
            composer.startReplaceGroup(entry.getKey());
            new GoalEditContent(goal, entry.getKey(), entry.getValue(), callbacks, referenceDate, (byte) 4).invoke(null, composer, 0);
            composer.endReplaceGroup(false);
        }
    }

    /** A route's close: the close icon button. */
    public static void closeButton(Action onClose, UiComposer composer) {
        Buttons.iconButton(onClose, null, true, null, null, null, SharedUi.closeIconContent, composer, 0, 0);
    }

    /**
     * A date dialog: GoalEditContent kind 5 (today, later, pick date) handing its date to onDate, and
     * cancel; with the picker open, the date picker instead, whose confirm is SwitchTask kind 6 (into
     * the draft, when intoDraft: the edit form's deadline) or kind 10 (to onDate: a step moved later).
     */
    public static void dateDialog(ValueCallback onDate, boolean intoDraft, GoalEditor editor, LocalDate later, UiComposer composer) {
        String cancel = Resources.stringResource(R.string.goal_date_cancel, composer);
        if (!Boolean.TRUE.equals(editor.picker.getValue())) {
            composer.startReplaceGroup(-577211322);
            new GoalEditContent(onDate, LocalDate.now(), later, editor.openPicker, DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
                    .invoke(null, composer, 0);
            button(editor.closeDialogs, cancel, composer);
            composer.endReplaceGroup(false);
            return;
        }
        composer.startReplaceGroup(-577211321);
        String deadline = ((DraftState) editor.draft.getValue()).draftDueDate();
        Long initial = intoDraft && deadline != null && !deadline.isEmpty()
                ? LocalDate.parse(deadline).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() : null;
        DatePickerState state = DatePickers.rememberDatePickerState(initial, composer);
        boolean stateChanged = composer.changedInstance(state);
        Object remembered = composer.rememberedValue();
        if (stateChanged || remembered == ComposerSentinels.empty) {
            remembered = intoDraft ? new SwitchTask(state, editor.draft, editor.picker, (byte) 6) : new SwitchTask(onDate, state, editor.closeDialogs, (byte) 10);
            composer.updateRememberedValue(remembered);
        }
        Object confirm = remembered;
        String confirmLabel = Resources.stringResource(R.string.goal_date_confirm, composer);
        String fieldLabel = Resources.stringResource(R.string.goal_date_field, composer);
        DatePickers.datePickerDialog(editor.closeDialogs,
                (Function2<Object, Object, Object>) (slotComposer, changed) -> {
                    button(confirm, confirmLabel, (UiComposer) slotComposer);
                    return Unit.INSTANCE;
                },
                (Function2<Object, Object, Object>) (slotComposer, changed) -> {
                    button(editor.closeDialogs, cancel, (UiComposer) slotComposer);
                    return Unit.INSTANCE;
                },
                (Function2<Object, Object, Object>) (slotComposer, changed) -> {
                    DatePickers.datePicker(state, fieldLabel, (UiComposer) slotComposer);
                    return Unit.INSTANCE;
                },
                composer);
        composer.endReplaceGroup(false);
    }

    /** A dialog with the message and one button that dismisses it. */
    public static void errorDialog(int messageId, Action onDismiss, UiComposer composer, int changed) {
        label(Resources.stringResource(messageId, composer), composer);
        button(onDismiss, Resources.stringResource(R.string.goal_dialog_ok, composer), composer);
    }

    /**
     * The plans screen's new-goal entry: the "continue draft" banner when a draft has a title, an
     * "Open …" button per shown plan that hands its id to {@code onOpenPlan}, and, while no plans are
     * shown, a prompt to describe a goal.
     */
    public static void NewGoalContent(PlanViewModel planModel, PlanStore draft, Function0<Object> onNewGoal, Function1<Object, Object> onOpenPlan, Object modifier, ScreenOptions options,
            Composer composer, int changed) {
        PlanUiState plans = (PlanUiState) CollectorUtils.collectAsState(planModel.state, composer).getValue();
        if ((options == null || options.showDraftBanner) && draft.title != null) {
            composer.startReplaceGroup(-1524503203);
            TextComposables.text(Strings.stringResource(R.string.plans_draft_banner, new Object[]{draft.title}, composer), null, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
            Buttons.iconButton((Function0<Object>) draft.onConfirm, null, true, null, null, null,
                    NavScreens.label(-1524503204, ResourceStrings.stringResource(R.string.plans_draft_continue, composer), composer), composer, 0, 0);
            Buttons.iconButton((Function0<Object>) draft.onDiscard, null, true, null, null, null,
                    NavScreens.label(-1524503205, ResourceStrings.stringResource(R.string.plans_draft_discard, composer), composer), composer, 0, 0);
            composer.endReplaceGroup(false);
        }
        // Each shown plan can be opened on its goal route by id (onOpenPlan).
        List<Plan> shownPlans = PlanScreens.shownPlans(plans);
        for (Plan plan : shownPlans) {
            composer.startReplaceGroup(-1524503208);
            final Plan shown = plan;
            Buttons.iconButton(new Supplier() {
                @Override
                public Object invoke() {
                    return onOpenPlan.invoke(shown.id);
                }
            }, null, true, null, null, null, NavScreens.label(-1524503209, Strings.stringResource(R.string.plans_open, new Object[]{plan.goal.title}, composer),
                    composer), composer, 0, 0);
            composer.endReplaceGroup(false);
        }
        if (shownPlans.isEmpty() && !plans.getLoading()) {
            composer.startReplaceGroup(-1524503206);
            TextComposables.text(ResourceStrings.stringResource(R.string.plans_empty, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
            Buttons.iconButton(onNewGoal, null, true, null, null, null,
                    NavScreens.label(-1524503207, ResourceStrings.stringResource(R.string.plans_describe_goal, composer), composer), composer, 0, 0);
            composer.endReplaceGroup(false);
        }
    }
}
