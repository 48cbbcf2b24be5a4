/*
 * A holder that adds nothing to RecyclerHolder beyond passing its view to it.
 */
package lv.zentabex.app.holders.seperators;

import android.view.View;

import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class WhiteSeparatorWithShadowHolder extends RecyclerHolder {
    public WhiteSeparatorWithShadowHolder(View view) {
        super(view);
    }
}
