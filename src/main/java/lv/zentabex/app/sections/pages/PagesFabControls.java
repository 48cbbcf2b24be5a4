/*
 * Default floating-button behaviour for pages sections: the button is always shown, and tapping it
 * opens page creation from the host activity. When no activity is attached, the tap is ignored.
 */
package lv.zentabex.app.sections.pages;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.app.fab.FabControls;
import lv.zentabex.app.sections.common.base.functional.HasActivity;
import lv.zentabex.app.sections.pages.create.CreatePageActivity;

public interface PagesFabControls extends FabControls, HasActivity {
    @Override
    default @NonNull
    View.OnClickListener getFabOnClickListener() {
        return this::openCreatePage;
    }

    @Override
    default boolean hasFab() {
        return true;
    }

    private void openCreatePage(View v) {
        if (getActivity() != null) {
            CreatePageActivity.open(getActivity());
        }
    }
}
