package lv.zentabex.api.utils;

/**
 * Decodes the HTML entities that the server's htmlspecialchars leaves in text fields.
 */
public class HtmlSpecialChars {

    private static final CharSequenceTranslator DECODER = new AggregateTranslator(
            new LookupTranslator(
                    new String[]{"&amp;", "&"},
                    new String[]{"&quot;", "\""},
                    new String[]{"&#039;", "'"},
                    new String[]{"&#39;", "'"},
                    new String[]{"&lt;", "<"},
                    new String[]{"&gt;", ">"}
            )
    );

    /**
     * Returns null for null input.
     */
    public static String decode(String text) {
        return DECODER.translate(text);
    }
}
