/*
 * Shows a plain string in list_text, painting the row background with backgroundColor. The color
 * defaults to transparent.
 */
package lv.zentabex.app.models;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.TextHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class Text extends RecyclerItem<TextHolder>
{
    private final long itemId;
    /**
     * Public and read on every bind, so a change shows after the item is bound again.
     */
    public String text;
    public int backgroundColor = Color.TRANSPARENT;

    @Override
    public TextHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TextHolder(view);
    }

    @Override
    public void setViewHolder(TextHolder holder)
    {
        holder.itemView.setBackgroundColor(backgroundColor);
        holder.text.setText(text);
    }

    public Text(String text)
    {
        // Post-decrement gives this item the current value of the shared static MAX_ID counter,
        // then lowers the counter by one. Two Text items made one after the other get ids n and n
        // - 1.
        this.itemId = RecyclerItem.MAX_ID--;
        this.text = text;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_text;
    }

    @Override
    public long getId()
    {
        return itemId;
    }
}
