// Stand-in for Material3's rememberDatePickerState, DatePickerDialog and DatePicker: the picker shows as a field a user types a date into (its DatePickerState keeps the day); nothing is drawn.
package unnamed;

final class DatePickers {
    private DatePickers() {
    }

    /** rememberDatePickerState: made on first composition, kept after. */
    static DatePickerState rememberDatePickerState(Long initialSelectedDateMillis, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new DatePickerState(initialSelectedDateMillis);
            composer.updateRememberedValue(remembered);
        }
        return (DatePickerState) remembered;
    }

    /** DatePickerDialog: its content, then the confirm and dismiss button slots (() -> Unit slots). */
    static void datePickerDialog(Object onDismissRequest, Object confirmButton, Object dismissButton, Object content, Composer composer) {
        MaterialHelpers.slot(content, composer);
        MaterialHelpers.slot(confirmButton, composer);
        MaterialHelpers.slot(dismissButton, composer);
    }

    /** DatePicker in its input mode: one field labelled [label] holding the typed date; typing sets the state's day. */
    static void datePicker(DatePickerState state, String label, Composer composer) {
        composer.endWidget(composer.beginWidget(), "field", label, state.typed, false, true, state);
    }
}
