/*
 * Header row that shows a section name and a "see more" label; tapping anywhere on the row sends a
 * local broadcast carrying the section's id and its displayed title.
 */
package lv.zentabex.app.holders.headers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class SectionHolder extends RecyclerHolder {

    public TextView sectionName;
    public TextView seeMore;

    public SectionHolder(View view) {
        super(view);

        this.sectionName = view.findViewById(R.id.section_name);
        this.seeMore = view.findViewById(R.id.see_more);

        // The tag and title are read when the click happens, so they match whatever was bound
        // last; the item view's tag must hold a Long or the cast fails.
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(ACTION_SEE_MORE);
                intent.putExtra("id",(Long)itemView.getTag());
                intent.putExtra("title",sectionName.getText().toString());
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        });

    }

    public static final String ACTION_SEE_MORE = "lv.draugiema.app.section.see-more";
}
