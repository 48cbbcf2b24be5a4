package lv.zentabex.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Accepts a decimal number with at most the given digits before and after the decimal separator
 * ('.' or ','). An edit that would make any other text is rejected.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeSeparator, int digitsAfterSeparator) {
        // For (3, 2): "123", "12.5" and "0,99" pass, "1234" and "1.234" do not.
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeSeparator + "}([.,][0-9]{0," + digitsAfterSeparator + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit, "" drops it.
        return pattern.matcher(result).matches() ? null : "";
    }
}
