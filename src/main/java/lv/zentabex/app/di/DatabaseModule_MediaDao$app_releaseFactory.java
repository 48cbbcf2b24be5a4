/*
 * Supplies a MessageMediaDao by fetching an AppDatabase from its provider and passing it to
 * DatabaseModule.mediaDao$app_release, which must not return null. The constructor is private, so
 * create() is the only way to build the factory. Each get() resolves the database again and calls
 * the module again, so this class keeps no DAO of its own.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.local.database.dao.MessageMediaDao;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_MediaDao$app_releaseFactory implements Factory<MessageMediaDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_MediaDao$app_releaseFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageMediaDao get() {
    // The database provider is asked on every call, so whether one AppDatabase is reused depends
    // on what that provider returns.
    return mediaDao$app_release(module, databaseProvider.get());
  }

  public static DatabaseModule_MediaDao$app_releaseFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_MediaDao$app_releaseFactory(module, databaseProvider);
  }

  public static MessageMediaDao mediaDao$app_release(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.mediaDao$app_release(database));
  }
}
