package lv.zentabex.api.utils;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

/**
 * Translate the subset of Strings
 *
 */
public class LookupTranslator extends CharSequenceTranslator {

    private final HashMap lookupMap;
    private final int minLength;
    private final int maxLength;

    /**
     * Define the lookup table to be used in translation
     *
     * @param lookup CharSequence[][] table of size [*][2]
     */
    public LookupTranslator(final CharSequence[]... lookup) {
        lookupMap = new HashMap();
        // With a null or empty table, minLength stays Integer.MAX_VALUE, so the search loop never
        // runs and translate always returns 0.
        int _minLength = Integer.MAX_VALUE;
        int _maxLength = 0;
        if (lookup != null) {
            for (final CharSequence[] seq : lookup) {
                // A duplicate key replaces the earlier row's value.
                this.lookupMap.put(seq[0], seq[1]);
                final int sz = seq[0].length();
                if (sz < _minLength) {
                    _minLength = sz;
                }
                if (sz > _maxLength) {
                    _maxLength = sz;
                }
            }
        }
        this.minLength = _minLength;
        this.maxLength = _maxLength;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        // check if translation exists for the input at position index
        int max = maxLength;
        // Clamp the longest candidate so subSequence never runs past the end of the input.
        if(index + max > input.length()) {
            max = input.length() - index;
        }
        // Tries the longest keys first so a longer key wins over its prefix. With keys "&" and
        // "&amp" at "&amp;", "&amp" is matched.
        for (int i = max; i >= minLength; i--) {
            final CharSequence subSeq = input.subSequence(index, index + i);
            final CharSequence result = (CharSequence) lookupMap.get(subSeq);
            if (result != null) {
                out.write(result.toString());
                return i;
            }
        }
        return 0;
    }

}
