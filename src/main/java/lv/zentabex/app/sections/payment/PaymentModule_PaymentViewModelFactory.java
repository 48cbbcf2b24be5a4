/*
 * Dagger factory for TopUpViewModel. On each get it resolves the FragmentActivity and the
 * TopUpViewModel.Factory from their providers and passes both to PaymentModule's paymentViewModel
 * method.
 */
package lv.zentabex.app.sections.payment;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_PaymentViewModelFactory implements Factory<TopUpViewModel> {
  private final PaymentModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TopUpViewModel.Factory> factoryProvider;

  private PaymentModule_PaymentViewModelFactory(PaymentModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<TopUpViewModel.Factory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TopUpViewModel get() {
    // The activity is resolved before the factory. In the component both providers and this
    // factory are wrapped in DoubleCheck, so this runs once per component.
    return paymentViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PaymentModule_PaymentViewModelFactory create(PaymentModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<TopUpViewModel.Factory> factoryProvider) {
    return new PaymentModule_PaymentViewModelFactory(module, activityProvider, factoryProvider);
  }

  /**
   * The static form builds the view model from values already in hand, without providers; a null
   * result throws a NullPointerException.
   */
  public static TopUpViewModel paymentViewModel(PaymentModule instance, FragmentActivity activity,
      TopUpViewModel.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.paymentViewModel(activity, factory));
  }
}
