/*
 * URLSpan base whose isLongClick treats a non-null view tag under TAG as a one-shot marker. It
 * clears the tag and returns true, so subclasses ignore that click.
 */
package lv.zentabex.app.utils.text;

import android.text.style.URLSpan;
import android.view.View;

import lv.zentabex.app.R;

public class NonLongClickableURLSpan extends URLSpan {
    public static final int TAG = R.id.id;

    public NonLongClickableURLSpan(String url) {
        super(url);
    }

    public boolean isLongClick(View view) {
        if (view.getTag(TAG) != null) {
            view.setTag(TAG, null);
            return true;
        }
        return false;
    }
}
