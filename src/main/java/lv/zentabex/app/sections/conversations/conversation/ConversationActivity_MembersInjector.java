/*
 * Sets ConversationActivity's presenter field from a Provider. injectMembers fetches one presenter
 * per call and writes it directly into the package-private field, which is why this class sits in
 * the activity's package. Whether repeated calls return the same presenter depends on the provider
 * passed to create.
 */
package lv.zentabex.app.sections.conversations.conversation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationPresenter> presenterProvider;

  private ConversationActivity_MembersInjector(Provider<ConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationPresenter> presenterProvider) {
    return new ConversationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("lv.zentabex.app.sections.conversations.conversation.ConversationActivity.presenter")
  public static void injectPresenter(ConversationActivity instance, ConversationPresenter presenter) {
    instance.presenter = presenter;
  }
}
