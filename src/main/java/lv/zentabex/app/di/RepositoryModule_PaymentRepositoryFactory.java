/*
 * Builds a PaymentRepository from two inputs, a PaymentLocalDataSource and a
 * PaymentRemoteDataSource, each pulled from its own provider and passed to
 * RepositoryModule.paymentRepository. The provider types match what the two payment data-source
 * factories yield, so one get() here can drive both of them before the repository is made. The
 * result is checked for null and not cached.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.sections.payment.data.PaymentLocalDataSource;
import lv.zentabex.app.sections.payment.data.PaymentRemoteDataSource;
import lv.zentabex.app.sections.payment.data.PaymentRepository;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentLocalDataSource> localDataSourceProvider;

  private final Provider<PaymentRemoteDataSource> remoteDataSourceProvider;

  private RepositoryModule_PaymentRepositoryFactory(RepositoryModule module,
      Provider<PaymentLocalDataSource> localDataSourceProvider,
      Provider<PaymentRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PaymentRepository get() {
    // Java evaluates arguments left to right, so the local source is resolved before the remote
    // one. Swapping the arguments would change which provider runs first, and which one's failure
    // stops the call.
    return paymentRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoryModule_PaymentRepositoryFactory create(RepositoryModule module,
      Provider<PaymentLocalDataSource> localDataSourceProvider,
      Provider<PaymentRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_PaymentRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PaymentRepository paymentRepository(RepositoryModule instance,
      PaymentLocalDataSource localDataSource, PaymentRemoteDataSource remoteDataSource) {
    // A null repository from the module throws a NullPointerException. Because this is public and
    // static, a caller holding both sources can build the repository directly.
    return Preconditions.checkNotNullFromProvides(instance.paymentRepository(localDataSource, remoteDataSource));
  }
}
