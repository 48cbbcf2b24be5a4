/*
 * Supplies the Lifecycle that PictureStudioModule.lifecycle derives from the activity given by
 * activityProvider, and throws if the result is null. In the component, this Lifecycle goes into
 * the view model factory.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PictureStudioModule_LifecycleFactory implements Factory<Lifecycle> {
    private final PictureStudioModule module;

    private final Provider<PictureStudioActivity> activityProvider;

    private PictureStudioModule_LifecycleFactory(PictureStudioModule module,
            Provider<PictureStudioActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Lifecycle get() {
        // The activity is read only when get is called, not when the factory is created, so
        // creating the factory has no side effects.
        return lifecycle(module, activityProvider.get());
    }

    public static PictureStudioModule_LifecycleFactory create(PictureStudioModule module,
            Provider<PictureStudioActivity> activityProvider) {
        return new PictureStudioModule_LifecycleFactory(module, activityProvider);
    }

    public static Lifecycle lifecycle(PictureStudioModule instance, PictureStudioActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.lifecycle(activity));
    }
}
