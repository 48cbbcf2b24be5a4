/*
 * Supplies a UserRepository by having RepositoryModule build one from a UserRemoteDataSource taken
 * from its provider on each get call. The static create method wires a module and a provider into
 * a factory. The static userRepository method builds the repository from a module and a data
 * source given directly, with no factory.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.user.UserRemoteDataSource;
import lv.zentabex.app.data.user.UserRepository;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_UserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private RepositoryModule_UserRepositoryFactory(RepositoryModule module,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Asks the provider for a data source on every call. The factory keeps no repository of its
    // own between calls.
    return userRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_UserRepositoryFactory create(RepositoryModule module,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_UserRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static UserRepository userRepository(RepositoryModule instance,
      UserRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.userRepository(remoteDataSource));
  }
}
