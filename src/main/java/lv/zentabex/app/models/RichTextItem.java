/*
 * Holds a JSON text string and a fixed id as a full-span list item that inflates rich_text_item.
 * It does not override setViewHolder; the text is exposed through getJsonText.
 */
package lv.zentabex.app.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.RichTextHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RichTextItem extends RecyclerItem<RichTextHolder> {

    private final long itemId;
    private final String jsonText;

    @Override
    public RichTextHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new RichTextHolder(view);
    }

    /**
     * The int id is widened to long for getId.
     */
    public RichTextItem(int itemId, String jsonText) {
        this.itemId = itemId;
        this.jsonText = jsonText;
        this.fullSpan = true;
    }

    @Override
    public long getId() {
        return itemId;
    }

    public String getJsonText() {
        return jsonText;
    }

    @Override
    public int getViewType() {
        return R.layout.rich_text_item;
    }
}
