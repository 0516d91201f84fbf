// Stand-in for Material3's TextField as the Kotlin screens call it (a file of its own, so that Kotlin resolves it): listed like TextFieldComposables.textField, with its label slot's texts, its value and onValueChange.
package unnamed;

final class TextFields {
    private TextFields() {
    }

    static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object label, Object composer) {
        TextFieldComposables.textField(value, onValueChange, modifier, enabled, null, label, null, null, null, false, null, null, null, true, 0, 0,
                null, null, composer, 0, 0, 0);
    }
}
