/*
 * Binds a section header row with a title and an optional "see more" label. It stores its id on
 * the row view and disables the row when the label is hidden. Both constructors mark the item
 * full-span and borderless.
 */
package lv.zentabex.app.models.headers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.headers.SectionHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class Section extends RecyclerItem<SectionHolder>
{
    private final long itemId;
    /**
     * A string resource id, passed to setText as a resource, not a literal.
     */
    public int title;
    /**
     * Defaults to R.string.see_more and is public, so callers can swap the label before binding.
     */
    public int seeMoreText = R.string.see_more;
    public boolean hideMore = false;

    public Section(long itemId, @StringRes int title)
    {
        this.itemId = itemId;
        this.fullSpan = true;
        this.withoutBorder = true;
        this.title = title;
    }

    public Section(long itemId, @StringRes int title, boolean hideMore)
    {
        this.itemId = itemId;
        this.fullSpan = true;
        this.withoutBorder = true;
        this.title = title;
        this.hideMore = hideMore;
    }

    @Override
    public SectionHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new SectionHolder(view);
    }

    @Override
    public void setViewHolder(SectionHolder holder)
    {
        // The long id is boxed into the view's tag, so a click handler holding only the view can
        // tell which section it is.
        holder.itemView.setTag(itemId);
        // With hideMore the row is disabled and the label is GONE, so the header shows no visible
        // way to see more.
        holder.itemView.setEnabled(!hideMore);
        holder.sectionName.setText(title);
        holder.seeMore.setVisibility(hideMore ? View.GONE : View.VISIBLE);
        holder.seeMore.setText(seeMoreText);
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_section;
    }

    @Override
    public long getId()
    {
        return itemId;
    }
}
