/*
 * Sets PictureStudioActivity's viewModel and glide fields. One route is injectMembers, which reads
 * one value from each stored provider. The other is the static setters, which callers such as the
 * component use with values they already hold.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PictureStudioActivity_MembersInjector implements MembersInjector<PictureStudioActivity> {
    private final Provider<PictureStudioViewModel> viewModelProvider;

    private final Provider<RequestManager> glideProvider;

    private PictureStudioActivity_MembersInjector(Provider<PictureStudioViewModel> viewModelProvider,
            Provider<RequestManager> glideProvider) {
        this.viewModelProvider = viewModelProvider;
        this.glideProvider = glideProvider;
    }

    public static MembersInjector<PictureStudioActivity> create(
            Provider<PictureStudioViewModel> viewModelProvider,
            Provider<RequestManager> glideProvider) {
        return new PictureStudioActivity_MembersInjector(viewModelProvider, glideProvider);
    }

    /**
     * The view model is set before glide, and each get may build its value on first use.
     */
    @Override
    public void injectMembers(PictureStudioActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
        injectGlide(instance, glideProvider.get());
    }

    /**
     * Assigns the field directly, which compiles only because viewModel is visible from this
     * package.
     */
    @InjectedFieldSignature("lv.zentabex.app.sections.profile.picturestudio.PictureStudioActivity.viewModel")
    public static void injectViewModel(PictureStudioActivity instance,
            PictureStudioViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Assigns glide directly, with the same package-visibility requirement as viewModel.
     */
    @InjectedFieldSignature("lv.zentabex.app.sections.profile.picturestudio.PictureStudioActivity.glide")
    public static void injectGlide(PictureStudioActivity instance, RequestManager glide) {
        instance.glide = glide;
    }
}
