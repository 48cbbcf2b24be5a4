/*
 * Supplies a UserRemoteDataSource by handing the App object, resolved from appProvider, to
 * RepositoryModule.userRemoteDataSource. It is the only remote data-source factory here that needs
 * an input, and it asks for the App type rather than a plain Context.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.App;
import lv.zentabex.app.data.user.UserRemoteDataSource;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_UserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final RepositoryModule module;

  private final Provider<App> appProvider;

  private RepositoryModule_UserRemoteDataSourceFactory(RepositoryModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The App is fetched on every get(). A null result from the module throws a
    // NullPointerException instead of being returned.
    return userRemoteDataSource(module, appProvider.get());
  }

  public static RepositoryModule_UserRemoteDataSourceFactory create(RepositoryModule module,
      Provider<App> appProvider) {
    return new RepositoryModule_UserRemoteDataSourceFactory(module, appProvider);
  }

  public static UserRemoteDataSource userRemoteDataSource(RepositoryModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.userRemoteDataSource(app));
  }
}
