/*
 * Assembles the application's object graph. builder collects the five modules, build fills in
 * defaults for every module except ApplicationModule, and ApplicationComponentImpl wires each
 * factory into a provider chain. Each binding is wrapped in DoubleCheck, so the first get on a
 * provider builds the object and later calls return that same instance for the component's
 * lifetime. Because dependencies are passed as providers, creating one object pulls in its inputs
 * on demand; for example, getUserRepository first resolves the user remote data source, which in
 * turn resolves App.
 */
package lv.zentabex.app.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.zentabex.app.App;
import lv.zentabex.app.AppViewModel;
import lv.zentabex.app.App_MembersInjector;
import lv.zentabex.app.data.AdvertisementRepository;
import lv.zentabex.app.data.GiftRepository;
import lv.zentabex.app.data.StatisticsRepository;
import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.local.database.dao.ContentDao;
import lv.zentabex.app.data.local.database.dao.ContentMediaDao;
import lv.zentabex.app.data.local.database.dao.MessageDao;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao;
import lv.zentabex.app.data.user.UserRepository;
import lv.zentabex.app.sections.payment.data.PaymentRepository;
import lv.zentabex.app.utils.media.SingletonExoPlayer;
import lv.zentabex.app.utils.media.SingletonSoundPlayer;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Starts a new builder; components built from separate builders each hold their own cached
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule a;

    private DatabaseModule b;

    private MediaModule c;

    private NetworkModule d;

    private RepositoryModule e;

    private Builder() {
    }

    /**
     * Rejects a null module at once, so a bad argument fails here rather than later in build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.a = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.b = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.c = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.d = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.e = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule was never called, because the Context,
      // App and Lifecycle bindings come only from that module and it has no default.
      Preconditions.checkBuilderRequirement(a, ApplicationModule.class);
      // Modules that were not supplied are created with their no-argument constructors. A caller
      // can override any of them, for example a different NetworkModule, by calling its setter
      // before build.
      if (b == null) {
        this.b = new DatabaseModule();
      }
      if (c == null) {
        this.c = new MediaModule();
      }
      if (d == null) {
        this.d = new NetworkModule();
      }
      if (e == null) {
        this.e = new RepositoryModule();
      }
      // Each build call produces a new component with its own caches, so two components built this
      // way hold separate database and network instances.
      return new ApplicationComponentImpl(a, b, c, d, e);
    }
  }

  // Each accessor returns the cached instance from its provider, and initialize creates every
  // provider exactly once in the constructor.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    @Override
    public AppDatabase getDatabase() {
      return databaseProvider.get();
    }

    @Override
    public MessageNotificationDao getMessageNotificationDao() {
      return messageNotificationDaoProvider.get();
    }

    @Override
    public ContentDao getContentDao() {
      return contentDaoProvider.get();
    }

    @Override
    public ContentMediaDao getContentMediaDao() {
      return contentMediaDaoProvider.get();
    }

    @Override
    public MessageDao getMessageDao() {
      return messageDaoProvider.get();
    }

    @Override
    public MessageMediaDao getMessageMediaDao() {
      // The accessor reads mediaDaoProvider, which comes from DatabaseModule's MediaDao factory;
      // the names differ, but both refer to the same MessageMediaDao binding.
      return mediaDaoProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      return userRepositoryProvider.get();
    }

    @Override
    public GiftRepository getGiftRepository() {
      return giftRepositoryProvider.get();
    }

    @Override
    public PaymentRepository getPaymentRepository() {
      return paymentRepositoryProvider.get();
    }

    @Override
    public StatisticsRepository getStatisticsRepository() {
      return statisticsRepositoryProvider.get();
    }

    @Override
    public AdvertisementRepository getAdvertisementRepository() {
      return advertisementRepositoryProvider.get();
    }

    @Override
    public RequestQueue getRequestQueue() {
      return requestQueueProvider.get();
    }

    @Override
    public Context getContext() {
      return contextProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return okHttpClientProvider.get();
    }

    @Override
    public SingletonSoundPlayer getSoundPlayer() {
      return soundPlayerProvider.get();
    }

    @Override
    public SingletonExoPlayer getExoPlayer() {
      return exoPlayerProvider.get();
    }

    @Override
    public App getApp() {
      return appProvider.get();
    }

    @Override
    public void inject(App app) {
      // Field injection for App goes through injectApp, which sets only the view model.
      injectApp(app);
    }

    private final ApplicationComponentImpl self;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<Context> contextProvider;

    Provider<AppDatabase> databaseProvider;

    Provider<ContentDao> contentDaoProvider;

    Provider<ContentMediaDao> contentMediaDaoProvider;

    Provider<MessageDao> messageDaoProvider;

    Provider<MessageMediaDao> mediaDaoProvider;

    Provider<MessageNotificationDao> messageNotificationDaoProvider;

    Provider<SingletonSoundPlayer> soundPlayerProvider;

    Provider<SingletonExoPlayer> exoPlayerProvider;

    Provider<App> appProvider;

    /**
     * Raw Provider fields hold bindings that no accessor exposes. Each is read only as an input to
     * another factory in initialize, and the class-level unchecked and rawtypes suppressions cover
     * that use.
     */
    Provider okHttpStackProvider;

    Provider<RequestQueue> requestQueueProvider;

    Provider advertisementRemoteDataSourceProvider;

    Provider<AdvertisementRepository> advertisementRepositoryProvider;

    Provider giftRemoteDataSourceProvider;

    Provider<GiftRepository> giftRepositoryProvider;

    Provider paymentLocalDataSourceProvider;

    Provider paymentRemoteDataSourceProvider;

    Provider<PaymentRepository> paymentRepositoryProvider;

    Provider<StatisticsRepository> statisticsRepositoryProvider;

    Provider userRemoteDataSourceProvider;

    Provider<UserRepository> userRepositoryProvider;

    Provider<Lifecycle> lifecycleProvider;

    Provider<AppViewModel> appViewModelProvider;

    ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        DatabaseModule databaseModuleParam, MediaModule mediaModuleParam,
        NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam) {
      this.self = this;
      initialize(applicationModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, repositoryModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final DatabaseModule databaseModuleParam, MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, RepositoryModule repositoryModuleParam) {
      // Order matters here. Each create call captures the provider field as it is at that moment,
      // so every provider must be assigned before any factory that receives it. For example,
      // databaseProvider needs contextProvider set first, and the five DAO providers need
      // databaseProvider.
      this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_OkHttpClient$app_releaseFactory.create(networkModuleParam));
      this.contextProvider = DoubleCheck.provider(ApplicationModule_ContextFactory.create(applicationModuleParam));
      this.databaseProvider = DoubleCheck.provider(DatabaseModule_AppDatabase$app_releaseFactory.create(databaseModuleParam, contextProvider));
      this.contentDaoProvider = DoubleCheck.provider(DatabaseModule_ContentDao$app_releaseFactory.create(databaseModuleParam, databaseProvider));
      this.contentMediaDaoProvider = DoubleCheck.provider(DatabaseModule_ContentMediaDao$app_releaseFactory.create(databaseModuleParam, databaseProvider));
      this.messageDaoProvider = DoubleCheck.provider(DatabaseModule_MessageDao$app_releaseFactory.create(databaseModuleParam, databaseProvider));
      this.mediaDaoProvider = DoubleCheck.provider(DatabaseModule_MediaDao$app_releaseFactory.create(databaseModuleParam, databaseProvider));
      this.messageNotificationDaoProvider = DoubleCheck.provider(DatabaseModule_MessageNotificationDao$app_releaseFactory.create(databaseModuleParam, databaseProvider));
      this.soundPlayerProvider = DoubleCheck.provider(MediaModule_SingletonAudioPlayer$app_releaseFactory.create(mediaModuleParam, contextProvider));
      this.exoPlayerProvider = DoubleCheck.provider(MediaModule_SingletonExoPlayer$app_releaseFactory.create(mediaModuleParam, contextProvider));
      // appProvider must exist before userRemoteDataSourceProvider, which is the only provider
      // built from it.
      this.appProvider = DoubleCheck.provider(ApplicationModule_AppFactory.create(applicationModuleParam));
      // The OkHttp stack is built from the cached client provider, so the stack and
      // getOkHttpClient receive the same OkHttpClient instance, and the request queue then takes
      // the stack.
      this.okHttpStackProvider = DoubleCheck.provider(NetworkModule_OkHttpStack$app_releaseFactory.create(networkModuleParam, okHttpClientProvider));
      this.requestQueueProvider = DoubleCheck.provider(NetworkModule_RequestQueue$app_releaseFactory.create(networkModuleParam, contextProvider, okHttpStackProvider));
      this.advertisementRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_AdvertisementRemoteDataSourceFactory.create(repositoryModuleParam));
      this.advertisementRepositoryProvider = DoubleCheck.provider(RepositoryModule_AdvertisementRepositoryFactory.create(repositoryModuleParam, advertisementRemoteDataSourceProvider));
      this.giftRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_GiftRemoteDataSourceFactory.create(repositoryModuleParam));
      this.giftRepositoryProvider = DoubleCheck.provider(RepositoryModule_GiftRepositoryFactory.create(repositoryModuleParam, giftRemoteDataSourceProvider));
      this.paymentLocalDataSourceProvider = DoubleCheck.provider(RepositoryModule_PaymentLocalDataSourceFactory.create(repositoryModuleParam, contextProvider));
      this.paymentRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_PaymentRemoteDataSourceFactory.create(repositoryModuleParam));
      // The payment repository takes a local source built with Context and a remote source. Both
      // are cached, so the repository's first get resolves each of them once.
      this.paymentRepositoryProvider = DoubleCheck.provider(RepositoryModule_PaymentRepositoryFactory.create(repositoryModuleParam, paymentLocalDataSourceProvider, paymentRemoteDataSourceProvider));
      this.statisticsRepositoryProvider = DoubleCheck.provider(RepositoryModule_StatisticsRepositoryFactory.create(repositoryModuleParam));
      this.userRemoteDataSourceProvider = DoubleCheck.provider(RepositoryModule_UserRemoteDataSourceFactory.create(repositoryModuleParam, appProvider));
      this.userRepositoryProvider = DoubleCheck.provider(RepositoryModule_UserRepositoryFactory.create(repositoryModuleParam, userRemoteDataSourceProvider));
      this.lifecycleProvider = DoubleCheck.provider(ApplicationModule_LifecycleFactory.create(applicationModuleParam));
      // Created last because it depends on the lifecycle, database, advertisement and user
      // providers. Its first get resolves the whole chain, reaching App through the user
      // repository.
      this.appViewModelProvider = DoubleCheck.provider(ApplicationModule_AppViewModelFactory.create(applicationModuleParam, lifecycleProvider, databaseProvider, advertisementRepositoryProvider, userRepositoryProvider));
    }

    /**
     * Calls appViewModelProvider.get, so injecting builds the view model and anything it needs
     * that does not exist yet. Injecting again passes the same cached instance.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectViewModel(instance, appViewModelProvider.get());
      return instance;
    }
  }
}
