/*
 * Provides the AppDatabase by passing the Context from its provider to
 * DatabaseModule.appDatabase$app_release, and fails with an exception if the result is null. get
 * calls the module each time, but the component wraps this factory in DoubleCheck, so one
 * component opens one database. Every DAO factory in that component reads from it.
 */
package lv.zentabex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.local.database.AppDatabase;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_AppDatabase$app_releaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private DatabaseModule_AppDatabase$app_releaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Context is fetched at call time, so the database is built only when something first asks for
    // it.
    return appDatabase$app_release(module, contextProvider.get());
  }

  public static DatabaseModule_AppDatabase$app_releaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_AppDatabase$app_releaseFactory(module, contextProvider);
  }

  public static AppDatabase appDatabase$app_release(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.appDatabase$app_release(context));
  }
}
