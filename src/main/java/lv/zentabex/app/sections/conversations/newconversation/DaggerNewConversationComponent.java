/*
 * Builds the object graph that gives a NewConversationActivity its presenter. The Builder takes a
 * NewConversationPresenterModule and an ApplicationComponent and rejects null for either, and
 * build() throws if either was never set. On each inject call, ComponentImpl creates a new
 * NewConversationPresenter: the view comes from the module and the message and media DAOs from the
 * application component. It then runs the presenter's setupListeners method and writes the
 * presenter into the activity's field. Nothing is cached, so every inject call produces a new
 * presenter.
 */
package lv.zentabex.app.sections.conversations.newconversation;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import lv.zentabex.app.di.ApplicationComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewConversationComponent {
  private DaggerNewConversationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewConversationPresenterModule newConversationPresenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder newConversationPresenterModule(NewConversationPresenterModule newConversationPresenterModule) {
      this.newConversationPresenterModule = Preconditions.checkNotNull(newConversationPresenterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public NewConversationComponent build() {
      // Both setters must be called before build(), so a missing dependency fails here rather than
      // later during injection.
      Preconditions.checkBuilderRequirement(newConversationPresenterModule, NewConversationPresenterModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ComponentImpl(newConversationPresenterModule, applicationComponent);
    }
  }

  private static final class ComponentImpl implements NewConversationComponent {
    private final NewConversationPresenterModule newConversationPresenterModule;

    private final ApplicationComponent applicationComponent;

    private final ComponentImpl componentImpl = this;

    ComponentImpl(NewConversationPresenterModule newConversationPresenterModuleParam, ApplicationComponent applicationComponentParam) {
      this.newConversationPresenterModule = newConversationPresenterModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(NewConversationActivity activity) {
      injectNewConversationActivity(activity);
    }

    @CanIgnoreReturnValue
    private NewConversationActivity injectNewConversationActivity(NewConversationActivity instance) {
      NewConversationActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    NewConversationPresenter createPresenter() {
      // Arguments are resolved as view, message DAO, then media DAO. checkNotNullFromComponent
      // throws if the application component returns null for either DAO, so a presenter is never
      // built without them.
      return setupPresenter(NewConversationPresenter_Factory.newInstance(NewConversationPresenterModule_ProvideConversationContractViewFactory.provideConversationContractView(newConversationPresenterModule), Preconditions.checkNotNullFromComponent(applicationComponent.getMessageDao()), Preconditions.checkNotNullFromComponent(applicationComponent.getMessageMediaDao())));
    }

    @CanIgnoreReturnValue
    private NewConversationPresenter setupPresenter(NewConversationPresenter instance) {
      // Method injection runs only after the constructor finishes, so setupListeners registers a
      // fully built presenter with its view.
      NewConversationPresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    }
  }
}
