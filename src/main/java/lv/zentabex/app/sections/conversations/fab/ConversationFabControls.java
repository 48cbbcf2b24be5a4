/*
 * Supplies default floating action button behaviour for conversation screens by delegating to a
 * parent ConversationsTabs fragment. The button exists only inside MainActivity, under a
 * ConversationsTabs parent that allows creating conversations, and a click calls the parent's
 * onFabClicked.
 */
package lv.zentabex.app.sections.conversations.fab;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.fab.FabControls;
import lv.zentabex.app.sections.common.base.functional.HasActivity;
import lv.zentabex.app.sections.common.base.functional.HasParentFragment;
import lv.zentabex.app.sections.conversations.ConversationsTabs;

public interface ConversationFabControls extends FabControls, HasActivity, HasParentFragment {
    private void handleFabClick(View view) {
        if (getParentFragment() instanceof ConversationsTabs) {
            ((ConversationsTabs) getParentFragment()).onFabClicked();
        }
    }

    @Override
    default int getFabIconRes() {
        return R.drawable.float_new_write;
    }

    @NonNull
    @Override
    default View.OnClickListener getFabOnClickListener() {
        ConversationFabControls controls = this;

        // The listener keeps this instance and routes clicks through the private handleFabClick,
        // which does nothing when the parent is not ConversationsTabs.
        return (view) -> controls.handleFabClick(view);
    }

    @Override
    default boolean hasFab() {
        return getActivity() instanceof MainActivity && getParentFragment() instanceof ConversationsTabs
                && ((ConversationsTabs) getParentFragment()).canCreateConversation();
    }
}
