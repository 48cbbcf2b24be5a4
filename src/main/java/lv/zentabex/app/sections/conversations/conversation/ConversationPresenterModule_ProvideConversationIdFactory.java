/*
 * Factory for the conversation id: each get() reads the module's stored long and returns it boxed
 * as a Long for the Factory interface.
 */
package lv.zentabex.app.sections.conversations.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationPresenterModule_ProvideConversationIdFactory implements Factory<Long> {
  private final ConversationPresenterModule module;

  private ConversationPresenterModule_ProvideConversationIdFactory(
      ConversationPresenterModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideConversationId(module);
  }

  public static ConversationPresenterModule_ProvideConversationIdFactory create(
      ConversationPresenterModule module) {
    return new ConversationPresenterModule_ProvideConversationIdFactory(module);
  }

  public static long provideConversationId(ConversationPresenterModule instance) {
    return instance.provideConversationId();
  }
}
