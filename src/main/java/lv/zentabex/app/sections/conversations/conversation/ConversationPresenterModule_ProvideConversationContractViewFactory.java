/*
 * Factory for the View binding: each get() returns the module's stored view, and
 * checkNotNullFromProvides throws if that view is null.
 */
package lv.zentabex.app.sections.conversations.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationPresenterModule_ProvideConversationContractViewFactory implements Factory<ConversationContract.View> {
  private final ConversationPresenterModule module;

  private ConversationPresenterModule_ProvideConversationContractViewFactory(
      ConversationPresenterModule module) {
    this.module = module;
  }

  @Override
  public ConversationContract.View get() {
    return provideConversationContractView(module);
  }

  public static ConversationPresenterModule_ProvideConversationContractViewFactory create(
      ConversationPresenterModule module) {
    return new ConversationPresenterModule_ProvideConversationContractViewFactory(module);
  }

  public static ConversationContract.View provideConversationContractView(
      ConversationPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationContractView());
  }
}
