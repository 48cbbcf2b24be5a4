/*
 * Builds an AppViewModel through ApplicationModule.appViewModel, feeding it the Lifecycle, the
 * AppDatabase, the AdvertisementRepository and the UserRepository in that order. The factory
 * stores providers rather than values, so each get resolves all four dependencies at that moment
 * and passes them to the static appViewModel method. That method throws if the module returns
 * null. Whether repeated calls share instances depends on how the caller wraps these providers;
 * DaggerApplicationComponent wraps each one in DoubleCheck.
 */
package lv.zentabex.app.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.AppViewModel;
import lv.zentabex.app.data.AdvertisementRepository;
import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.user.UserRepository;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata("lv.zentabex.app.di.qualifiers.ApplicationLifecycle")
@DaggerGenerated
public final class ApplicationModule_AppViewModelFactory implements Factory<AppViewModel> {
  private final ApplicationModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private ApplicationModule_AppViewModelFactory(ApplicationModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<AppDatabase> databaseProvider,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.databaseProvider = databaseProvider;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppViewModel get() {
    // Calls get on every provider before delegating, so building any dependency that does not
    // exist yet, such as the database, happens on the thread that asks for the view model.
    return appViewModel(module, lifecycleProvider.get(), databaseProvider.get(), advertisementRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ApplicationModule_AppViewModelFactory create(ApplicationModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<AppDatabase> databaseProvider,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApplicationModule_AppViewModelFactory(module, lifecycleProvider, databaseProvider, advertisementRepositoryProvider, userRepositoryProvider);
  }

  public static AppViewModel appViewModel(ApplicationModule instance, Lifecycle lifecycle,
      AppDatabase database, AdvertisementRepository advertisementRepository,
      UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // cannot hand out a null AppViewModel.
    return Preconditions.checkNotNullFromProvides(instance.appViewModel(lifecycle, database, advertisementRepository, userRepository));
  }
}
