/*
 * Binds a checkbox row to a LanguageSettingNotifyItem: each toggle writes the new state into the
 * checked field of the item held in the checkbox tag.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.widget.CheckBox;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.models.LanguageSettingNotifyItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class LanguageSettingNotifyHolder extends RecyclerHolder {
    public CheckBox checkBox;

    public LanguageSettingNotifyHolder(View itemView) {
        super(itemView);

        checkBox = itemView.findViewById(R.id.check_box);
        checkBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            // The tag must already hold the item before any toggle, or this cast fails.
            LanguageSettingNotifyItem item = (LanguageSettingNotifyItem) compoundButton.getTag();
            item.checked = checked;
        });
    }
}
