package lv.zentabex.api.utils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

/**
 * Base class for translators that rewrite a CharSequence code point by code point.
 */
public abstract class CharSequenceTranslator {

    /**
     * Translate the whole input into a new String; returns null for null input.
     */
    public final String translate(final CharSequence input) {
        if (input == null) {
            return null;
        }
        try {
            // Twice the input length is only an initial capacity; the writer grows if the output
            // is longer.
            final StringWriter writer = new StringWriter(input.length() * 2);
            translate(input, writer);
            return writer.toString();
        } catch (final IOException ioe) {
            // this should never ever happen while writing to a StringWriter
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Translate a set of code points, represented by an int index into a CharSequence,
     * into another set of code points. The number of code points consumed must be returned,
     * and the only IOExceptions thrown must be from interacting with the Writer so that
     * the top level API may reliably ignore StringWriter IOExceptions.
     *
     * @param input CharSequence that is being translated
     * @param index int representing the current point of translation
     * @param out Writer to translate the text to
     * @return int count of code points consumed
     * @throws IOException if and only if the Writer produces an IOException
     */
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

    /**
     * Helper method to get the hex code for the given code point
     *
     * @param codepoint int code point
     * @return String hex code for the given int codepoint (always in upper case)
     */
    public static String hex(final int codepoint) {
        // Locale.ENGLISH keeps upper-casing independent of the default locale. For example, 255
        // gives "FF".
        return Integer.toHexString(codepoint).toUpperCase(Locale.ENGLISH);
    }

    /**
     * Translate the input and write the result to the given Writer.
     * Code points no translator consumes are copied unchanged.
     * @param input CharSequence to translate, may be null
     * @param out Writer to write to, must not be null
     * @throws IOException if the Writer fails
     */
    public final void translate(final CharSequence input, final Writer out) throws IOException {
        // The writer is checked before the input, so a null writer fails even when the input is
        // null.
        if (out == null) {
            throw new IllegalArgumentException("The Writer must not be null");
        }
        if (input == null) {
            return;
        }
        int pos = 0;
        final int len = input.length();
        while (pos < len) {
            final int consumed = translate(input, pos, out);
            if (consumed == 0) {
                // Nothing matched, so one whole code point is copied; a surrogate pair is written
                // and skipped as two chars and never split.
                final char[] c = Character.toChars(Character.codePointAt(input, pos));
                out.write(c);
                pos+= c.length;
                continue;
            }
            // contract with translators is that they have MUST consume a positive amount of code points
            for (int pt = 0; pt < consumed; pt++) {
                // consumed counts code points, not chars. For example, consumed 2 over "a"
                // followed by a surrogate pair advances pos by 3.
                pos += Character.charCount(Character.codePointAt(input, pos));
            }
        }
    }

    /**
     * @param translators CharSequenceTranslator... translators to combine
     * @return CharSequenceTranslator The new CharSequenceTranslator
     */
    public final CharSequenceTranslator with(final CharSequenceTranslator... translators) {
        // The receiver goes first, so it takes priority over the translators passed in.
        final CharSequenceTranslator[] newArray = new CharSequenceTranslator[translators.length + 1];
        newArray[0] = this;
        System.arraycopy(translators, 0, newArray, 1, translators.length);
        return new AggregateTranslator(newArray);
    }

}
