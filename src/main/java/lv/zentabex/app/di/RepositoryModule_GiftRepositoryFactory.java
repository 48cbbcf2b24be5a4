/*
 * Builds a GiftRepository. get() first resolves a GiftRemoteDataSource through
 * remoteDataSourceProvider, then passes it to RepositoryModule.giftRepository and rejects a null
 * result. The provider's type matches what RepositoryModule_GiftRemoteDataSourceFactory yields, so
 * the two factories can chain.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.GiftRepository;
import lv.zentabex.app.data.remote.GiftRemoteDataSource;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_GiftRepositoryFactory implements Factory<GiftRepository> {
  private final RepositoryModule module;

  private final Provider<GiftRemoteDataSource> remoteDataSourceProvider;

  private RepositoryModule_GiftRepositoryFactory(RepositoryModule module,
      Provider<GiftRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GiftRepository get() {
    return giftRepository(module, remoteDataSourceProvider.get());
  }

  /**
   * The constructor is private, so this is how the factory is made. The provider is stored here
   * and is not called until get() runs.
   */
  public static RepositoryModule_GiftRepositoryFactory create(RepositoryModule module,
      Provider<GiftRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_GiftRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static GiftRepository giftRepository(RepositoryModule instance,
      GiftRemoteDataSource remoteDataSource) {
    // Lets a caller that already holds a data source skip the provider while keeping the same
    // non-null check.
    return Preconditions.checkNotNullFromProvides(instance.giftRepository(remoteDataSource));
  }
}
