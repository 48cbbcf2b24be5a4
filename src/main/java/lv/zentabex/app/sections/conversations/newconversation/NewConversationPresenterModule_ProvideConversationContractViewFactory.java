/*
 * Provides the NewConversationContract.View binding from a NewConversationPresenterModule. Both
 * get() and the static method call the module's provider method. The component calls the static
 * method directly.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewConversationPresenterModule_ProvideConversationContractViewFactory implements Factory<NewConversationContract.View> {
  private final NewConversationPresenterModule module;

  private NewConversationPresenterModule_ProvideConversationContractViewFactory(
      NewConversationPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewConversationContract.View get() {
    return provideConversationContractView(module);
  }

  public static NewConversationPresenterModule_ProvideConversationContractViewFactory create(
      NewConversationPresenterModule module) {
    return new NewConversationPresenterModule_ProvideConversationContractViewFactory(module);
  }

  public static NewConversationContract.View provideConversationContractView(
      NewConversationPresenterModule instance) {
    // Throws if the module returns null, so a module built with a null view fails when the
    // presenter is created.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationContractView());
  }
}
