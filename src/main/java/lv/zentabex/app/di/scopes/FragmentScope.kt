package lv.zentabex.app.di.scopes

import javax.inject.Scope

/**
 * Divides objects to the scope that lives from Fragment#onCreate() until Fragment#onDestroy()
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope
