package lv.zentabex.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Writes the application-wide view model into the App.
 */
@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<AppViewModel> viewModelProvider;

    private App_MembersInjector(Provider<AppViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<App> create(Provider<AppViewModel> viewModelProvider) {
        return new App_MembersInjector(viewModelProvider);
    }

    /**
     * Each call pulls the value again from the provider; whether it is shared depends on that
     * provider.
     */
    @Override
    public void injectMembers(App instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Assigns the field directly, so App.viewModel must stay reachable from this package.
     */
    @InjectedFieldSignature("lv.zentabex.app.App.viewModel")
    public static void injectViewModel(App instance, AppViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
