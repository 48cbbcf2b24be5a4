/*
 * Supplies PictureRemoteDataSource straight from PictureStudioModule.pictureRemote, with no inputs
 * of its own. The static method throws if the module returns null. In the component it is wrapped
 * in DoubleCheck and feeds the picture repository.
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
public final class PictureStudioModule_PictureRemoteFactory implements Factory<PictureRemoteDataSource> {
    private final PictureStudioModule module;

    private PictureStudioModule_PictureRemoteFactory(PictureStudioModule module) {
        this.module = module;
    }

    @Override
    public PictureRemoteDataSource get() {
        return pictureRemote(module);
    }

    public static PictureStudioModule_PictureRemoteFactory create(PictureStudioModule module) {
        return new PictureStudioModule_PictureRemoteFactory(module);
    }

    public static PictureRemoteDataSource pictureRemote(PictureStudioModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.pictureRemote());
    }
}
