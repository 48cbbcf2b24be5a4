/*
 * Holds the reference text view of a row, found once in the constructor; nothing else is bound
 * here, so callers set its text.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class TodayBackgroundReferenceHolder extends RecyclerHolder {
    public TextView reference;

    public TodayBackgroundReferenceHolder(View itemView) {
        super(itemView);

        reference = itemView.findViewById(R.id.reference);
    }
}
