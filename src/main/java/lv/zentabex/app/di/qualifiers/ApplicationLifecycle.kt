/*
 * Declares a runtime-retained injection qualifier annotation for distinguishing bindings.
 */
package lv.zentabex.app.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationLifecycle
