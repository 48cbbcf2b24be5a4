package lv.zentabex.app.misc.rich.spans;

import android.text.SpannableStringBuilder;

import com.google.common.collect.Lists;

import java.util.Iterator;

/**
 * Joins parts with a separator as Guava's Joiner does, but keeps the spans of every part. A part
 * that is not a CharSequence is added as its string.
 */
public class SpannableJoiner {
    private final CharSequence separator;

    private SpannableJoiner(CharSequence separator) {
        this.separator = separator;
    }

    public static SpannableJoiner on(CharSequence separator) {
        return new SpannableJoiner(separator);
    }

    /**
     * Appends through builder.append, so a builder that keeps a span over its whole text (such as
     * MetaStringBuilder) stretches it over the joined parts.
     */
    public <A extends SpannableStringBuilder> A appendTo(A builder, Iterable<?> parts) {
        Iterator<?> iterator = parts.iterator();
        if (iterator.hasNext()) {
            builder.append(toCharSequence(iterator.next()));
            while (iterator.hasNext()) {
                builder.append(separator);
                builder.append(toCharSequence(iterator.next()));
            }
        }
        return builder;
    }

    public SpannableStringBuilder join(Iterable<?> parts) {
        return appendTo(new SpannableStringBuilder(), parts);
    }

    public SpannableStringBuilder join(Object first, Object second, Object... rest) {
        return join(Lists.asList(first, second, rest));
    }

    private static CharSequence toCharSequence(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
