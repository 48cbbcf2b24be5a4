// Stand-in for androidx.emoji's EmojiTextViewHelper (no version is served): hands on to
// androidx.emoji2's EmojiTextViewHelper, which does its work once emoji2 is configured (emoji2
// configures itself where it can; until then the text passes unchanged).
package androidx.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    private final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public EmojiTextViewHelper(TextView textView) {
        helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView, false);
    }

    public void updateTransformationMethod() {
        helper.updateTransformationMethod();
    }

    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return helper.getFilters(filters);
    }
}
