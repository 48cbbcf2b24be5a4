/*
 * A list row that, when tapped, replaces itself in the adapter with the extra dates held by its
 * item.
 */
package lv.zentabex.app.sections.events.holders;

import android.view.View;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.events.models.MoreEventDatesItem;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.BaseRecyclerView;

public class MoreEventDatesHolder extends RecyclerHolder {

    public TextView more;

    public MoreEventDatesHolder(View view) {
        super(view);
        more = view.findViewById(R.id.more);

        // The tag must hold a MoreEventDatesItem, and the row's parent must be a BaseRecyclerView
        // with an Adapter; otherwise the casts throw.
        itemView.setOnClickListener((v) -> {
            MoreEventDatesItem item = (MoreEventDatesItem) v.getTag();
            BaseRecyclerView baseRecyclerView = (BaseRecyclerView) v.getParent();
            Adapter adapter = (Adapter)baseRecyclerView.getAdapter();

            int position = adapter.getItems().indexOf(item);
            // The dates go in at the row's own index. The row is then removed by item rather than
            // index, because the insertion has moved it.
            adapter.addAll(position, item.moreDates);
            adapter.remove(item);
        });


    }

}
