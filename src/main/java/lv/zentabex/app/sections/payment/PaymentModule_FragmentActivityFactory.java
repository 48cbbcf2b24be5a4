/*
 * Dagger factory that asks PaymentModule for its FragmentActivity on every get and caches nothing
 * itself. The component wraps it in DoubleCheck so the result is reused.
 */
package lv.zentabex.app.sections.payment;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PaymentModule_FragmentActivityFactory implements Factory<FragmentActivity> {
  private final PaymentModule module;

  private PaymentModule_FragmentActivityFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return fragmentActivity(module);
  }

  public static PaymentModule_FragmentActivityFactory create(PaymentModule module) {
    return new PaymentModule_FragmentActivityFactory(module);
  }

  public static FragmentActivity fragmentActivity(PaymentModule instance) {
    // Throws a NullPointerException when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.fragmentActivity());
  }
}
