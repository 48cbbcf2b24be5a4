/*
 * Supplies an AdvertisementRemoteDataSource from RepositoryModule.advertisementRemoteDataSource.
 * That method needs no inputs, so the factory keeps only the module.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.remote.AdvertisementRemoteDataSource;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_AdvertisementRemoteDataSourceFactory implements Factory<AdvertisementRemoteDataSource> {
  private final RepositoryModule module;

  private RepositoryModule_AdvertisementRemoteDataSourceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AdvertisementRemoteDataSource get() {
    // Delegates to the static helper below, so this path and direct static callers share the same
    // null check.
    return advertisementRemoteDataSource(module);
  }

  public static AdvertisementRemoteDataSource advertisementRemoteDataSource(
      RepositoryModule instance) {
    // A null return from the module method becomes a NullPointerException here, instead of
    // reaching any consumer of this provider.
    return Preconditions.checkNotNullFromProvides(instance.advertisementRemoteDataSource());
  }

  public static RepositoryModule_AdvertisementRemoteDataSourceFactory create(
      RepositoryModule module) {
    return new RepositoryModule_AdvertisementRemoteDataSourceFactory(module);
  }
}
