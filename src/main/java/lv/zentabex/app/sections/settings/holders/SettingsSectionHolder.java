/*
 * Holds a section heading row, looking up its title TextView once so that binding code can set the
 * text.
 */
package lv.zentabex.app.sections.settings.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class SettingsSectionHolder extends RecyclerHolder {
    public TextView title;
    public SettingsSectionHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
    }
}
