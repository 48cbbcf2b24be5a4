/*
 * Wraps a Permissions value as a list item and checks the radio button that matches its visibility
 * when bound. It also turns that visibility into display text through PostVisibility. The item
 * stores itself on the row view.
 */
package lv.zentabex.app.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.app.R;
import lv.zentabex.app.holders.PermissionHolder;
import lv.zentabex.app.user.PostVisibility;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class PermissionItem extends RecyclerItem<PermissionHolder> {
    private final long itemId;
    /**
     * Must be non-null before binding, because setViewHolder reads its visibility without a check.
     */
    public Permissions permissions;

    @Override
    public PermissionHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new PermissionHolder(view);
    }

    @Override
    public void setViewHolder(PermissionHolder holder) {
        // Stores this item on the row view, so code that holds only the view can read the item
        // back with getTag().
        holder.itemView.setTag(this);

        // Each visibility checks its own button; any other value checks "none".
        switch (permissions.visibility) {
            case Permissions.VISIBILITY_EVERYONE:
                holder.everyone.setChecked(true);
                break;
            case Permissions.VISIBILITY_FRIENDS:
                holder.friends.setChecked(true);
                break;
            case Permissions.VISIBILITY_GROUPS:
                // Sets the holder's ignoreShowDialog flag before checking the groups button, so
                // the flag is already true when that check happens; the other cases leave the flag
                // unchanged.
                holder.ignoreShowDialog = true;
                holder.friendsGroups.setChecked(true);
                break;
            case Permissions.VISIBILITY_REGISTERED:
                holder.registered.setChecked(true);
                break;
            default:
                holder.none.setChecked(true);
                break;
        }
    }

    public PermissionItem(long itemId, Permissions permissions) {
        this.itemId = itemId;
        this.permissions = permissions;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.permission_item;
    }

    public String text(Context context) {
        // Maps the visibility to a string resource id through PostVisibility and resolves it with
        // the given context.
        return context.getString(PostVisibility.getTextForValue(permissions.visibility));
    }
}
