/*
 * Holds a card with a title, a "see more" label and a nested list that scrolls horizontally. The
 * constructor creates the Adapter and the horizontal LinearLayoutManager once, so binding code
 * only has to fill the public adapter.
 */
package lv.zentabex.app.sections.visitors.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.views.BaseRecyclerView;

public class MostVisitedProfilesCardHolder extends RecyclerHolder {

    public TextView title;
    public TextView seeMore;
    public BaseRecyclerView recyclerView;
    public Adapter adapter;

    public MostVisitedProfilesCardHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.most_visited_title);
        seeMore = itemView.findViewById(R.id.see_more);
        recyclerView = itemView.findViewById(R.id.most_visited_profiles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new Adapter(getContext());
        recyclerView.setAdapter(adapter);
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents don't change
        // the list's own size, so it can skip a full relayout when the contents update.
        recyclerView.setHasFixedSize(true);
        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
