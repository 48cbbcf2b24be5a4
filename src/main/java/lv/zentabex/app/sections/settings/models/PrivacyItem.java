/*
 * Describes one list row with a caption and a radio button. The adapter calls
 * instantiateViewHolder to inflate the layout named by getViewType, then calls setViewHolder to
 * copy the title and checked flag onto that holder's views.
 */
package lv.zentabex.app.sections.settings.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.settings.holders.PrivacyHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class PrivacyItem extends RecyclerItem<PrivacyHolder> {

    private final long itemId;
    public String title;
    public boolean checked;

    @Override
    public PrivacyHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getViewType(), parent, false);

        return new PrivacyHolder(itemView);
    }

    @Override
    public void setViewHolder(PrivacyHolder holder) {
        // The cast to int keeps only the low 32 bits of the id, so an id of 2^32 + 5 is tagged as
        // 5.
        holder.itemView.setTag((int)itemId);
        holder.caption.setText(title);
        holder.radio.setChecked(checked);
    }

    public PrivacyItem(long id, String title, boolean checked) {
        itemId = id;
        this.title = title;
        this.checked = checked;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        // The same resource id is passed to inflate above, so the view type and the inflated
        // layout always match.
        return R.layout.list_sync_privacy_item;
    }
}
