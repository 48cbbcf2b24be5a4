/*
 * Supplies activity-scoped Dagger bindings for the payment screen: the FragmentActivity passed in
 * at construction, its Lifecycle, and a TopUpViewModel. The view model factory is built from that
 * lifecycle and a PaymentRepository. It is then handed to ViewModelProvider keyed on the activity.
 */
package lv.zentabex.app.sections.payment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import lv.zentabex.app.di.scopes.ActivityScope
import lv.zentabex.app.sections.payment.data.PaymentRepository

@Module
class PaymentModule(private val activity: FragmentActivity) {

    @Provides
    @ActivityScope
    fun fragmentActivity(): FragmentActivity {
        return activity
    }

    @Provides
    @ActivityScope
    fun lifecycle(activity: FragmentActivity): Lifecycle {
        return activity.lifecycle
    }

    @Provides
    @ActivityScope
    fun paymentViewModel(
        fragmentActivity: FragmentActivity,
        topUpViewModelFactoryFactory: TopUpViewModel.Factory
    ): TopUpViewModel {
        // ViewModelProvider calls the factory only when no TopUpViewModel is stored yet for this
        // activity; otherwise it returns the stored instance.
        return ViewModelProvider(fragmentActivity, topUpViewModelFactoryFactory).get(TopUpViewModel::class.java)
    }

    @Provides
    @ActivityScope
    fun paymentViewModelFactory(
        lifecycle: Lifecycle,
        paymentRepository: PaymentRepository
    ): TopUpViewModel.Factory {
        return TopUpViewModel.Factory(lifecycle, paymentRepository)
    }
}
