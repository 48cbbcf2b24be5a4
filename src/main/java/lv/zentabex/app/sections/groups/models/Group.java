/*
 * Wraps a UserGroups value as a list row that inflates the group_item layout into a GroupHolder.
 * Its row id comes from a shared counter and not from the group, so two rows built from the same
 * group still get different ids.
 */
package lv.zentabex.app.sections.groups.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.users.struct.UserGroups;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.groups.holders.GroupHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class Group extends RecyclerItem<GroupHolder> {

    private final UserGroups userGroups;

    /**
     * Post-decrement of the shared MAX_ID counter: this instance takes the current value and the
     * next instance gets one less, so ids are unique per instance but never stable across
     * rebuilds.
     */
    private final long itemId = MAX_ID--;

    public Group(UserGroups userGroups) {
        this.userGroups = userGroups;
    }

    @Override
    public GroupHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        final LayoutInflater li = LayoutInflater.from(parent.getContext());
        final View view = li.inflate(getViewType(), parent, false);

        return new GroupHolder(view);
    }

    @Override
    public long getId() {
        return itemId;
    }

    public UserGroups getUserGroups() {
        return userGroups;
    }

    @Override
    public int getViewType() {
        return R.layout.group_item;
    }
}
