/*
 * Default FAB wiring for rate screens nested in a RateTabs parent: clicks go to the parent's
 * listener, and a FAB exists only inside MainActivity.
 */
package lv.zentabex.app.sections.rate;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.fab.FabControls;
import lv.zentabex.app.sections.common.base.functional.HasActivity;
import lv.zentabex.app.sections.common.base.functional.HasParentFragment;

public interface RateFabControls extends FabControls, HasActivity, HasParentFragment {
    @Override
    @NonNull
    default View.OnClickListener getFabOnClickListener() {
        return getRateTabs().getFabOnClickListener();
    }

    @NonNull
    default RateTabs getRateTabs(){
        // The cast throws ClassCastException if the parent fragment is not a RateTabs.
        return (RateTabs) getParentFragment();
    }

    @Override
    default boolean hasFab() {
        return getActivity() instanceof MainActivity;
    }
}
