/*
 * Builds a MoreViewModel by resolving six dependencies from their providers and passing them to
 * MoreModule.moreViewModel. create only stores the module and providers, and nothing is resolved
 * until get is called. The static moreViewModel method is the single call site of the module
 * method, shared by get and by any caller that already holds the instances. The FragmentScope
 * metadata records the scope, while the caching itself comes from the DoubleCheck the component
 * wraps around this factory.
 */
package lv.zentabex.app.sections.more.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.AdvertisementRepository;
import lv.zentabex.app.data.GiftRepository;
import lv.zentabex.app.data.StatisticsRepository;
import lv.zentabex.app.data.user.UserRepository;
import lv.zentabex.app.sections.more.MoreFragment;
import lv.zentabex.app.sections.more.MoreViewModel;
import lv.zentabex.app.sections.payment.data.PaymentRepository;

@ScopeMetadata("lv.zentabex.app.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MoreModule_MoreViewModelFactory implements Factory<MoreViewModel> {
  private final MoreModule module;

  /**
   * In DaggerMoreComponent this provider is memoized, so every view model built from one component
   * gets the same fragment.
   */
  private final Provider<MoreFragment> fragmentProvider;

  /**
   * These repository providers are not cached, so each get pulls the repositories from the
   * application component again.
   */
  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private MoreModule_MoreViewModelFactory(MoreModule module,
      Provider<MoreFragment> fragmentProvider,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // Dependencies are resolved in argument order, fragment first, then the five repositories.
    // Without an outer cache, each call builds a new view model.
    return moreViewModel(module, fragmentProvider.get(), advertisementRepositoryProvider.get(), giftRepositoryProvider.get(), paymentRepositoryProvider.get(), statisticsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Storing the providers rather than their values defers creation of the fragment and
   * repositories until a view model is actually needed.
   */
  public static MoreModule_MoreViewModelFactory create(MoreModule module,
      Provider<MoreFragment> fragmentProvider,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<GiftRepository> giftRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MoreModule_MoreViewModelFactory(module, fragmentProvider, advertisementRepositoryProvider, giftRepositoryProvider, paymentRepositoryProvider, statisticsRepositoryProvider, userRepositoryProvider);
  }

  public static MoreViewModel moreViewModel(MoreModule instance, MoreFragment fragment,
      AdvertisementRepository advertisementRepository, GiftRepository giftRepository,
      PaymentRepository paymentRepository, StatisticsRepository statisticsRepository,
      UserRepository userRepository) {
    // A null from the module's moreViewModel is turned into a NullPointerException here, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.moreViewModel(fragment, advertisementRepository, giftRepository, paymentRepository, statisticsRepository, userRepository));
  }
}
