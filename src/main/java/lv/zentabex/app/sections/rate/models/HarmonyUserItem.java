/*
 * Wraps a User as a full-span list item that inflates list_harmony_user_item and exposes the user
 * and a background flag to whatever binds its HarmonyUserHolder.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.HarmonyUserHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class HarmonyUserItem extends RecyclerItem<HarmonyUserHolder> {

    private User user;
    /**
     * Starts false, and this class has no setter for it, so isWhiteBackground reports false for
     * items built here.
     */
    private boolean whiteBackground = false;

    public HarmonyUserItem(User user) {
        fullSpan = true;
        this.user = user;
    }

    @Override
    public long getId() {
        // The list id is the user's id, so two items for the same user share an id.
        return user.id;
    }

    @Override
    public int getViewType() {
        return R.layout.list_harmony_user_item;
    }

    @Override
    public HarmonyUserHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new HarmonyUserHolder(view);
    }

    public boolean isWhiteBackground() {
        return whiteBackground;
    }

    public User getUser() {
        return user;
    }
}
