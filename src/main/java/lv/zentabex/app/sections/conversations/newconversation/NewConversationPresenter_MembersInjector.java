package lv.zentabex.app.sections.conversations.newconversation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NewConversationPresenter_MembersInjector implements MembersInjector<NewConversationPresenter> {
  @Override
  public void injectMembers(NewConversationPresenter instance) {
    injectSetupListeners(instance);
  }

  private NewConversationPresenter_MembersInjector() {
  }

  public static MembersInjector<NewConversationPresenter> create() {
    return new NewConversationPresenter_MembersInjector();
  }

  /**
   * The only member injection is calling setupListeners, so every injectMembers call and every factory
   * get() calls it once more.
   */
  public static void injectSetupListeners(NewConversationPresenter instance) {
    instance.setupListeners();
  }
}
