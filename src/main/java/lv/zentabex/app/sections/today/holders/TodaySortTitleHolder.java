/*
 * Shows one title row in the Today list, choosing its text from the bound item's flag. The text
 * view is found once in the constructor, and setItem then only switches between two string
 * resources.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.models.TodaySortTitleItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class TodaySortTitleHolder extends RecyclerHolder<TodaySortTitleItem> {

    TextView title;

    public TodaySortTitleHolder(final View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }

    @Override
    public void setItem(TodaySortTitleItem item) {
        // Language-settings items get the language title, and every other item falls back to the
        // sort text, so the view is always given a value.
        if (item.isLang()) {
            title.setText(R.string.today_lang_settings_title);
        } else {
            title.setText(R.string.today_sort_text);
        }
    }
}
