package lv.zentabex.api.utils;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

/**
 * Executes a sequence of translators one after the other. Execution ends whenever
 * the first translator consumes code points from the input.
 */
public class AggregateTranslator extends CharSequenceTranslator{

	private final CharSequenceTranslator[] translators;

	public AggregateTranslator(final CharSequenceTranslator... translators) {
		// Copies the array so later changes to the caller's array cannot reorder or replace the
		// translators.
		this.translators = Arrays.copyOf(translators, translators.length);
	}

	@Override
	public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        for (final CharSequenceTranslator translator : translators) {
            final int consumed = translator.translate(input, index, out);

            // The first translator that consumes anything wins; later ones are not tried at this
            // position.
            if(consumed != 0) {
                return consumed;
            }
        }
        return 0;
	}
}
