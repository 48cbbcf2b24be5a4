/*
 * Supplies the App instance by delegating to ApplicationModule.app and rejecting a null result
 * through checkNotNullFromProvides. create binds the factory to one module, and get calls the
 * static app method on every call. Caching is left to whatever wraps this factory.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.App;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_AppFactory implements Factory<App> {
  private final ApplicationModule module;

  private ApplicationModule_AppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return app(module);
  }

  public static ApplicationModule_AppFactory create(ApplicationModule module) {
    return new ApplicationModule_AppFactory(module);
  }

  public static App app(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.app());
  }
}
