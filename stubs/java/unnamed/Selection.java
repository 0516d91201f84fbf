// Stand-in for Compose foundation's text field value (TextFieldValue) as a selection entry.
package unnamed;

public class Selection {
    public Entry entry;

    public static class Entry {
        public String key;
    }
}
