/*
 * A floating-action-button option for starting a new conversation; its layout needs no binding.
 */
package lv.zentabex.app.sections.conversations.fab

import android.view.View
import lv.zentabex.app.R
import lv.zentabex.app.fab.FabOption

class NewConversationFabOption(private val onUserClickedListener: OnUserClickedListener) : FabOption() {
    override fun getLayoutRes(): Int = R.layout.item_conversations_fab_new_conversation

    override fun onClick() {
        // Null tells the listener that no particular user was chosen.
        onUserClickedListener.onUserClicked(null)
    }

    override fun bind(view: View) = Unit
}
