/*
 * Wires each repository to its data sources. The advertisement, gift and user repositories each
 * receive one remote source, the payment repository is built from the payment remote source, and
 * the statistics repository takes no dependencies. Only the user remote source needs the App, and
 * only the payment local source needs a Context. All bindings are app-scoped, so each data source
 * instance is shared by every class that injects it.
 */
package lv.zentabex.app.di

import android.content.Context

import dagger.Module
import dagger.Provides

import lv.zentabex.app.App
import lv.zentabex.app.data.AdvertisementRepository
import lv.zentabex.app.data.GiftRepository
import lv.zentabex.app.data.StatisticsRepository
import lv.zentabex.app.data.remote.AdvertisementRemoteDataSource
import lv.zentabex.app.data.remote.GiftRemoteDataSource
import lv.zentabex.app.data.user.UserRemoteDataSource
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.di.scopes.ApplicationScope
import lv.zentabex.app.sections.payment.data.PaymentLocalDataSource
import lv.zentabex.app.sections.payment.data.PaymentRemoteDataSource
import lv.zentabex.app.sections.payment.data.PaymentRepository

@Module
class RepositoryModule {
    @Provides
    @ApplicationScope
    fun advertisementRemoteDataSource(): AdvertisementRemoteDataSource = AdvertisementRemoteDataSource()

    @Provides
    @ApplicationScope
    fun advertisementRepository(advertisementRemoteDataSource: AdvertisementRemoteDataSource) =
            AdvertisementRepository(advertisementRemoteDataSource)

    @Provides
    @ApplicationScope
    fun giftRemoteDataSource(): GiftRemoteDataSource = GiftRemoteDataSource()

    @Provides
    @ApplicationScope
    fun giftRepository(giftRemoteDataSource: GiftRemoteDataSource): GiftRepository = GiftRepository(giftRemoteDataSource)

    /**
     * Context is resolved from ApplicationModule, so this source receives the application context
     * rather than an activity.
     */
    @Provides
    @ApplicationScope
    fun paymentLocalDataSource(applicationContext: Context): PaymentLocalDataSource =
            PaymentLocalDataSource(applicationContext)

    @Provides
    @ApplicationScope
    fun paymentRemoteDataSource(): PaymentRemoteDataSource = PaymentRemoteDataSource()

    @Provides
    @ApplicationScope
    fun paymentRepository(paymentLocalDataSource: PaymentLocalDataSource,
                          paymentRemoteDataSource: PaymentRemoteDataSource): PaymentRepository =
            PaymentRepository(paymentRemoteDataSource)

    @Provides
    @ApplicationScope
    fun statisticsRepository(): StatisticsRepository = StatisticsRepository()

    /**
     * This binding takes the App instance itself, not the Context binding.
     */
    @Provides
    @ApplicationScope
    fun userRemoteDataSource(app: App): UserRemoteDataSource = UserRemoteDataSource(app)

    @Provides
    @ApplicationScope
    fun userRepository(userRemoteDataSource: UserRemoteDataSource): UserRepository = UserRepository(userRemoteDataSource)
}
