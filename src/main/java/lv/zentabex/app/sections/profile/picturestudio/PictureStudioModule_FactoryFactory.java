/*
 * Supplies PictureStudioViewModel.Factory by passing a Lifecycle, a PictureRepository and a
 * UserRepository to PictureStudioModule.factory. The static factory method does the same with
 * ready values and throws if the module returns null. The constructor only stores providers, so
 * nothing upstream is built until get is called.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import androidx.lifecycle.Lifecycle;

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
public final class PictureStudioModule_FactoryFactory implements Factory<PictureStudioViewModel.Factory> {
    private final PictureStudioModule module;

    private final Provider<Lifecycle> lifecycleProvider;

    private final Provider<PictureRepository> pictureRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private PictureStudioModule_FactoryFactory(PictureStudioModule module,
            Provider<Lifecycle> lifecycleProvider, Provider<PictureRepository> pictureRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.lifecycleProvider = lifecycleProvider;
        this.pictureRepositoryProvider = pictureRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PictureStudioViewModel.Factory get() {
        // Providers are read in argument order: lifecycle, then picture repository, then user
        // repository. In the component, the first read can build the activity and the second can
        // build the remote source.
        return factory(module, lifecycleProvider.get(), pictureRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static PictureStudioModule_FactoryFactory create(PictureStudioModule module,
            Provider<Lifecycle> lifecycleProvider,
            Provider<PictureRepository> pictureRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new PictureStudioModule_FactoryFactory(module, lifecycleProvider, pictureRepositoryProvider, userRepositoryProvider);
    }

    public static PictureStudioViewModel.Factory factory(PictureStudioModule instance,
            Lifecycle lifecycle, PictureRepository pictureRepository, UserRepository userRepository) {
        // A null from the module throws here, so the view model factory never receives null.
        return Preconditions.checkNotNullFromProvides(instance.factory(lifecycle, pictureRepository, userRepository));
    }
}
