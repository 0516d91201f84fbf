package unnamed;

import com.selbenor.app.R;

import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Pieces of the Today screen. */
public final class TodayComponents {
    private TodayComponents() {
    }

    /** The floating "New goal" button; {@code expanded} shows its label in full. */
    public static void NewGoalButton(Supplier onClick, Modifier modifier, boolean expanded, Object shape, long containerColor, long contentColor, Object elevation, Composer composer, int changed) {
        UiHelpers.button(onClick, modifier, true, shape, null, elevation, null, null,
                NavScreens.label(-503190447, ResourceStrings.stringResource(expanded ? R.string.plans_new_goal : R.string.today_new_goal_short, composer), composer), composer, 0, 0);
    }

    /** The refresh action (SwitchTask kind 0: back to the Today filter, then Today and the plans loaded again). */
    public static void RefreshButton(Supplier refresh, Composer composer) {
        IconButtons.iconButton(refresh, null, true, null, null,
                NavScreens.label(1466172054, ResourceStrings.stringResource(R.string.today_refresh, composer), composer), composer, 0, 0);
    }

    /** What the state tells beside the list: loading, load failure, a plan conflict and the completion and guest prompts. */
    public static void Notices(ScheduleUiState state, Composer composer) {
        if (state.getLoading()) {
            composer.text(ResourceStrings.stringResource(R.string.today_loading, composer));
        }
        if (state.getLoadFailed()) {
            composer.text(ResourceStrings.stringResource(R.string.today_load_failed, composer));
        }
        if (state.getPlanConflict()) {
            composer.text(ResourceStrings.stringResource(R.string.today_conflict, composer));
        }
        if (state.getShowCompletionPrompt()) {
            composer.text(ResourceStrings.stringResource(R.string.today_completion_prompt, composer));
        }
        if (state.getShowGuestPrompt()) {
            composer.text(ResourceStrings.stringResource(R.string.today_guest_prompt, composer));
        }
    }

    /** The day filter's choices other than the one shown: each adds its group to the list. */
    public static void FilterButtons(Navigator navigator, Composer composer) {
        composer.startReplaceGroup(-1859322457);
        DayFilter[] filters = {DayFilter.Upcoming, DayFilter.Done};
        int[] labels = {R.string.today_show_upcoming, R.string.today_show_done};
        for (int i = 0; i < filters.length; i++) {
            composer.startReplaceGroup(i);
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object show = composer.rememberedValue();
            if (navigatorChanged || show == ComposerSentinels.empty) {
                show = new ShowFilter(navigator, filters[i]);
                composer.updateRememberedValue(show);
            }
            if (navigator.selectedFilter.getValue() != filters[i]) {
                composer.startReplaceGroup(-1859322458);
                UiHelpers.textButton((Supplier) show, null, true, null, null, null,
                        NavScreens.label(-1859322459, ResourceStrings.stringResource(labels[i], composer), composer), composer, 0, 0);
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
        }
        composer.endReplaceGroup(false);
    }

    /** A group's heading in the schedule list. */
    public static final class SectionHeader implements Function2<Object, Object, Object> {
        private final String text;

        public SectionHeader(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ((Composer) composer).text(text);
            return Unit.INSTANCE;
        }
    }

    /** One entry of the schedule list, composed by {@link #EntryRow}. */
    public static final class EntryItem implements Function2<Object, Object, Object> {
        private final ScheduleEntry entry;
        private final ScheduleViewModel viewModel;
        private final boolean pending;

        public EntryItem(ScheduleEntry entry, ScheduleViewModel viewModel, boolean pending) {
            this.entry = entry;
            this.viewModel = viewModel;
            this.pending = pending;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            EntryRow(entry, viewModel, pending, (Composer) composer);
            return Unit.INSTANCE;
        }
    }

    /**
     * An entry: its title, subtitle, waiting-to-sync and snooze notes, and its action menu (done or
     * open, move, snooze) built as ActionHolder and DeferredActionRunnable define it. Move opens the
     * day picker (SwitchTask kind 19 hands it the entry's day); its confirm moves the entry there.
     */
    public static void EntryRow(ScheduleEntry entry, ScheduleViewModel viewModel, boolean pending, Composer composer) {
        // Keyed by the entry, so its menu and picker stay with it when it moves between groups.
        composer.startReplaceGroup(entry.getId().hashCode());
        Object menu = composer.rememberedValue();
        if (menu == ComposerSentinels.empty) {
            menu = new ValueHolder(null);
            composer.updateRememberedValue(menu);
        }
        Object picker = composer.rememberedValue();
        if (picker == ComposerSentinels.empty) {
            picker = new ValueHolder(null);
            composer.updateRememberedValue(picker);
        }
        ValueHolder menuShown = (ValueHolder) menu;
        ValueHolder pickerDay = (ValueHolder) picker;
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object remembered = composer.rememberedValue();
        if (viewModelChanged || remembered == ComposerSentinels.empty) {
            remembered = new ActionHolder(new ToggleDone(viewModel), new OpenPicker(menuShown, pickerDay), new SnoozeUntilTomorrow(viewModel));
            composer.updateRememberedValue(remembered);
        }
        ActionHolder actions = (ActionHolder) remembered;

        String name = entry.getSubtitle() == null ? entry.getTitle() : entry.getTitle() + " \u00b7 " + entry.getSubtitle();
        composer.text(entry.getTitle());
        composer.text(entry.getSubtitle());
        if (pending) {
            composer.text(ResourceStrings.stringResource(R.string.today_waiting, composer));
        }
        LocalDate today = viewModel.getState().getValue().getDay();
        if (entry.getSnoozedUntil() != null && LocalDate.parse(entry.getSnoozedUntil()).isAfter(today)) {
            composer.text(format(R.string.today_snoozed, entry.getSnoozedUntil(), composer));
        }
        UiHelpers.textButton(new SetHolder(menuShown, Boolean.TRUE), null, true, null, null, null,
                NavScreens.label(-1207365431, format(R.string.today_actions, name, composer), composer), composer, 0, 0);
        if (menuShown.getValue() != null) {
            composer.startReplaceGroup(-1616225180);
            Supplier close = new SetHolder(menuShown, null);
            int toggle = entry.checked ? R.string.today_mark_open : R.string.today_mark_done;
            UiHelpers.textButton(new DeferredActionRunnable(actions, entry, close, (byte) 0), null, true, null, null, null,
                    NavScreens.label(-1616225181, format(toggle, name, composer), composer), composer, 0, 0);
            UiHelpers.textButton(new DeferredActionRunnable(actions, entry, close, (byte) 1), null, true, null, null, null,
                    NavScreens.label(-1616225182, format(R.string.today_move, name, composer), composer), composer, 0, 0);
            UiHelpers.textButton(new DeferredActionRunnable(close, actions, entry), null, true, null, null, null,
                    NavScreens.label(-1616225183, format(R.string.today_snooze, name, composer), composer), composer, 0, 0);
            composer.endReplaceGroup(false);
        }
        if (pickerDay.getValue() != null) {
            // The date picker on the entry's day: its confirm (SwitchTask kind 10) moves the entry to a
            // valid day, or sends nothing, and closes it; cancel keeps the day.
            composer.startReplaceGroup(-1616225184);
            long day = LocalDate.parse((String) pickerDay.getValue()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            DatePickerState state = DatePickers.rememberDatePickerState(day, composer);
            Supplier close = new SetHolder(pickerDay, null);
            DatePickers.datePicker(state, format(R.string.today_new_day, name, composer), composer);
            NavScreens.actionButton(new SwitchTask(new MoveTo(viewModel, entry), state, close, (byte) 10), true,
                    NavScreens.label(-1616225186, format(R.string.today_move_confirm, name, composer), composer), composer);
            UiHelpers.textButton(close, null, true, null, null, null,
                    NavScreens.label(-1616225187, format(R.string.today_move_cancel, name, composer), composer), composer, 0, 0);
            composer.endReplaceGroup(false);
        }
        composer.endReplaceGroup(false);
    }

    private static String format(int id, Object arg, Composer composer) {
        return String.format(ResourceStrings.stringResource(id, composer), arg);
    }

    /** An entry's toggle: marks it done or open (a CompletionEdit). */
    private static final class ToggleDone implements MergeFunction {
        private final ScheduleViewModel viewModel;

        ToggleDone(ScheduleViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object entry, Object done) {
            viewModel.applyEntryUpdate((ScheduleEntry) entry, new CompletionEdit((Boolean) done));
            return Unit.INSTANCE;
        }
    }

    /** An entry's select: closes its menu and opens the day picker on the entry's day (SwitchTask kind 19). */
    private static final class OpenPicker implements LambdaFunction {
        private final ValueHolder menu;
        private final ValueHolder pickerDay;

        OpenPicker(ValueHolder menu, ValueHolder pickerDay) {
            this.menu = menu;
            this.pickerDay = pickerDay;
        }

        @Override
        public Object invoke(Object entry) {
            return new SwitchTask(entry, menu, pickerDay, (byte) 19).run();
        }
    }

    /** An entry's dismiss: snoozes it until tomorrow (a SnoozeEdit). */
    private static final class SnoozeUntilTomorrow implements LambdaFunction {
        private final ScheduleViewModel viewModel;

        SnoozeUntilTomorrow(ScheduleViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object entry) {
            LocalDate tomorrow = viewModel.getState().getValue().getDay().plusDays(1);
            viewModel.applyEntryUpdate((ScheduleEntry) entry, new SnoozeEdit(tomorrow.toString()));
            return Unit.INSTANCE;
        }
    }

    /** Sets a holder to its value on a tap. */
    private static final class SetHolder implements Supplier {
        private final ValueHolder holder;
        private final Object value;

        SetHolder(ValueHolder holder, Object value) {
            this.holder = holder;
            this.value = value;
        }

        @Override
        public Object invoke() {
            holder.setValue(value);
            return Unit.INSTANCE;
        }
    }

    /** The picker's confirm: the entry moves to the chosen day (a RescheduleEdit); no valid day moves nothing. */
    private static final class MoveTo implements LambdaFunction {
        private final ScheduleViewModel viewModel;
        private final ScheduleEntry entry;

        MoveTo(ScheduleViewModel viewModel, ScheduleEntry entry) {
            this.viewModel = viewModel;
            this.entry = entry;
        }

        @Override
        public Object invoke(Object day) {
            if (day != null) {
                viewModel.applyEntryUpdate(entry, new RescheduleEdit(day.toString()));
            }
            return Unit.INSTANCE;
        }
    }

    /** Shows a filter's group in the schedule list. */
    private static final class ShowFilter implements Supplier {
        private final Navigator navigator;
        private final DayFilter filter;

        ShowFilter(Navigator navigator, DayFilter filter) {
            this.navigator = navigator;
            this.filter = filter;
        }

        @Override
        public Object invoke() {
            navigator.selectedFilter.setValue(filter);
            return Unit.INSTANCE;
        }
    }
}
