/*
 * Supplies a MessageNotificationDao by resolving an AppDatabase through databaseProvider and
 * passing it to DatabaseModule.messageNotificationDao$app_release. A null result is rejected, and
 * nothing is cached between get() calls.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_MessageNotificationDao$app_releaseFactory implements Factory<MessageNotificationDao> {
  private final DatabaseModule module;

  /**
   * Supplies the database argument for the module method. It is read on each get(), not when the
   * factory is constructed.
   */
  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_MessageNotificationDao$app_releaseFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageNotificationDao get() {
    return messageNotificationDao$app_release(module, databaseProvider.get());
  }

  public static DatabaseModule_MessageNotificationDao$app_releaseFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_MessageNotificationDao$app_releaseFactory(module, databaseProvider);
  }

  public static MessageNotificationDao messageNotificationDao$app_release(DatabaseModule instance,
      AppDatabase database) {
    // A null from messageNotificationDao$app_release makes this throw a NullPointerException
    // instead of returning. Because the method is public and static, a caller that already holds a
    // database can use it and skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.messageNotificationDao$app_release(database));
  }
}
