/*
 * Supplies a MessageDao: get() takes an AppDatabase from the stored provider, hands it to
 * DatabaseModule.messageDao$app_release, and checks that the result is non-null.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.local.database.dao.MessageDao;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_MessageDao$app_releaseFactory implements Factory<MessageDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_MessageDao$app_releaseFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    return messageDao$app_release(module, databaseProvider.get());
  }

  /**
   * This is the only entry point, because the constructor is private. The arguments are stored as
   * given, and nothing is resolved until get() runs.
   */
  public static DatabaseModule_MessageDao$app_releaseFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_MessageDao$app_releaseFactory(module, databaseProvider);
  }

  public static MessageDao messageDao$app_release(DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.messageDao$app_release(database));
  }
}
