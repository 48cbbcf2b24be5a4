/*
 * A single checkbox row in the language settings. Its checked state comes from the constructor or
 * later writes to the public field, and it is applied on each bind.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.LanguageSettingNotifyHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class LanguageSettingNotifyItem extends RecyclerItem<LanguageSettingNotifyHolder> {

    public boolean checked;

    public LanguageSettingNotifyItem(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getViewType() {
        return R.layout.today_language_setting_notify;
    }

    @Override
    public LanguageSettingNotifyHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LanguageSettingNotifyHolder(view);
    }

    @Override
    public void setViewHolder(final LanguageSettingNotifyHolder view) {

        // Tagging the checkbox with the item lets a listener update checked on this row.
        view.checkBox.setTag(this);
        view.checkBox.setChecked(checked);
    }

    @Override
    public long getId() {
        // The id is the fixed ID_TODAY_LANGUAGE_NOTIFY constant, so the row keeps one id however
        // many times it is created.
        return ID_TODAY_LANGUAGE_NOTIFY;
    }
}
