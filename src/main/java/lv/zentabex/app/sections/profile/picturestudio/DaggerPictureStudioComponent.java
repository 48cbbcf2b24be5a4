/*
 * Dagger component that wires the picture studio screen. Builder takes a PictureStudioModule and
 * an ApplicationComponent, both required, and build creates the component from them. The
 * constructor sets up the provider chain once. Each module binding is wrapped in DoubleCheck, so
 * it is built at most once per component and then shared. UserRepository is instead asked of the
 * application component on every get. inject pulls the view model and the Glide RequestManager
 * from these providers and stores them in the activity.
 */
package lv.zentabex.app.sections.profile.picturestudio;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.RequestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.zentabex.app.data.user.UserRepository;
import lv.zentabex.app.di.ApplicationComponent;

@DaggerGenerated
public final class DaggerPictureStudioComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PictureStudioModule pictureStudioModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws at once on null, so the error shows up where the bad value is passed.
         */
        public Builder pictureStudioModule(PictureStudioModule pictureStudioModule) {
            this.pictureStudioModule = Preconditions.checkNotNull(pictureStudioModule);
            return this;
        }

        /**
         * Same null check as above, for the application-level dependency.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Throws if either setter was never called; both dependencies are mandatory.
         */
        public PictureStudioComponent build() {
            Preconditions.checkBuilderRequirement(pictureStudioModule, PictureStudioModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new PictureStudioComponentImpl(pictureStudioModule, applicationComponent);
        }
    }

    private static final class PictureStudioComponentImpl implements PictureStudioComponent {
        private final PictureStudioComponentImpl pictureStudioComponentImpl = this;

        Provider<PictureStudioActivity> activityProvider;

        Provider<Lifecycle> lifecycleProvider;

        Provider<PictureRemoteDataSource> pictureRemoteProvider;

        Provider<UserRepository> userRepositoryProvider;

        Provider<PictureRepository> pictureRepositoryProvider;

        Provider<PictureStudioViewModel.Factory> factoryProvider;

        Provider<PictureStudioViewModel> viewModelProvider;

        Provider<RequestManager> glideRequestManagerProvider;

        PictureStudioComponentImpl(PictureStudioModule pictureStudioModuleParam,
                ApplicationComponent applicationComponentParam) {
            initialize(pictureStudioModuleParam, applicationComponentParam);

        }

        /**
         * Order matters because each provider takes providers created before it. Lifecycle needs
         * activity. Picture repository needs the remote source and user repository. The view model
         * factory needs lifecycle and both repositories. The view model and Glide need activity.
         */
        private void initialize(final PictureStudioModule pictureStudioModuleParam,
                final ApplicationComponent applicationComponentParam) {
            this.activityProvider = DoubleCheck.provider(PictureStudioModule_ActivityFactory.create(pictureStudioModuleParam));
            this.lifecycleProvider = DoubleCheck.provider(PictureStudioModule_LifecycleFactory.create(pictureStudioModuleParam, activityProvider));
            this.pictureRemoteProvider = DoubleCheck.provider(PictureStudioModule_PictureRemoteFactory.create(pictureStudioModuleParam));
            // Not wrapped in DoubleCheck, so each get goes back to the application component; any
            // caching is up to that component.
            this.userRepositoryProvider = new UserRepositoryProvider(applicationComponentParam);
            this.pictureRepositoryProvider = DoubleCheck.provider(PictureStudioModule_PictureRepositoryFactory.create(pictureStudioModuleParam, pictureRemoteProvider, userRepositoryProvider));
            this.factoryProvider = DoubleCheck.provider(PictureStudioModule_FactoryFactory.create(pictureStudioModuleParam, lifecycleProvider, pictureRepositoryProvider, userRepositoryProvider));
            this.viewModelProvider = DoubleCheck.provider(PictureStudioModule_ViewModelFactory.create(pictureStudioModuleParam, activityProvider, factoryProvider));
            this.glideRequestManagerProvider = DoubleCheck.provider(PictureStudioModule_GlideRequestManagerFactory.create(pictureStudioModuleParam, activityProvider));
        }

        @Override
        public void inject(PictureStudioActivity activity) {
            injectActivity(activity);
        }

        /**
         * The first get on viewModelProvider builds the activity, lifecycle, repositories and
         * factory on demand. Because these are DoubleCheck providers, later injections reuse the
         * same instances.
         */
        private PictureStudioActivity injectActivity(PictureStudioActivity instance) {
            PictureStudioActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
            PictureStudioActivity_MembersInjector.injectGlide(instance, glideRequestManagerProvider.get());
            return instance;
        }

        private static final class UserRepositoryProvider implements Provider<UserRepository> {
            private final ApplicationComponent applicationComponent;

            UserRepositoryProvider(ApplicationComponent applicationComponent) {
                this.applicationComponent = applicationComponent;
            }

            @Override
            public UserRepository get() {
                // Throws if the application component returns null rather than passing null to the
                // repository factories.
                return Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository());
            }
        }
    }
}
