/*
 * Supplies PictureStudioViewModel by passing the activity and a PictureStudioViewModel.Factory to
 * PictureStudioModule.viewModel, and throws if that returns null. It sits at the end of the chain:
 * getting it pulls the activity, then the factory, which in turn needs the lifecycle and both
 * repositories.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PictureStudioModule_ViewModelFactory implements Factory<PictureStudioViewModel> {
    private final PictureStudioModule module;

    private final Provider<PictureStudioActivity> activityProvider;

    private final Provider<PictureStudioViewModel.Factory> factoryProvider;

    private PictureStudioModule_ViewModelFactory(PictureStudioModule module,
            Provider<PictureStudioActivity> activityProvider,
            Provider<PictureStudioViewModel.Factory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public PictureStudioViewModel get() {
        // The activity is read before the factory. When the component wraps them in DoubleCheck,
        // each is built only on first use and shared afterwards.
        return viewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static PictureStudioModule_ViewModelFactory create(PictureStudioModule module,
            Provider<PictureStudioActivity> activityProvider,
            Provider<PictureStudioViewModel.Factory> factoryProvider) {
        return new PictureStudioModule_ViewModelFactory(module, activityProvider, factoryProvider);
    }

    public static PictureStudioViewModel viewModel(PictureStudioModule instance,
            PictureStudioActivity activity, PictureStudioViewModel.Factory factory) {
        // Throws on null so the activity's viewModel field is never injected as null.
        return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, factory));
    }
}
