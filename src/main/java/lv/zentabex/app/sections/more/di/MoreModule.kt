/*
 * Supplies the More screen's Dagger bindings: the fragment given to the constructor, and a
 * MoreViewModel obtained through a ViewModelProvider owned by that fragment.
 */
package lv.zentabex.app.sections.more.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import lv.zentabex.app.data.AdvertisementRepository
import lv.zentabex.app.data.GiftRepository
import lv.zentabex.app.data.StatisticsRepository
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.di.scopes.FragmentScope
import lv.zentabex.app.sections.more.MoreFragment
import lv.zentabex.app.sections.more.MoreViewModel
import lv.zentabex.app.sections.payment.data.PaymentRepository

@Module
class MoreModule(private val fragment: MoreFragment) {

    @Provides
    @FragmentScope
    fun fragment() = fragment

    /**
     * ViewModelProvider returns the MoreViewModel already stored for this fragment if one exists,
     * so the Factory and its repositories are used only on first creation; FragmentScope also
     * caches the result per component.
     */
    @Provides
    @FragmentScope
    fun moreViewModel(
            fragment: MoreFragment,
            advertisementRepository: AdvertisementRepository,
            giftRepository: GiftRepository,
            paymentRepository: PaymentRepository,
            statisticsRepository: StatisticsRepository,
            userRepository: UserRepository
    ): MoreViewModel = ViewModelProvider(
            fragment,
            MoreViewModel.Factory(fragment, advertisementRepository, giftRepository, paymentRepository, statisticsRepository, userRepository)
    ).get(MoreViewModel::class.java)

}
