/*
 * Supplies the app-wide objects that come from the App instance passed to the constructor: the App
 * itself, its application context, the process lifecycle, an AppViewModel and a
 * LifecycleAwareCompositeDisposable. The lifecycle binding carries the @ApplicationLifecycle
 * qualifier, and both the view model and the disposable container ask for that same qualified
 * Lifecycle. Every binding is @ApplicationScope, so each is created once per component.
 */
package lv.zentabex.app.di

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import dagger.Module
import dagger.Provides

import lv.zentabex.app.App
import lv.zentabex.app.AppViewModel
import lv.zentabex.app.data.AdvertisementRepository
import lv.zentabex.app.data.local.database.AppDatabase
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.di.qualifiers.ApplicationLifecycle
import lv.zentabex.app.di.scopes.ApplicationScope
import lv.zentabex.app.utils.rx.LifecycleAwareCompositeDisposable

@Module
class ApplicationModule(private val application: App) {

    /**
     * @return The application.
     */
    @Provides
    @ApplicationScope
    fun app(): App = application

    /**
     * Combines the process lifecycle from this module with the database and two repositories
     * provided by DatabaseModule and RepositoryModule.
     */
    @Provides
    @ApplicationScope
    fun appViewModel(
            @ApplicationLifecycle appLifecycle: Lifecycle,
            database: AppDatabase,
            advertisementRepository: AdvertisementRepository,
            userRepository: UserRepository
    ): AppViewModel = AppViewModel(
            appLifecycle,
            database,
            advertisementRepository,
            userRepository)

    /**
     * @return The application context.
     */
    @Provides
    @ApplicationScope
    fun context(): Context = application.applicationContext


    /**
     * ProcessLifecycleOwner reports the lifecycle of the whole process rather than of a single
     * activity.
     */
    @Provides
    @ApplicationLifecycle
    @ApplicationScope
    fun lifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle


    /**
     * Binds the container to the same process lifecycle that the view model receives.
     */
    @Provides
    @ApplicationScope
    fun subs(@ApplicationLifecycle lifecycle: Lifecycle): LifecycleAwareCompositeDisposable =
            LifecycleAwareCompositeDisposable(lifecycle)
}
