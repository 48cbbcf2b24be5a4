package lv.zentabex.app.holders;

import android.view.View;

import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

/**
 * The item view must itself be a ReadMoreTextView or the cast fails, and its line limit is lifted.
 */
public class TextHolder extends RecyclerHolder {
    public ReadMoreTextView text;

    public TextHolder(View view) {
        super(view);

        text = (ReadMoreTextView) view;
        text.setMaxLines(Integer.MAX_VALUE);
    }
}
