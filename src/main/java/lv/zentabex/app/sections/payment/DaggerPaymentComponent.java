/*
 * Builds the payment dependency graph that gives TopUpActivity its TopUpViewModel. The builder
 * takes a PaymentModule and an ApplicationComponent, and build() checks that both were given. The
 * component wires providers in dependency order: activity, lifecycle, repository, view model
 * factory, view model. Every provider except the repository is wrapped in DoubleCheck, so it is
 * created once per component and then reused.
 */
package lv.zentabex.app.sections.payment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.zentabex.app.di.ApplicationComponent;
import lv.zentabex.app.sections.payment.data.PaymentRepository;

@DaggerGenerated
public final class DaggerPaymentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PaymentModule paymentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // A null argument fails right away with a NullPointerException instead of at build time.
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PaymentComponent build() {
      // Throws IllegalStateException naming the missing class when either setter was never called.
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PaymentComponentImpl(paymentModule, applicationComponent);
    }
  }

  private static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    Provider<FragmentActivity> fragmentActivityProvider;

    Provider<Lifecycle> lifecycleProvider;

    Provider<PaymentRepository> paymentRepositoryProvider;

    Provider<TopUpViewModel.Factory> paymentViewModelFactoryProvider;

    Provider<TopUpViewModel> paymentViewModelProvider;

    PaymentComponentImpl(PaymentModule paymentModuleParam,
        ApplicationComponent applicationComponentParam) {

      initialize(paymentModuleParam, applicationComponentParam);

    }

    private void initialize(final PaymentModule paymentModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // Order matters: each provider is given the ones created above it, so moving a line would
      // pass a field that is still null.
      this.fragmentActivityProvider = DoubleCheck.provider(PaymentModule_FragmentActivityFactory.create(paymentModuleParam));
      this.lifecycleProvider = DoubleCheck.provider(PaymentModule_LifecycleFactory.create(paymentModuleParam, fragmentActivityProvider));
      // Not cached; it asks the ApplicationComponent on every get. Only the cached factory
      // provider below reads it, so in practice it runs once per component.
      this.paymentRepositoryProvider = new PaymentRepositoryProvider(applicationComponentParam);
      this.paymentViewModelFactoryProvider = DoubleCheck.provider(PaymentModule_PaymentViewModelFactoryFactory.create(paymentModuleParam, lifecycleProvider, paymentRepositoryProvider));
      this.paymentViewModelProvider = DoubleCheck.provider(PaymentModule_PaymentViewModelFactory.create(paymentModuleParam, fragmentActivityProvider, paymentViewModelFactoryProvider));
    }

    private TopUpActivity injectTopUpActivity(TopUpActivity instance) {
      // The first get builds the whole chain, and later injections through this component get the
      // same view model instance.
      TopUpActivity_MembersInjector.injectViewModel(instance, paymentViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(TopUpActivity activity) {
      injectTopUpActivity(activity);
    }

    private static final class PaymentRepositoryProvider implements Provider<PaymentRepository> {
      private final ApplicationComponent applicationComponent;

      PaymentRepositoryProvider(ApplicationComponent applicationComponentParam) {
        this.applicationComponent = applicationComponentParam;
      }

      @Override
      public PaymentRepository get() {
        // Throws a NullPointerException if the application component returns null.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPaymentRepository());
      }
    }
  }
}
