/*
 * Writes a NewConversationPresenter into the activity's presenter field. injectMembers takes a new
 * instance from the provider on each call. The static injectPresenter assigns an already built
 * presenter without a provider, which is the path the component uses.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewConversationActivity_MembersInjector implements MembersInjector<NewConversationActivity> {
  private final Provider<NewConversationPresenter> presenterProvider;

  private NewConversationActivity_MembersInjector(Provider<NewConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewConversationActivity> create(
      Provider<NewConversationPresenter> presenterProvider) {
    return new NewConversationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewConversationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity.presenter")
  public static void injectPresenter(NewConversationActivity instance,
      NewConversationPresenter presenter) {
    // Plain field assignment is why the activity's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
