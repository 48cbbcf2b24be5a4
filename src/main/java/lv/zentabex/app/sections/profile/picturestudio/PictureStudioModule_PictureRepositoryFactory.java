/*
 * Supplies PictureRepository by passing a remote data source and a UserRepository to
 * PictureStudioModule.pictureRepository, and throws if that returns null. The constructor only
 * stores the two providers. Both are read on each get, so the remote source and the user
 * repository are looked up only when a repository is actually needed.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.user.UserRepository;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PictureStudioModule_PictureRepositoryFactory implements Factory<PictureRepository> {
    private final PictureStudioModule module;

    private final Provider<PictureRemoteDataSource> pictureRemoteProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private PictureStudioModule_PictureRepositoryFactory(PictureStudioModule module,
            Provider<PictureRemoteDataSource> pictureRemoteProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.pictureRemoteProvider = pictureRemoteProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PictureRepository get() {
        // The remote source is read before the user repository. In the component, the latter asks
        // the application component each time, while the former is built once.
        return pictureRepository(module, pictureRemoteProvider.get(), userRepositoryProvider.get());
    }

    public static PictureStudioModule_PictureRepositoryFactory create(
            PictureStudioModule module, Provider<PictureRemoteDataSource> pictureRemoteProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new PictureStudioModule_PictureRepositoryFactory(module, pictureRemoteProvider, userRepositoryProvider);
    }

    public static PictureRepository pictureRepository(PictureStudioModule instance,
            PictureRemoteDataSource pictureRemote, UserRepository userRepository) {
        // A null from the module throws here rather than reaching the view model factory that
        // consumes this repository.
        return Preconditions.checkNotNullFromProvides(instance.pictureRepository(pictureRemote, userRepository));
    }
}
