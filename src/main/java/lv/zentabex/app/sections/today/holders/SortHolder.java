/*
 * Holds the title text view of a sort row, looked up once in the constructor for callers to fill.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class SortHolder extends RecyclerHolder {
    public TextView title;

    public SortHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.title);
    }
}
