/*
 * Supplies a PaymentRemoteDataSource from RepositoryModule.paymentRemoteDataSource, which needs no
 * inputs, so the module is the only state held.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.sections.payment.data.PaymentRemoteDataSource;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_PaymentRemoteDataSourceFactory implements Factory<PaymentRemoteDataSource> {
  private final RepositoryModule module;

  private RepositoryModule_PaymentRemoteDataSourceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PaymentRemoteDataSource get() {
    // Every call reaches the module again through the static helper. That helper throws a
    // NullPointerException when the module returns null, so this method never yields null.
    return paymentRemoteDataSource(module);
  }

  public static RepositoryModule_PaymentRemoteDataSourceFactory create(RepositoryModule module) {
    return new RepositoryModule_PaymentRemoteDataSourceFactory(module);
  }

  public static PaymentRemoteDataSource paymentRemoteDataSource(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.paymentRemoteDataSource());
  }
}
