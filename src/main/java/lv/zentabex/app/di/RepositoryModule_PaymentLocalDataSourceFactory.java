/*
 * Supplies a PaymentLocalDataSource by passing a Context, drawn from contextProvider on each
 * get(), to RepositoryModule.paymentLocalDataSource. The result is checked for null, and nothing
 * is cached between calls.
 */
package lv.zentabex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.sections.payment.data.PaymentLocalDataSource;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_PaymentLocalDataSourceFactory implements Factory<PaymentLocalDataSource> {
  private final RepositoryModule module;

  /**
   * Resolved lazily, so the Context is needed only when get() runs, not when create() is called.
   */
  private final Provider<Context> contextProvider;

  private RepositoryModule_PaymentLocalDataSourceFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentLocalDataSource get() {
    return paymentLocalDataSource(module, contextProvider.get());
  }

  public static RepositoryModule_PaymentLocalDataSourceFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_PaymentLocalDataSourceFactory(module, contextProvider);
  }

  public static PaymentLocalDataSource paymentLocalDataSource(RepositoryModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null data source into a NullPointerException. Otherwise it
    // returns the module's object unchanged, so callers get exactly what the module built.
    return Preconditions.checkNotNullFromProvides(instance.paymentLocalDataSource(context));
  }
}
