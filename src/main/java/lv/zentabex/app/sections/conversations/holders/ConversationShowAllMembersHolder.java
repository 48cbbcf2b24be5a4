/*
 * Binds the row that opens the full member list of a conversation.
 */
package lv.zentabex.app.sections.conversations.holders;

import android.view.View;

import lv.zentabex.app.sections.conversations.AllMembers;
import lv.zentabex.app.sections.conversations.models.ConversationShowAllMembers;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class ConversationShowAllMembersHolder extends RecyclerHolder<ConversationShowAllMembers> {

    public ConversationShowAllMembersHolder(View itemView) {
        super(itemView);
    }

    @Override
    public boolean autoHeight() {
        return false;
    }

    @Override
    public void setItem(ConversationShowAllMembers item) {
        // The listener is replaced on each bind and captures the current item, so a recycled row
        // opens the list for its newest conversation id and user id.
        itemView.setOnClickListener(view -> openAllMembers(item, view));
    }

    private void openAllMembers(ConversationShowAllMembers item, View view) {
        AllMembers.Companion.open(getContext(), item.getCid(), item.getUserId());
    }
}
