/*
 * Dagger factory for the TopUpViewModel.Factory that the view model factory uses. Each get
 * resolves the Lifecycle and the PaymentRepository from their providers and passes them to
 * PaymentModule's paymentViewModelFactory method.
 */
package lv.zentabex.app.sections.payment;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.sections.payment.data.PaymentRepository;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_PaymentViewModelFactoryFactory implements Factory<TopUpViewModel.Factory> {
  private final PaymentModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  private PaymentModule_PaymentViewModelFactoryFactory(PaymentModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<PaymentRepository> repositoryProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopUpViewModel.Factory get() {
    // The lifecycle provider resolves the activity first, so one get here can set off both the
    // activity and the repository lookups. In the component DoubleCheck caches the result, so this
    // happens once.
    return paymentViewModelFactory(module, lifecycleProvider.get(), repositoryProvider.get());
  }

  public static PaymentModule_PaymentViewModelFactoryFactory create(PaymentModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<PaymentRepository> repositoryProvider) {
    return new PaymentModule_PaymentViewModelFactoryFactory(module, lifecycleProvider, repositoryProvider);
  }

  public static TopUpViewModel.Factory paymentViewModelFactory(PaymentModule instance,
      Lifecycle lifecycle, PaymentRepository repository) {
    // A null factory from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.paymentViewModelFactory(lifecycle, repository));
  }
}
