package unnamed;

import com.selbenor.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The plans list and its rows. */
public final class PlanScreens {
    private PlanScreens() {
    }

    /**
     * The new-goal entry with its draft banner (ScreenContentLambda kind 2), refresh and new goal,
     * what the last load or change reported (a load failure, a message, the sync error, undo of a
     * removed plan), the confirmation of an item's removal, then each plan shown: its title, its top
     * bar (ScreenContentLambda kind 5) and its items with their checkboxes.
     */
    public static void PlansScreen(final PlanViewModel viewModel, GoalDraftViewModel draft, final Navigator navigator, Supplier onNewGoal,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1956812037);
        PlanUiState uiState = (PlanUiState) CollectorUtils.collectAsState(viewModel.state, composer).getValue();
        NewGoalEntry(viewModel, draft, navigator, composer);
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
        Reports(viewModel, uiState, composer);
        final ValueHolder confirming = (ValueHolder) remembered(viewModel, composer, () -> new ValueHolder(null));
        RemovalConfirmation(viewModel, confirming, composer);
        // What the top bars' edit and back do: open the plan's goal route, go back.
        Function1<Object, Object> onEdit = (Function1<Object, Object>) remembered(navigator, composer, () -> new OpenGoal(navigator));
        ValueHolder leave = (ValueHolder) remembered(navigator, composer, () -> new ValueHolder(null));
        leave.setValue(remembered(navigator, composer, () -> new NavAction(navigator, null)));
        for (Plan plan : shownPlans(uiState)) {
            // A group per plan, so each plan keeps its own remembered handlers however the list changes.
            composer.startReplaceGroup(plan.id.hashCode());
            TextComposables.text(plan.meta.title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            boolean barChanged = composer.changed(plan) | composer.changed(onEdit);
            Object topBar = composer.rememberedValue();
            if (barChanged || topBar == ComposerSentinels.empty) {
                topBar = new ScreenContentLambda(plan, onEdit, viewModel, leave, (byte) 5);
                composer.updateRememberedValue(topBar);
            }
            ((ScreenContentLambda) topBar).invoke(RowScope.INSTANCE, composer, 0);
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
                }, new LambdaFunction() {
                    @Override
                    public Object invoke(Object item) {
                        confirming.setValue(new ItemRemoval(shown.id, (PlanItem) item));
                        return Unit.INSTANCE;
                    }
                });
                composer.updateRememberedValue(actions);
            }
            List<PlanItem> items = plan.getItems();
            for (PlanItem item : items) {
                composer.startReplaceGroup(item.id.hashCode());
                PlanItemRow(item, (PlanItemActions) actions, composer, 0);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
        }
        composer.endReplaceGroup(false);
    }

    /** The plans the list shows: those whose status is the one the state picks (plans without one count as shown). */
    static List<Plan> shownPlans(PlanUiState uiState) {
        List<Plan> shown = new ArrayList<>();
        for (Plan plan : uiState.getPlans()) {
            if (plan.status == null || plan.status == uiState.getStatus()) {
                shown.add(plan);
            }
        }
        return shown;
    }

    /** ScreenContentLambda kind 2: the draft banner (continue, discard) and the new-goal entry, in a group of its own. */
    private static void NewGoalEntry(PlanViewModel viewModel, GoalDraftViewModel draft, Navigator navigator, Composer composer) {
        composer.startReplaceGroup(-1956812038);
        boolean entryChanged = composer.changed(draft) | composer.changed(navigator);
        Object entry = composer.rememberedValue();
        if (entryChanged || entry == ComposerSentinels.empty) {
            entry = new ScreenContentLambda(draft, viewModel, navigator, new ScreenOptions(true), (byte) 2);
            composer.updateRememberedValue(entry);
        }
        ((ScreenContentLambda) entry).invoke(LazyItemScope.INSTANCE, composer, 0);
        composer.endReplaceGroup(false);
    }

    /**
     * A failed load, the message of the last change (with the sync error it came from) and its
     * dismiss, then, while a removed plan can still come back, its undo.
     */
    private static void Reports(final PlanViewModel viewModel, PlanUiState uiState, Composer composer) {
        if (uiState.getLoadFailed()) {
            TextComposables.text(ResourceStrings.stringResource(R.string.plans_load_failed, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070);
        }
        Object message = uiState.getMessage();
        if (message instanceof Integer) {
            composer.startReplaceGroup(-1956812039);
            Object error = uiState.getSyncError();
            if (error instanceof ErrorInfo) {
                TextComposables.text(Strings.stringResource(R.string.plans_sync_error, new Object[]{((ErrorInfo) error).message}, composer), null,
                        0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            Object dismiss = remembered(viewModel, composer, () -> new Supplier() {
                @Override
                public Object invoke() {
                    viewModel.dismissMessage();
                    return Unit.INSTANCE;
                }
            });
            MaterialHelpers.statusBanner(SnackbarKind.Info, ResourceStrings.stringResource((Integer) message, composer), null, null, null, null,
                    dismiss, null, composer, 0, 0);
            composer.endReplaceGroup(false);
        }
        Plan removed = uiState.getRemovedPlan();
        if (removed != null) {
            composer.startReplaceGroup(-1956812040);
            Object undo = remembered(viewModel, composer, () -> new Supplier() {
                @Override
                public Object invoke() {
                    viewModel.undoRemove();
                    return Unit.INSTANCE;
                }
            });
            MaterialHelpers.statusBanner(SnackbarKind.Info, Strings.stringResource(R.string.plans_removed, new Object[]{removed.meta.title}, composer),
                    null, null, ResourceStrings.stringResource(R.string.plans_undo, composer), undo, null, null, composer, 0, 0);
            composer.endReplaceGroup(false);
        }
    }

    /** While an item's removal waits for confirmation: its question (DispatchFunction kind 11), remove and cancel. */
    private static void RemovalConfirmation(final PlanViewModel viewModel, final ValueHolder confirming, Composer composer) {
        final ItemRemoval removal = (ItemRemoval) confirming.getValue();
        if (removal == null) {
            return;
        }
        composer.startReplaceGroup(-1956812041);
        new DispatchFunction(removal.item, (byte) 11).invoke(composer, 0);
        Object confirm = remembered(removal, composer, () -> new Supplier() {
            @Override
            public Object invoke() {
                confirming.setValue(null);
                viewModel.removeItem(removal.planId, removal.item);
                return Unit.INSTANCE;
            }
        });
        Object cancel = remembered(confirming, composer, () -> new Supplier() {
            @Override
            public Object invoke() {
                confirming.setValue(null);
                return Unit.INSTANCE;
            }
        });
        UiHelpers.button((Supplier) confirm, null, true, null, null, null, null, null,
                NavScreens.label(-1956812042, ResourceStrings.stringResource(R.string.plans_remove_confirm, composer), composer), composer, 0, 0);
        UiHelpers.textButton((Supplier) cancel, null, true, null, null, null,
                NavScreens.label(-1956812043, ResourceStrings.stringResource(R.string.plans_cancel, composer), composer), composer, 0, 0);
        composer.endReplaceGroup(false);
    }

    /** One plan item: a checkbox with the item's title, and its removal. */
    public static void PlanItemRow(PlanItem item, PlanItemActions actions, Composer composer, int changed) {
        composer.startRestartGroup(-1433126312);
        boolean itemChanged = composer.changed(item) | composer.changed(actions);
        Object onChecked = composer.rememberedValue();
        if (itemChanged || onChecked == ComposerSentinels.empty) {
            onChecked = actions.checkedChange(item);
            composer.updateRememberedValue(onChecked);
        }
        CheckboxRow.checkboxRow(item.completed, onChecked, null, 0L, item.title, composer, 0, 12);
        Object onRemove = composer.rememberedValue();
        if (itemChanged || onRemove == ComposerSentinels.empty) {
            onRemove = actions.removal(item);
            composer.updateRememberedValue(onRemove);
        }
        UiHelpers.textButton((Supplier) onRemove, null, true, null, null, null,
                NavScreens.label(-1433126313, Strings.stringResource(R.string.plans_remove_item, new Object[]{item.title}, composer), composer), composer, 0, 0);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda(item, actions, (byte) 18));
        }
    }

    /** The plans list's two actions: refresh, then new goal. */
    public static void ActionButtons(Supplier first, Supplier second, Composer composer, int changed) {
        composer.startRestartGroup(1712846035);
        UiHelpers.textButton(first, null, true, null, null, null,
                NavScreens.label(-1140652226, ResourceStrings.stringResource(R.string.plans_refresh, composer), composer), composer, 0, 0);
        UiHelpers.button(second, null, true, null, null, null, null, null,
                NavScreens.label(1905321871, ResourceStrings.stringResource(R.string.plans_new_goal, composer), composer), composer, 0, 0);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda(first, second, (byte) 20));
        }
    }

    /** The value remembered at this place, made by {@code make} on first composition or when {@code key} changed. */
    private static Object remembered(Object key, Composer composer, java.util.function.Supplier<Object> make) {
        boolean keyChanged = composer.changed(key);
        Object value = composer.rememberedValue();
        if (keyChanged || value == ComposerSentinels.empty) {
            value = make.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** An item whose removal waits for confirmation, with its plan's id. */
    static final class ItemRemoval {
        final String planId;
        final PlanItem item;

        ItemRemoval(String planId, PlanItem item) {
            this.planId = planId;
            this.item = item;
        }
    }

    /** The top bar's edit: opens the plan's goal route. */
    private static final class OpenGoal implements Function1<Object, Object> {
        private final Navigator navigator;

        OpenGoal(Navigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public Object invoke(Object plan) {
            navigator.openGoal(((Plan) plan).id);
            return Unit.INSTANCE;
        }
    }
}
