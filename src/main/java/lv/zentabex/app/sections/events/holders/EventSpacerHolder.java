/*
 * A recycler row that acts as a fixed 8 dp spacer, ignoring whatever cell height it is given.
 */
package lv.zentabex.app.sections.events.holders;

import android.view.View;

import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class EventSpacerHolder extends RecyclerHolder {

    public EventSpacerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    @Override
    public void setCellHeight(int cellHeight) {
        itemView.getLayoutParams().height = convertDpToPx(8);
    }
}
