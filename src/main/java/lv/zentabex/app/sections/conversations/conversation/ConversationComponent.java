/*
 * Dagger component in FragmentScope that builds the conversation screen's presenter from
 * ApplicationComponent bindings plus ConversationPresenterModule and injects it into
 * ConversationActivity.
 */
package lv.zentabex.app.sections.conversations.conversation;

import dagger.Component;

import lv.zentabex.app.di.ApplicationComponent;
import lv.zentabex.app.di.scopes.FragmentScope;

@FragmentScope
@Component(modules = {ConversationPresenterModule.class}, dependencies = ApplicationComponent.class)
public interface ConversationComponent {
    void inject(ConversationActivity activity);
}
