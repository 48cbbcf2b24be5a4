package lv.zentabex.app.di.scopes

import javax.inject.Scope

/**
 * Divides objects to the scope that lives from Activity#onCreate() until Activity#onDestroy()
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
