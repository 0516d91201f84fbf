package unnamed;

import java.util.List;

import kotlin.Unit;

/** The plans list and its rows. */
public final class PlanScreens {
    private PlanScreens() {
    }

    /** Refresh and new-goal actions, then each plan's items with their checkboxes. */
    public static void PlansScreen(final PlanViewModel viewModel, Supplier onNewGoal, Composer composer, int changed) {
        PlanUiState uiState = (PlanUiState) CollectorUtils.collectAsState(viewModel.state, composer).getValue();
        boolean viewModelChanged = composer.changed(viewModel);
        Object refresh = composer.rememberedValue();
        if (viewModelChanged || refresh == ComposerSentinels.empty) {
            refresh = new Supplier() {
                @Override
                public Object invoke() {
                    viewModel.refreshPlans();
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(refresh);
        }
        ActionButtons((Supplier) refresh, onNewGoal, composer, 0);
        for (Plan plan : uiState.getPlans()) {
            // One checkbox handler per plan: it updates the item within this plan.
            boolean planChanged = composer.changed(plan);
            Object actions = composer.rememberedValue();
            if (planChanged || actions == ComposerSentinels.empty) {
                final Plan shown = plan;
                actions = new PlanItemActions(new ComposeLambda(viewModel, plan, (byte) 19), new MergeFunction() {
                    @Override
                    public Object invoke(Object item, Object checked) {
                        viewModel.sendItem(shown, (PlanItem) item, (Boolean) checked);
                        return Unit.INSTANCE;
                    }
                });
                composer.updateRememberedValue(actions);
            }
            List<PlanItem> items = plan.getItems();
            for (PlanItem item : items) {
                PlanItemRow(item, (PlanItemActions) actions, composer, 0);
            }
        }
    }

    /** One plan item: a checkbox with the item's title. */
    public static void PlanItemRow(PlanItem item, PlanItemActions actions, Composer composer, int changed) {
        composer.startRestartGroup(-1433126312);
        boolean itemChanged = composer.changed(item) | composer.changed(actions);
        Object onChecked = composer.rememberedValue();
        if (itemChanged || onChecked == ComposerSentinels.empty) {
            onChecked = actions.checkedChange(item);
            composer.updateRememberedValue(onChecked);
        }
        CheckboxRow.checkboxRow(item.completed, onChecked, null, 0L, item.title, composer, 0, 12);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda(item, actions, (byte) 18));
        }
    }

    /** The plans list's two actions: refresh, then new goal. */
    public static void ActionButtons(Supplier first, Supplier second, Composer composer, int changed) {
        composer.startRestartGroup(1712846035);
        UiHelpers.textButton(first, null, true, null, null, null, NavScreens.label(-1140652226, "Refresh", composer), composer, 0, 0);
        UiHelpers.button(second, null, true, null, null, null, null, null, NavScreens.label(1905321871, "New goal", composer), composer, 0, 0);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda(first, second, (byte) 20));
        }
    }
}
