/*
 * Full-width, borderless list row that shows a conversation's details. Its id does not come from
 * the Conv, so swapping the conversation with setConv keeps the same row id.
 */
package lv.zentabex.app.sections.conversations.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.msg.struct.Conv;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.conversations.holders.ConversationDetailsHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ConversationDetailsItem extends RecyclerItem<ConversationDetailsHolder> {

    /**
     * Each instance takes the current value of MAX_ID and then decrements it, so the id is fixed
     * when the item is created and is unrelated to any conversation id.
     */
    private final long itemId = MAX_ID--;

    @Override
    public ConversationDetailsHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(getViewType(), parent, false);
        return new ConversationDetailsHolder(view);
    }

    public ConversationDetailsItem(Conv conv) {
        this.conv = conv;
        // fullSpan and withoutBorder are inherited flags that this row turns on, like the member
        // rows.
        this.fullSpan = true;
        this.withoutBorder = true;
    }

    @Override
    public long getId() { return itemId; }

    @Override
    public int getViewType() {
        return R.layout.list_conversation_details;
    }

    private Conv conv;
    public Conv getConv() { return conv; }
    public void setConv(Conv conv) { this.conv = conv; }
}
