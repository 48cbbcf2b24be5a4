/*
 * Builds one Room database from the application context and exposes each of its five DAOs as an
 * app-scoped binding. Because of this, every DAO consumer shares the same database instance.
 */
package lv.zentabex.app.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import lv.zentabex.app.data.local.database.AppDatabase
import lv.zentabex.app.data.local.database.dao.ContentDao
import lv.zentabex.app.data.local.database.dao.ContentMediaDao
import lv.zentabex.app.data.local.database.dao.MessageDao
import lv.zentabex.app.data.local.database.dao.MessageMediaDao
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao
import lv.zentabex.app.di.scopes.ApplicationScope

@Module
class DatabaseModule {
    /**
     * With fallbackToDestructiveMigration, if the schema version changes and no migration is
     * defined, Room drops and recreates the tables. Stored local data is lost, but opening the
     * database does not fail.
     */
    @Provides
    @ApplicationScope
    internal fun appDatabase(context: Context): AppDatabase =
            Room
                    .databaseBuilder(context, AppDatabase::class.java, "zentabex-room-db")
                    .fallbackToDestructiveMigration()
                    .build()

    @Provides
    @ApplicationScope
    internal fun contentDao(appDatabase: AppDatabase): ContentDao = appDatabase.contentDao()

    @Provides
    @ApplicationScope
    internal fun contentMediaDao(appDatabase: AppDatabase): ContentMediaDao = appDatabase.contentMediaDao()

    /**
     * The method is named mediaDao but provides MessageMediaDao. Dagger matches bindings by return
     * type, so the name does not matter.
     */
    @Provides
    @ApplicationScope
    internal fun mediaDao(appDatabase: AppDatabase): MessageMediaDao = appDatabase.messageMediaDao()

    @Provides
    @ApplicationScope
    internal fun messageDao(appDatabase: AppDatabase): MessageDao = appDatabase.messageDao()

    @Provides
    @ApplicationScope
    internal fun messageNotificationDao(appDatabase: AppDatabase): MessageNotificationDao = appDatabase.messageNotificationDao()
}
