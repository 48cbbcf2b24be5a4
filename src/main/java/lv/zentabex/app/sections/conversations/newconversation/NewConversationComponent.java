/*
 * Fragment-scoped Dagger component that injects NewConversationActivity using the presenter module
 * plus the application component's bindings.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import dagger.Component;

import lv.zentabex.app.di.ApplicationComponent;
import lv.zentabex.app.di.scopes.FragmentScope;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = NewConversationPresenterModule.class)
public interface NewConversationComponent {

    void inject(NewConversationActivity activity);


}
