/*
 * A holder with no fields or binding logic; it only hands its view to RecyclerHolder.
 */
package lv.zentabex.app.holders.seperators;

import android.view.View;

import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class SeperatorHolder extends RecyclerHolder{

    public SeperatorHolder(View view) {
        super(view);
    }
}
