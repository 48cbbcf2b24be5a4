/*
 * Assembles the More section's dependency graph. The Builder must receive both a MoreModule and
 * the ApplicationComponent before build, which creates a component implementation. That
 * implementation takes five repositories from the application component and gets the fragment and
 * view model from the module. The fragment and the view model are memoized with DoubleCheck, so
 * each component creates at most one of each. The repositories are fetched again on every request.
 * The first moreViewModel call resolves the fragment and all five repositories, then passes them
 * to the module's factory method.
 */
package lv.zentabex.app.sections.more.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.zentabex.app.data.AdvertisementRepository;
import lv.zentabex.app.data.GiftRepository;
import lv.zentabex.app.data.StatisticsRepository;
import lv.zentabex.app.data.user.UserRepository;
import lv.zentabex.app.di.ApplicationComponent;
import lv.zentabex.app.sections.more.MoreFragment;
import lv.zentabex.app.sections.more.MoreViewModel;
import lv.zentabex.app.sections.payment.data.PaymentRepository;

@DaggerGenerated
public final class DaggerMoreComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MoreModule moreModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder moreModule(MoreModule moreModule) {
      // A null argument fails here with NullPointerException rather than later at build.
      this.moreModule = Preconditions.checkNotNull(moreModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MoreComponent build() {
      // Throws IllegalStateException naming the module class if moreModule was never set.
      Preconditions.checkBuilderRequirement(moreModule, MoreModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build yields a separate component with its own cached fragment and view model.
      return new MoreComponentImpl(moreModule, applicationComponent);
    }
  }

  private static final class MoreComponentImpl implements MoreComponent {
    private final MoreComponentImpl moreComponentImpl = this;

    private Provider<MoreFragment> moreFragmentProvider;

    private Provider<AdvertisementRepository> advertisementRepositoryProvider;

    private Provider<GiftRepository> giftRepositoryProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<StatisticsRepository> statisticsRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private MoreComponentImpl(MoreModule moreModuleParam,
        ApplicationComponent applicationComponent) {
      initialize(moreModuleParam, applicationComponent);
    }

    private void initialize(final MoreModule moreModuleParam,
        final ApplicationComponent applicationComponent) {
      // DoubleCheck caches the first result under locking, so module.fragment() runs at most once
      // per component even across threads.
      this.moreFragmentProvider = DoubleCheck.provider(MoreModule_FragmentFactory.create(moreModuleParam));
      // These providers are not cached; each get calls the application component's getter again,
      // and whether that returns the same repository is up to the application component.
      this.advertisementRepositoryProvider = new AdvertisementRepositoryProvider(applicationComponent);
      this.giftRepositoryProvider = new GiftRepositoryProvider(applicationComponent);
      this.paymentRepositoryProvider = new PaymentRepositoryProvider(applicationComponent);
      this.statisticsRepositoryProvider = new StatisticsRepositoryProvider(applicationComponent);
      this.userRepositoryProvider = new UserRepositoryProvider(applicationComponent);
      // Must come last: the factory captures the provider fields as they are at this moment, so
      // building it before them would hand it nulls.
      this.moreViewModelProvider = DoubleCheck.provider(MoreModule_MoreViewModelFactory.create(moreModuleParam, moreFragmentProvider, advertisementRepositoryProvider, giftRepositoryProvider, paymentRepositoryProvider, statisticsRepositoryProvider, userRepositoryProvider));
    }

    @Override
    public MoreViewModel moreViewModel() {
      // The first call builds the view model and resolves its dependencies; later calls return
      // that same instance.
      return moreViewModelProvider.get();
    }

    /**
     * This and the four provider classes below it follow one pattern: delegate to one
     * ApplicationComponent getter and reject null.
     */
    private static final class AdvertisementRepositoryProvider implements Provider<AdvertisementRepository> {
      private final ApplicationComponent applicationComponent;

      AdvertisementRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AdvertisementRepository get() {
        // Throws NullPointerException if the application component returns null for this
        // repository.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getAdvertisementRepository());
      }
    }

    private static final class GiftRepositoryProvider implements Provider<GiftRepository> {
      private final ApplicationComponent applicationComponent;

      GiftRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public GiftRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getGiftRepository());
      }
    }

    private static final class PaymentRepositoryProvider implements Provider<PaymentRepository> {
      private final ApplicationComponent applicationComponent;

      PaymentRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PaymentRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getPaymentRepository());
      }
    }

    private static final class StatisticsRepositoryProvider implements Provider<StatisticsRepository> {
      private final ApplicationComponent applicationComponent;

      StatisticsRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public StatisticsRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getStatisticsRepository());
      }
    }

    private static final class UserRepositoryProvider implements Provider<UserRepository> {
      private final ApplicationComponent applicationComponent;

      UserRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository());
      }
    }
  }
}
