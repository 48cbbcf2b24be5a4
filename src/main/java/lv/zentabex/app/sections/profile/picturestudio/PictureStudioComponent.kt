/*
 * A Dagger component, scoped to a single activity, that combines ApplicationComponent and
 * PictureStudioModule bindings to fill PictureStudioActivity's injected fields.
 */
package lv.zentabex.app.sections.profile.picturestudio

import dagger.Component

import lv.zentabex.app.di.ApplicationComponent
import lv.zentabex.app.di.scopes.ActivityScope

@ActivityScope
@Component(dependencies = [ApplicationComponent::class], modules = [PictureStudioModule::class])
interface PictureStudioComponent {
	fun inject(activity: PictureStudioActivity)
}
