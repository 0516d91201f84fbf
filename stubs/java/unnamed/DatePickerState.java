// Stand-in for Material3's DatePickerState: the picked day as UTC millis at midnight (selectedDateMillis), set by typing a date (ISO, e.g. 2031-05-17) into the picker's field.
package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

import kotlin.Unit;

final class DatePickerState extends MillisSource implements LambdaFunction {
    Long selectedDateMillis;
    String typed;

    DatePickerState(Long initialSelectedDateMillis) {
        selectedDateMillis = initialSelectedDateMillis;
        typed = initialSelectedDateMillis == null ? "" : LocalDate.ofEpochDay(Math.floorDiv(initialSelectedDateMillis, 86_400_000L)).toString();
    }

    /** selectedDateMillis, as SwitchTask reads it. */
    @Override
    Object current() {
        return selectedDateMillis;
    }

    /** The field's edit: a date it can read becomes the selection, anything else clears it. */
    @Override
    public Object invoke(Object text) {
        typed = String.valueOf(text);
        try {
            selectedDateMillis = LocalDate.parse(typed.trim()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            selectedDateMillis = null;
        }
        return Unit.INSTANCE;
    }
}
