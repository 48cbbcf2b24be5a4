/*
 * Provides the Context held by ApplicationModule: get delegates to the static context method,
 * which calls the module and throws if it returns null. Other factories receive this value through
 * a Provider, so the database, both media players and the request queue read their Context from
 * here.
 */
package lv.zentabex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private ApplicationModule_ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ApplicationModule_ContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ContextFactory(module);
  }

  public static Context context(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
