/*
 * Holds the single date text view of a Today list row, looked up once when the holder is created.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class TodayDateHolder extends RecyclerHolder {
    public TextView date;

    public TodayDateHolder(View itemView) {
        super(itemView);
        date = itemView.findViewById(R.id.date);
    }
}
