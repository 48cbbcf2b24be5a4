/*
 * Describes a settings list header whose only content is a title. The adapter inflates the section
 * layout and binds the title from a string resource id.
 */
package lv.zentabex.app.sections.settings.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.settings.holders.SettingsSectionHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SettingsSection extends RecyclerItem<SettingsSectionHolder> {

    private final long itemId;
    /**
     * This holds a string resource id, not text. setText(int) resolves it against the app's
     * resources when the row is bound.
     */
    public int title;

    @Override
    public SettingsSectionHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getViewType(), parent, false);

        return new SettingsSectionHolder(itemView);
    }

    @Override
    public void setViewHolder(SettingsSectionHolder holder) {
        holder.title.setText(title);
    }

    public SettingsSection(long id, @StringRes int title) {
        itemId = id;
        this.title = title;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_settings_section;
    }
}
