/*
 * Dagger component that injects TopUpActivity, combining PaymentModule's bindings with what
 * ApplicationComponent exposes, all in activity scope.
 */
package lv.zentabex.app.sections.payment

import dagger.Component

import lv.zentabex.app.di.ApplicationComponent
import lv.zentabex.app.di.scopes.ActivityScope

@Component(modules = [PaymentModule::class], dependencies = [ApplicationComponent::class])
@ActivityScope
interface PaymentComponent {

    fun inject(topUpActivity: TopUpActivity)
}
