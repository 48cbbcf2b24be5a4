/*
 * A section heading row with a heading and a caption, both given as string resource ids. An
 * age-chart label strip is shown only when needLabels is true.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.VisitorsSubheaderWithCaptionHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class VisitorsSubheaderWithCaption extends RecyclerItem<VisitorsSubheaderWithCaptionHolder> {
    /**
     * String resource ids for the heading and the caption, passed straight to setText.
     */
    public int text;
    public int caption;
    /**
     * Defaults to false and is not a constructor argument, so it must be set after construction
     * for the labels to appear.
     */
    public boolean needLabels;
    private final long itemId = MAX_ID--;

    public VisitorsSubheaderWithCaption(int text, int caption) {
        this.text = text;
        this.caption = caption;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_subheader_with_caption;
    }

    @Override
    public VisitorsSubheaderWithCaptionHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new VisitorsSubheaderWithCaptionHolder(itemLayoutView);
    }

    @Override
    public void setViewHolder(VisitorsSubheaderWithCaptionHolder holder) {
        holder.subheader.setText(text);
        holder.subheaderCaption.setText(caption);
        // Read on each bind, so changing needLabels takes effect the next time the row is bound.
        holder.ageChartLabels.setVisibility(needLabels ? View.VISIBLE : View.GONE);
    }
}
