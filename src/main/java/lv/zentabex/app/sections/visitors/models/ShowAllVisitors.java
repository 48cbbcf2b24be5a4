/*
 * A "more" row inflated from the visitors_more layout. Its bind only tags the row view with the
 * item, so code handling the view can reach the two gallery flags.
 */
package lv.zentabex.app.sections.visitors.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.visitors.holders.ShowAllVisitorsHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ShowAllVisitors extends RecyclerItem<ShowAllVisitorsHolder> {
    public boolean galleryTop;
    public boolean galleryStats;
    /**
     * Taken from MAX_ID, which is then lowered by one; the value stays fixed, so the row keeps one
     * id.
     */
    private final long itemId = MAX_ID--;

    /**
     * Leaves both gallery flags false.
     */
    public ShowAllVisitors() {
    }

    public ShowAllVisitors(boolean galleryStats, boolean galleryTop) {
        this.galleryStats = galleryStats;
        this.galleryTop = galleryTop;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.visitors_more;
    }

    @Override
    public ShowAllVisitorsHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapter) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ShowAllVisitorsHolder(itemLayoutView);
    }

    @Override
    public void setViewHolder(ShowAllVisitorsHolder holder) {
        // Code that has only the clicked view can read this item's flags through the tag.
        holder.itemView.setTag(this);
    }
}
