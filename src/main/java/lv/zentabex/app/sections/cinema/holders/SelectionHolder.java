/*
 * A selection row made of a section header and a container for movie views. Tapping anywhere on
 * the row opens the selection screen for the tagged SelectionItem, using its id cast to int and
 * its title.
 */
package lv.zentabex.app.sections.cinema.holders;

import android.view.View;
import android.widget.LinearLayout;

import lv.zentabex.app.R;
import lv.zentabex.app.holders.headers.SectionHolder;
import lv.zentabex.app.sections.cinema.models.SelectionItem;
import lv.zentabex.app.sections.cinema.selection.SelectionFragment;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class SelectionHolder  extends RecyclerHolder{

    public LinearLayout movies;
    public SectionHolder sectionHolder;

    public SelectionHolder(View itemView) {
        super(itemView);

        movies = itemView.findViewById(R.id.movies);
        sectionHolder = new SectionHolder(itemView.findViewById(R.id.section_root));
        // The header's background and click handling are removed so it neither shows its own
        // pressed state nor consumes taps, which leaves them to the row listener.
        sectionHolder.itemView.setBackgroundResource(0);
        sectionHolder.itemView.setOnClickListener(null);
        sectionHolder.itemView.setClickable(false);

        itemView.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v){
        // Any exception while opening, for example a tag that is not a SelectionItem, is printed
        // and the tap is dropped.
        try {
            SelectionItem selectionItem = (SelectionItem) itemView.getTag();
            SelectionFragment.Builder(getContext())
                    .selectionId((int) selectionItem.getId())
                    .title(selectionItem.title)
                    .open();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
