package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What a material search adds to its query: for each language, the search term of each material
 * kind ("article" is the fallback), and the patterns that clean the query.
 */
public final class SearchTables {
    public static final Map<String, Map<String, String>> languages = new LinkedHashMap<>();
    /** Sentence punctuation, dropped from the query; '+', '#', '-' and '.' stay (C++, C#, Node.js). */
    static final MediaTypeCompanion punctuation = new MediaTypeCompanion("[!?,;:\"“”„«»()\\[\\]{}]");
    /** Leading and trailing whitespace. */
    static final MediaTypeCompanion whitespace = new MediaTypeCompanion("^\\s+|\\s+$");

    static {
        languages.put("en", terms("guide", "tutorial", "book", "course"));
        languages.put("de", terms("Anleitung", "Tutorial", "Buch", "Kurs"));
        languages.put("fr", terms("guide", "tutoriel", "livre", "cours"));
        languages.put("es", terms("guía", "tutorial", "libro", "curso"));
    }

    private SearchTables() {
    }

    private static Map<String, String> terms(String article, String video, String book, String course) {
        Map<String, String> terms = new LinkedHashMap<>();
        terms.put("article", article);
        terms.put("video", video);
        terms.put("book", book);
        terms.put("course", course);
        return terms;
    }

    /** Lower-case words of the text, e.g. "Learn the Guitar" gives [learn, the, guitar]. */
    public static List<String> tokenize(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }
}
