/*
 * Provides the PictureStudioActivity held by PictureStudioModule. Both get and the static activity
 * method call module.activity(). The component wraps this factory in DoubleCheck, so the activity
 * is read once per component.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PictureStudioModule_ActivityFactory implements Factory<PictureStudioActivity> {
    private final PictureStudioModule module;

    private PictureStudioModule_ActivityFactory(PictureStudioModule module) {
        this.module = module;
    }

    @Override
    public PictureStudioActivity get() {
        return activity(module);
    }

    public static PictureStudioActivity activity(PictureStudioModule instance) {
        // Throws if the module returns null, instead of handing null to the lifecycle, view model
        // and Glide bindings.
        return Preconditions.checkNotNullFromProvides(instance.activity());
    }

    public static PictureStudioModule_ActivityFactory create(PictureStudioModule module) {
        return new PictureStudioModule_ActivityFactory(module);
    }
}
