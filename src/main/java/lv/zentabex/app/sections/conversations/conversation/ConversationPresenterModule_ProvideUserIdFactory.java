/*
 * Factory for the user id: each get() returns the module's stored int boxed as an Integer for the
 * Factory interface.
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
public final class ConversationPresenterModule_ProvideUserIdFactory implements Factory<Integer> {
  private final ConversationPresenterModule module;

  private ConversationPresenterModule_ProvideUserIdFactory(ConversationPresenterModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideUserId(module);
  }

  public static ConversationPresenterModule_ProvideUserIdFactory create(
      ConversationPresenterModule module) {
    return new ConversationPresenterModule_ProvideUserIdFactory(module);
  }

  public static int provideUserId(ConversationPresenterModule instance) {
    return instance.provideUserId();
  }
}
