/*
 * Supplies a GiftRemoteDataSource from RepositoryModule.giftRemoteDataSource, which takes no
 * arguments. The module instance is the factory's only state.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.remote.GiftRemoteDataSource;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_GiftRemoteDataSourceFactory implements Factory<GiftRemoteDataSource> {
  private final RepositoryModule module;

  private RepositoryModule_GiftRemoteDataSourceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public GiftRemoteDataSource get() {
    // Calls the module again on every request, so repeated calls yield whatever the module returns
    // each time. A null result throws a NullPointerException rather than being passed on.
    return giftRemoteDataSource(module);
  }

  public static RepositoryModule_GiftRemoteDataSourceFactory create(RepositoryModule module) {
    return new RepositoryModule_GiftRemoteDataSourceFactory(module);
  }

  public static GiftRemoteDataSource giftRemoteDataSource(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.giftRemoteDataSource());
  }
}
