/*
 * Supplies ContentMediaDao from the AppDatabase through
 * DatabaseModule.contentMediaDao$app_release, along the same path as the ContentDao factory.
 * create binds a module and a database provider, get resolves the database and delegates to the
 * static method, and that method throws if the module returns null. It shares the database
 * provider with the other DAO factories, so within one component all of them work against the same
 * AppDatabase instance.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.local.database.AppDatabase;
import lv.zentabex.app.data.local.database.dao.ContentMediaDao;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ContentMediaDao$app_releaseFactory implements Factory<ContentMediaDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ContentMediaDao$app_releaseFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ContentMediaDao get() {
    return contentMediaDao$app_release(module, databaseProvider.get());
  }

  public static DatabaseModule_ContentMediaDao$app_releaseFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ContentMediaDao$app_releaseFactory(module, databaseProvider);
  }

  public static ContentMediaDao contentMediaDao$app_release(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.contentMediaDao$app_release(database));
  }
}
