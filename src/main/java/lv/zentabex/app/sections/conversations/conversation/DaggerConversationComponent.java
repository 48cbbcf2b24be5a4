/*
 * Builds the conversation component and wires ConversationActivity. The Builder must receive both
 * a ConversationPresenterModule and an ApplicationComponent before build. inject then creates a
 * presenter from four inputs: the module's contract view, its conversation id, its provideUserId
 * value and the application component's two DAOs. It attaches that presenter through the members
 * injector and passes it to the activity's presenter injection. No presenter is cached, so every
 * inject call constructs a new one.
 */
package lv.zentabex.app.sections.conversations.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import lv.zentabex.app.di.ApplicationComponent;

@DaggerGenerated
public final class DaggerConversationComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ConversationPresenterModule conversationPresenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder conversationPresenterModule(
        ConversationPresenterModule conversationPresenterModule) {
      // Null is rejected immediately rather than at build, so the failure points at the caller
      // that passed it.
      this.conversationPresenterModule = Preconditions.checkNotNull(conversationPresenterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ConversationComponent build() {
      // Fails if either setter was never called, since the component cannot be built without both
      // inputs.
      Preconditions.checkBuilderRequirement(conversationPresenterModule, ConversationPresenterModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ConversationComponentImpl(conversationPresenterModule, applicationComponent);
    }
  }

  private static final class ConversationComponentImpl implements ConversationComponent {
    private final ConversationPresenterModule conversationPresenterModule;

    private final ApplicationComponent applicationComponent;

    private final ConversationComponentImpl conversationComponentImpl = this;

    ConversationComponentImpl(ConversationPresenterModule conversationPresenterModule,
        ApplicationComponent applicationComponentParam) {
      this.conversationPresenterModule = conversationPresenterModule;
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(ConversationActivity activity) {
      injectConversationActivity(activity);
    }

    ConversationPresenter conversationPresenter() {
      // checkNotNullFromComponent throws if the application component returns a null DAO, instead
      // of passing null into the presenter.
      return setupPresenter(ConversationPresenter_Factory.newInstance(ConversationPresenterModule_ProvideConversationContractViewFactory.provideConversationContractView(conversationPresenterModule), conversationPresenterModule.provideConversationId(), conversationPresenterModule.provideUserId(), Preconditions.checkNotNullFromComponent(applicationComponent.getMessageDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getMessageMediaDao())));
    }

    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      ConversationActivity_MembersInjector.injectPresenter(instance, conversationPresenter());
      return instance;
    }

    private ConversationPresenter setupPresenter(ConversationPresenter instance) {
      ConversationPresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }
  }
}
