/*
 * Supplies a Glide RequestManager by passing the activity from activityProvider to
 * PictureStudioModule.glideRequestManager, and throws if that returns null. In the component, the
 * activity provider is shared, so the request manager is built for the same activity instance the
 * view model gets.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import com.bumptech.glide.RequestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PictureStudioModule_GlideRequestManagerFactory implements Factory<RequestManager> {
    private final PictureStudioModule module;

    private final Provider<PictureStudioActivity> activityProvider;

    private PictureStudioModule_GlideRequestManagerFactory(PictureStudioModule module,
            Provider<PictureStudioActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RequestManager get() {
        // The activity is fetched on every get; caching of the result is left to the DoubleCheck
        // wrapper in the component.
        return glideRequestManager(module, activityProvider.get());
    }

    public static PictureStudioModule_GlideRequestManagerFactory create(PictureStudioModule module,
            Provider<PictureStudioActivity> activityProvider) {
        return new PictureStudioModule_GlideRequestManagerFactory(module, activityProvider);
    }

    public static RequestManager glideRequestManager(PictureStudioModule instance,
            PictureStudioActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.glideRequestManager(activity));
    }
}
