/*
 * Describes one settings row with a title, an optional subtitle and a right-hand control. The row
 * shows either a switch or a status text, chosen by whether status is null. The constructor marks
 * every such row full-span and borderless. Binding reuses holders, so each branch of setViewHolder
 * sets the visibility of both controls.
 */
package lv.zentabex.app.sections.settings.models;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.settings.holders.SettingsItemHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class SettingsItem extends RecyclerItem<SettingsItemHolder> {

    private final long itemId;
    public String title;
    public String subTitle;
    public String status;

    public Intent data;
    public int resultCode;
    public int requestCode;
    public boolean visibleSwitchOrActiveStatus;
    public boolean switchEnabled;

    @Override
    public SettingsItemHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getViewType(), parent, false);

        return new SettingsItemHolder(itemView);
    }

    @Override
    public void setViewHolder(SettingsItemHolder holder) {
        // Ids outside the int range are truncated by this cast, the same as in the other settings
        // rows.
        holder.itemView.setTag((int) itemId);

        holder.title.setText(title);
        holder.subTitle.setTextOrHide(subTitle);

        // A null status selects switch mode. Any non-null status, even an empty one, selects
        // status mode. visibleSwitchOrActiveStatus means "show the switch" in the first mode and
        // "use the active colour" in the second.
        if (status == null) {
            holder.status.setVisibility(View.GONE);

            holder.settingsSwitch.setVisibility(visibleSwitchOrActiveStatus ? View.VISIBLE :
                    View.GONE);
            // The listener is detached before setChecked so that binding a recycled holder does
            // not fire a check change. It is reattached once the state is set.
            holder.settingsSwitch.setOnCheckedChangeListener(null);
            holder.settingsSwitch.setChecked(switchEnabled);
            holder.settingsSwitch.setOnCheckedChangeListener(holder.checkedChangeListener);
        } else {
            holder.settingsSwitch.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(status);
            // In status mode the flag only picks between the darker and the lighter text colour.
            holder.status.setTextColor(visibleSwitchOrActiveStatus ? 0xFF393939 : 0xFF828385);
        }
    }

    public SettingsItem(long id, String title, String subTitle, String status, boolean visibleSwitchOrActiveStatus, boolean switchEnabled) {
        itemId = id;
        // These fields are inherited from RecyclerItem and are set here for every settings row,
        // whatever its content.
        fullSpan = true;
        withoutBorder = true;

        this.title = title;
        this.subTitle = subTitle;
        this.status = status;
        this.visibleSwitchOrActiveStatus = visibleSwitchOrActiveStatus;
        this.switchEnabled = switchEnabled;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_settings_item;
    }
}
