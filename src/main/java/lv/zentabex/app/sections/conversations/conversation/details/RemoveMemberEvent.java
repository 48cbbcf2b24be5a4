/*
 * Immutable value carrying a User and a conversation id, both fixed at construction and exposed
 * only through getters.
 */
package lv.zentabex.app.sections.conversations.conversation.details;

import lv.zentabex.api.users.struct.User;

public class RemoveMemberEvent {

    private final User user;
    private final long conversationId;

    public RemoveMemberEvent(User user, long conversationId) {
        this.user = user;
        this.conversationId = conversationId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public User getUser() {
        return user;
    }
}
