package unnamed;

import com.selbenor.app.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The goal screens: the goals list, a route, a goal's phases, the error dialog, and the plans screen's new-goal entry. */
public final class GoalScreens {
    private GoalScreens() {
    }

    private static void label(String text, UiComposer composer) {
        Texts.text(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    private static void button(Action onClick, String text, UiComposer composer) {
        TextButtons.textButton(onClick, new DateLabel(text, null, (byte) 0), null, false, null, null, null, null, composer, 48);
    }

    /** The goals list: its top content, the selected plan (click opens it), a new-goal button and its bottom content. */
    public static void goalListScreen(ScreenState state, Action onNewGoal, ValueCallback onOpenGoal, Action onClose, Object modifier,
            ComposableContent topContent, ComposableContent bottomContent, UiComposer composer, int changed) {
        Buttons.iconButton(onClose, null, true, null, null, null, SharedUi.closeIconContent, composer, 0, 0);
        if (topContent != null) {
            topContent.invoke(qw.INSTANCE, composer, 0);
        }
        Plan plan = state != null ? state.plan : null;
        if (plan != null) {
            button(new PairAction(onOpenGoal, plan.id, (byte) 20), plan.meta.title, composer);
        }
        button(onNewGoal, "New goal", composer);
        if (bottomContent != null) {
            bottomContent.invoke(qw.INSTANCE, composer, 0);
        }
    }

    /** A route opened from a replan: its title, the route's action, and close. */
    public static void routeScreen(RouteState route, Action onCloseRoute, Action onRouteAction, Action onClose, UiComposer composer, int changed) {
        Buttons.iconButton(onClose, null, true, null, null, null, SharedUi.closeIconContent, composer, 0, 0);
        if (route != null && route.title != null) {
            label(route.title, composer);
        }
        button(onRouteAction, "Open plan", composer);
        button(onCloseRoute, "Close", composer);
    }

    /** A phase heading that expands and collapses, and when open one step card per step. */
    public static void phaseSection(String heading, List steps, boolean open, Action onToggle, PhaseCallbacks callbacks, UiComposer composer, int changed) {
        button(onToggle, heading, composer);
        if (open) {
            for (Object step : steps) {
                new GoalEditContent(step, callbacks.goal, callbacks.referenceDate, callbacks.scope, callbacks.onStepEdit, (byte) 3)
                        .invoke(null, composer, 0);
            }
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
            new GoalEditContent(goal, entry.getKey(), entry.getValue(), callbacks, referenceDate, (byte) 4).invoke(null, composer, 0);
        }
    }

    /** A dialog with the message and one button that dismisses it. */
    public static void errorDialog(int messageId, Action onDismiss, UiComposer composer, int changed) {
        label(Resources.stringResource(messageId, composer), composer);
        button(onDismiss, "OK", composer);
    }

    /**
     * The plans screen's new-goal entry: the "continue draft" banner when a draft has a title, and,
     * while no plans are shown, a prompt to describe a goal. {@code onOpenPlan} (open a plan by id) has
     * no widget here: each plan's own top bar opens it.
     */
    public static void NewGoalContent(PlanViewModel planModel, PlanStore draft, av0 onNewGoal, lv0 onOpenPlan, Object modifier, ScreenOptions options,
            iw0 composer, int changed) {
        PlanUiState plans = (PlanUiState) CollectorUtils.collectAsState(planModel.state, composer).getValue();
        if ((options == null || options.showDraftBanner) && draft.title != null) {
            composer.startReplaceGroup(-1524503203);
            n63.b(Strings.stringResource(R.string.plans_draft_banner, new Object[]{draft.title}, composer), null, 0L, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
            p7.K((av0) draft.onConfirm, null, true, null, null, null,
                    NavScreens.label(-1524503204, ResourceStrings.stringResource(R.string.plans_draft_continue, composer), composer), composer, 0, 0);
            p7.K((av0) draft.onDiscard, null, true, null, null, null,
                    NavScreens.label(-1524503205, ResourceStrings.stringResource(R.string.plans_draft_discard, composer), composer), composer, 0, 0);
            composer.endReplaceGroup(false);
        }
        if (PlanScreens.shownPlans(plans).isEmpty() && !plans.getLoading()) {
            composer.startReplaceGroup(-1524503206);
            n63.b(ResourceStrings.stringResource(R.string.plans_empty, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131070);
            p7.K(onNewGoal, null, true, null, null, null,
                    NavScreens.label(-1524503207, ResourceStrings.stringResource(R.string.plans_describe_goal, composer), composer), composer, 0, 0);
            composer.endReplaceGroup(false);
        }
    }
}
