package lv.zentabex.app.di.scopes

import javax.inject.Scope

/**
 * Divides objects to the scope that lives from ZentabexApp#onCreate() until ZentabexApp#onTerminate()
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
