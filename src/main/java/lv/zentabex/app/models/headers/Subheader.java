/*
 * Describes a full-span, borderless subheader whose title comes from either a literal string or a
 * string resource, with an optional "more" resource. Nothing is bound here: the id and texts sit
 * in public fields, and the holder gets whiteBackground and backgroundColor when it is created.
 */
package lv.zentabex.app.models.headers;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.headers.SubheaderHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

@Deprecated
public class Subheader extends RecyclerItem<SubheaderHolder> {

    public static final String ACTION_SUBHEADER_MORE = "lv.zentabex.app.subheader-more-click";

    private final long itemId;
    public String title;
    /**
     * Left at 0 when a constructor takes a literal title; title stays null when this is used
     * instead.
     */
    @StringRes public int titleResource;
    @StringRes public int moreResource;
    public boolean whiteBackground;
    public int backgroundColor = Color.WHITE;

    @Override
    public SubheaderHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        // whiteBackground and backgroundColor are passed only when the holder is created, so later
        // changes to these fields are not passed on through this method.
        return new SubheaderHolder(view, whiteBackground, backgroundColor);
    }

    public Subheader(long itemId, @StringRes int titleResource) {
        this.itemId = itemId;
        this.fullSpan = true;
        this.withoutBorder = true;
        this.titleResource = titleResource;
    }

    public Subheader(long itemId, String title) {
        this.itemId = itemId;
        this.fullSpan = true;
        this.withoutBorder = true;
        this.title = title;
    }

    /**
     * Takes an int id, which widens to long when chaining to the two-argument constructor, then
     * adds the "more" resource.
     */
    public Subheader(int itemId, @StringRes int titleResource, @StringRes int moreResource) {
        this(itemId, titleResource);
        this.moreResource = moreResource;
    }

    public Subheader(int itemId, String title, int moreResource) {
        this(itemId, title);
        this.moreResource = moreResource;
    }

    public Subheader(@StringRes int titleResource) {
        // Takes its id from the shared MAX_ID counter and lowers it by one, the same way Text
        // does.
        this.itemId = RecyclerItem.MAX_ID--;
        this.fullSpan = true;
        this.withoutBorder = true;
        this.titleResource = titleResource;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.list_subheader;
    }

}
