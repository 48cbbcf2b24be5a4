/*
 * Dagger-generated injector that fills TopUpActivity's viewModel field. create wraps a provider.
 * injectMembers asks that provider for a value on every call and hands it to the static
 * injectViewModel, which writes the field directly and can also be called on its own with any
 * TopUpViewModel.
 */
package lv.zentabex.app.sections.payment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopUpActivity_MembersInjector implements MembersInjector<TopUpActivity> {
  private final Provider<TopUpViewModel> viewModelProvider;

  private TopUpActivity_MembersInjector(Provider<TopUpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TopUpActivity> create(Provider<TopUpViewModel> viewModelProvider) {
    return new TopUpActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TopUpActivity instance) {
    // Whether this is a fresh instance depends on the provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("lv.zentabex.app.sections.payment.TopUpActivity.viewModel")
  public static void injectViewModel(TopUpActivity instance, TopUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
