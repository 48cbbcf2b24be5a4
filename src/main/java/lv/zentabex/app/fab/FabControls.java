/*
 * Describes an implementer's floating action button; by default there is none, with a generic icon
 * and a click listener that does nothing.
 */
package lv.zentabex.app.fab;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import lv.zentabex.app.R;

public interface FabControls {
    default boolean hasFab() {
        return false;
    }

    @DrawableRes
    default int getFabIconRes() {
        return R.drawable.float_new_any;
    }

    @NonNull
    default View.OnClickListener getFabOnClickListener() {
        return view -> {};
    }
}
