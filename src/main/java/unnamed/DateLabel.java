package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.Unit;

/** A button label: kind 9 a date in the given format, any other kind the value as text. */
public final class DateLabel implements TriFunction {
    public final Object value;
    public final DateTimeFormatter formatter;
    public final byte kind;

    public DateLabel(Object value, DateTimeFormatter formatter, byte kind) {
        this.value = value;
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String text = kind == 9 ? ((LocalDate) value).format(formatter) : String.valueOf(value);
        Texts.text(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
