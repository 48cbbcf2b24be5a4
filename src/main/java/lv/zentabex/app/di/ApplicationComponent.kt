package lv.zentabex.app.di

import android.content.Context

import com.android.volley.RequestQueue

import dagger.Component

import lv.zentabex.app.App
import lv.zentabex.app.data.AdvertisementRepository
import lv.zentabex.app.data.GiftRepository
import lv.zentabex.app.data.StatisticsRepository
import lv.zentabex.app.data.local.database.AppDatabase
import lv.zentabex.app.data.local.database.dao.ContentDao
import lv.zentabex.app.data.local.database.dao.ContentMediaDao
import lv.zentabex.app.data.local.database.dao.MessageDao
import lv.zentabex.app.data.local.database.dao.MessageMediaDao
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.di.scopes.ApplicationScope
import lv.zentabex.app.sections.payment.data.PaymentRepository
import lv.zentabex.app.utils.media.SingletonExoPlayer
import lv.zentabex.app.utils.media.SingletonSoundPlayer

import okhttp3.OkHttpClient

/**
 * Component that is injected in the App scope.
 */
@ApplicationScope
@Component(
    modules = [ApplicationModule::class,
        DatabaseModule::class,
        MediaModule::class,
        NetworkModule::class,
        RepositoryModule::class])
/**
 * Every binding is ApplicationScope, so each getter returns the same instance for the life of this
 * component. ApplicationModule takes the App in its constructor, so it has to be handed to the
 * builder; Dagger can create the other modules itself.
 */
interface ApplicationComponent {

    /**
     * Provide the app instance.
     * @return The singleton app instance
     */
    fun getApp(): App

    /**
     * Provide the app context.
     * @return The context
     */
    fun getContext(): Context

    /**
     * DAOs come from the one AppDatabase instance that getDatabase returns.
     */
    fun getContentDao(): ContentDao
    fun getContentMediaDao(): ContentMediaDao

    fun getDatabase(): AppDatabase

    fun getExoPlayer(): SingletonExoPlayer

    fun getGiftRepository(): GiftRepository

    /**
     * Provide the message dao.
     * @return The single instance of the [MessageDao].
     */
    fun getMessageDao(): MessageDao

    fun getMessageMediaDao(): MessageMediaDao

    fun getMessageNotificationDao(): MessageNotificationDao

    /**
     * This is the same scoped client that backs the Volley RequestQueue.
     */
    fun getOkHttpClient(): OkHttpClient

    fun getPaymentRepository(): PaymentRepository

    fun getRequestQueue(): RequestQueue

    fun getSoundPlayer(): SingletonSoundPlayer

    fun getStatisticsRepository(): StatisticsRepository



    fun getUserRepository(): UserRepository

    fun getAdvertisementRepository(): AdvertisementRepository

    /**
     * Inject all of the dependencies of the [App].
     * @param app Injector target
     */
    fun inject(app: App)
}
