/*
 * Supplies the three per-screen values (the View, the conversation id and the user id), fixed when
 * the activity creates the module. They are bound as plain long and int without qualifiers, so any
 * long or int request in the component receives these values.
 */
package lv.zentabex.app.sections.conversations.conversation;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversationPresenterModule {
    private final ConversationContract.View view;
    private final long conversationId;
    private final int userId;

    public ConversationPresenterModule(ConversationContract.View view, final long conversationId, final int userId) {
        this.view = view;
        this.conversationId = conversationId;
        this.userId = userId;
    }

    @Provides
    ConversationContract.View provideConversationContractView() {
        return this.view;
    }

    @Provides
    long provideConversationId() {
        return this.conversationId;
    }

    @Provides
    int provideUserId() {
        return this.userId;
    }
}
