/*
 * A holder that only passes its view to RecyclerHolder, with no fields or binding of its own.
 */
package lv.zentabex.app.holders.seperators;

import android.view.View;

import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class CardBackgroundSepHolder extends RecyclerHolder {

    public CardBackgroundSepHolder(View view) {
        super(view);
    }
}
