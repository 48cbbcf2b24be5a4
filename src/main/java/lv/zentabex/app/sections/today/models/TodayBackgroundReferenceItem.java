/*
 * A full-span row that shows a single background reference text. Every instance reports the same
 * base-class id constant, ID_TODAY_BACKGROUND_REFERENCE, and every instance inflates the same
 * layout.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.TodayBackgroundReferenceHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class TodayBackgroundReferenceItem extends RecyclerItem<TodayBackgroundReferenceHolder> {
    public String reference;

    @Override
    public TodayBackgroundReferenceHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new TodayBackgroundReferenceHolder(itemView);
    }

    @Override
    public void setViewHolder(TodayBackgroundReferenceHolder holder) {
        // Whatever string the constructor received is shown as it is.
        holder.reference.setText(reference);
    }

    public TodayBackgroundReferenceItem(String reference) {
        this.reference = reference;
        // Marked full span, the same as the date, Sudoku and your-day items.
        fullSpan = true;
    }

    @Override
    public long getId() {
        return ID_TODAY_BACKGROUND_REFERENCE;
    }

    @Override
    public int getViewType() {
        return R.layout.today_background_reference;
    }
}
