/*
 * Supplies the screen's view, the fragment passed in by the activity, so the presenter's
 * constructor can receive it.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import dagger.Module;
import dagger.Provides;

@Module
public class NewConversationPresenterModule {
    private final NewConversationContract.View view;

    public NewConversationPresenterModule(NewConversationContract.View view) {
        this.view = view;
    }

    @Provides
    NewConversationContract.View provideConversationContractView() {
        return view;
    }
}
