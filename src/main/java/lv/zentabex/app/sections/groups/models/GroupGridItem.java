/*
 * Wraps a UserGroups value as a grid cell, inflated from group_grid_item into a GroupGridHolder,
 * and reports or clears its unseen-topic count. Clearing writes into the wrapped UserGroups
 * itself, so any other code holding that same object also sees zero afterwards.
 */
package lv.zentabex.app.sections.groups.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.MoreObjects;

import lv.zentabex.api.users.struct.UserGroups;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.groups.holders.GroupGridHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GroupGridItem extends RecyclerItem<GroupGridHolder> {

    private final UserGroups userGroups;

    public GroupGridItem(UserGroups userGroups) {
        this.userGroups = userGroups;
    }

    @Override
    public GroupGridHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        final LayoutInflater li = LayoutInflater.from(parent.getContext());
        final View view = li.inflate(getViewType(), parent, false);

        return new GroupGridHolder(view);
    }

    public void clearUnseen() {
        userGroups.unseenTopics = 0;
    }

    @Override
    public long getId() {
        // The row id follows the group's id through intValue, so cells rebuilt for the same group
        // keep the same id; a null group id throws here.
        return userGroups.id.intValue();
    }

    public UserGroups getUserGroups() {
        return userGroups;
    }

    @Override
    public int getViewType() {
        return R.layout.group_grid_item;
    }

    public boolean isUnseen() {
        // A null count is treated as 0, so only a positive count marks the group unseen: null or 0
        // give false, 3 gives true.
        return MoreObjects.firstNonNull(userGroups.unseenTopics, 0) > 0;
    }
}
