package unnamed;

import java.time.LocalDate;

import kotlin.Unit;

/** A deadline date button's click: hands its date to the callback. */
public final class DateChoice implements Supplier {
    public final ValueCallback onDateSelected;
    public final LocalDate date;
    public final byte kind;

    public DateChoice(ValueCallback onDateSelected, LocalDate date, byte kind) {
        this.onDateSelected = onDateSelected;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onDateSelected.invoke(date);
        return Unit.INSTANCE;
    }
}
