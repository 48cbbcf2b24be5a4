/*
 * Builds an AdvertisementRepository from an AdvertisementRemoteDataSource obtained through
 * remoteDataSourceProvider, using RepositoryModule.advertisementRepository. The provider's type is
 * what RepositoryModule_AdvertisementRemoteDataSourceFactory yields, so the two factories can
 * chain. One get() here looks up the data source first, then calls the module, then checks for
 * null.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.AdvertisementRepository;
import lv.zentabex.app.data.remote.AdvertisementRemoteDataSource;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_AdvertisementRepositoryFactory implements Factory<AdvertisementRepository> {
  private final RepositoryModule module;

  /**
   * This provider is read on each get(). If it returns a new data source every time, each
   * repository built here gets its own.
   */
  private final Provider<AdvertisementRemoteDataSource> remoteDataSourceProvider;

  private RepositoryModule_AdvertisementRepositoryFactory(RepositoryModule module,
      Provider<AdvertisementRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AdvertisementRepository get() {
    return advertisementRepository(module, remoteDataSourceProvider.get());
  }

  public static AdvertisementRepository advertisementRepository(RepositoryModule instance,
      AdvertisementRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.advertisementRepository(remoteDataSource));
  }

  public static RepositoryModule_AdvertisementRepositoryFactory create(RepositoryModule module,
      Provider<AdvertisementRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_AdvertisementRepositoryFactory(module, remoteDataSourceProvider);
  }
}
