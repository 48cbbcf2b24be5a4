/*
 * Shows its item view while attached to the window and sets it to GONE once detached, so the row
 * takes no layout space.
 */
package lv.zentabex.app.holders;

import android.view.View;

import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class LoaderHolder extends RecyclerHolder {

    public LoaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onAttachedToWindow() {
        itemView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        itemView.setVisibility(View.GONE);
    }
}
