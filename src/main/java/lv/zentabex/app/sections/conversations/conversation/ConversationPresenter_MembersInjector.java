/*
 * Members injector whose one injection step calls attachToView on the presenter; injectMembers
 * delegates to the static injectSetupListeners, which the factory and component call directly.
 */
package lv.zentabex.app.sections.conversations.conversation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConversationPresenter_MembersInjector implements MembersInjector<ConversationPresenter> {
  private ConversationPresenter_MembersInjector() {
  }

  public static MembersInjector<ConversationPresenter> create() {
    return new ConversationPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ConversationPresenter instance) {
    injectSetupListeners(instance);
  }

  public static void injectSetupListeners(ConversationPresenter instance) {
    instance.attachToView();
  }
}
