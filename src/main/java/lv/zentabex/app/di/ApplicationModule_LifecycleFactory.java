/*
 * Provides the application-level Lifecycle from ApplicationModule.lifecycle and fails with an
 * exception if the module returns null. The ApplicationLifecycle qualifier metadata keeps this
 * binding apart from any other Lifecycle in the graph. The AppViewModel factory receives it
 * through the component's lifecycleProvider.
 */
package lv.zentabex.app.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata("lv.zentabex.app.di.qualifiers.ApplicationLifecycle")
@DaggerGenerated
public final class ApplicationModule_LifecycleFactory implements Factory<Lifecycle> {
  private final ApplicationModule module;

  private ApplicationModule_LifecycleFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return lifecycle(module);
  }

  public static ApplicationModule_LifecycleFactory create(ApplicationModule module) {
    return new ApplicationModule_LifecycleFactory(module);
  }

  public static Lifecycle lifecycle(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.lifecycle());
  }
}
