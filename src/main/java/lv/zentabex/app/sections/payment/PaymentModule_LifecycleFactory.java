/*
 * Dagger factory for the Lifecycle: each get first resolves the FragmentActivity through its
 * provider, then passes it to PaymentModule's lifecycle method.
 */
package lv.zentabex.app.sections.payment;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_LifecycleFactory implements Factory<Lifecycle> {
  private final PaymentModule module;

  private final Provider<FragmentActivity> activityProvider;

  private PaymentModule_LifecycleFactory(PaymentModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Lifecycle get() {
    // The activity provider is read here and not at creation, so the activity is fetched only when
    // a Lifecycle is first needed.
    return lifecycle(module, activityProvider.get());
  }

  public static PaymentModule_LifecycleFactory create(PaymentModule module,
      Provider<FragmentActivity> activityProvider) {
    return new PaymentModule_LifecycleFactory(module, activityProvider);
  }

  public static Lifecycle lifecycle(PaymentModule instance, FragmentActivity activity) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.lifecycle(activity));
  }
}
