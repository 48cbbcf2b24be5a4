/*
 * Replaces every regular-expression match in a CharSequence with a fixed replacement and returns a
 * SpannableStringBuilder, so styled text can go in. replaceAll builds one instance. Each find
 * appends the gap before the match and then the replacement, and the tail after the last match is
 * appended at the end.
 */
package lv.zentabex.app.utils.helpers;

import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.regex.Matcher;

/**
 * Classlatsters tādam gadījumam, kad ir nepieciešam Spannable ar īpašām iezīmēm bet tam jābūt pēc
 * regular expression.
 */
public class CharSequenceHelper {

    private final CharSequence source;
    private final CharSequence replacement;
    private final Matcher matcher;
    /**
     * End offset of the last match in source; the next copied gap starts here.
     */
    private int appendPosition;
    private final boolean replacementIsSpannable;

    public CharSequenceHelper(CharSequence charSequence, Matcher matcher, CharSequence replacement) {
        source = charSequence;
        this.replacement = replacement;
        this.matcher = matcher;
        appendPosition = 0;

        this.replacementIsSpannable = replacement instanceof Spannable;
    }

    private void appendReplacement(SpannableStringBuilder builder) {
        builder.append(source.subSequence(appendPosition, matcher.start()));
        // A Spannable replacement is written to a Parcel and read back for each match, so every
        // insertion gets its own span objects instead of sharing one set.
        builder.append(replacementIsSpannable ? copyViaParcel(replacement) : replacement);
        appendPosition = matcher.end();
    }

    private CharSequence copyViaParcel(CharSequence source) {
        Parcel parcel = Parcel.obtain();
        try {
            TextUtils.writeToParcel(source, parcel, 0);
            parcel.setDataPosition(0);
            return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The matcher is not reset and its offsets index into source, so it must be fresh over that
     * text. Example: "a1b2c" with \d and "X" gives "a"+"X"+"b"+"X"+"c" = "aXbXc".
     */
    private CharSequence replaceMatches() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        while (matcher.find()) {
            appendReplacement(builder);
        }
        return appendTail(builder);
    }

    public static CharSequence replaceAll(CharSequence source, Matcher matcher, CharSequence replacement) {
        CharSequenceHelper replacer = new CharSequenceHelper(source, matcher, replacement);
        return replacer.replaceMatches();
    }

    public SpannableStringBuilder appendTail(SpannableStringBuilder builder) {
        CharSequence tailSequence = source.subSequence(appendPosition, source.length());
        builder.append(tailSequence);
        return builder;
    }
}
