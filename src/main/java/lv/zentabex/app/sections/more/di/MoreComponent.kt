/*
 * A fragment-scoped Dagger component that builds MoreViewModel from MoreModule's bindings plus
 * what ApplicationComponent exposes.
 */
package lv.zentabex.app.sections.more.di

import dagger.Component
import lv.zentabex.app.di.ApplicationComponent
import lv.zentabex.app.di.scopes.FragmentScope
import lv.zentabex.app.sections.more.MoreViewModel

@FragmentScope
@Component(dependencies = [ApplicationComponent::class], modules = [MoreModule::class])
interface MoreComponent {

    fun moreViewModel(): MoreViewModel

}
