/*
 * Supplies ContentDao by asking DatabaseModule.contentDao$app_release for it from the current
 * AppDatabase, and throws if the module returns null. The database comes through a provider that
 * is read inside get, so the first request for a ContentDao forces the database to exist. With the
 * component's DoubleCheck wrapping, that means one database and one ContentDao per component.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.local.database.dao.ContentDao;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ContentDao$app_releaseFactory implements Factory<ContentDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ContentDao$app_releaseFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentDao get() {
    return contentDao$app_release(module, databaseProvider.get());
  }

  public static DatabaseModule_ContentDao$app_releaseFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ContentDao$app_releaseFactory(module, databaseProvider);
  }

  /**
   * Static so that a caller holding a module and a database can get the DAO directly, without a
   * Provider.
   */
  public static ContentDao contentDao$app_release(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.contentDao$app_release(database));
  }
}
