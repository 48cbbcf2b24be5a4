/*
 * Creates a LifecycleAwareCompositeDisposable by passing the ApplicationLifecycle-qualified
 * Lifecycle to ApplicationModule.subs. The Lifecycle provider is read on every get, so each call
 * gives the module whatever that provider currently yields. The factory returns a new object only
 * if the module builds one, and it turns a null return into an exception.
 */
package lv.zentabex.app.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.utils.rx.LifecycleAwareCompositeDisposable;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata("lv.zentabex.app.di.qualifiers.ApplicationLifecycle")
@DaggerGenerated
public final class ApplicationModule_SubsFactory implements Factory<LifecycleAwareCompositeDisposable> {
  private final ApplicationModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  private ApplicationModule_SubsFactory(ApplicationModule module,
      Provider<Lifecycle> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public LifecycleAwareCompositeDisposable get() {
    // Fetching the Lifecycle inside get rather than in the constructor lets this factory be
    // created before the lifecycle binding can be resolved.
    return subs(module, lifecycleProvider.get());
  }

  public static ApplicationModule_SubsFactory create(ApplicationModule module,
      Provider<Lifecycle> lifecycleProvider) {
    return new ApplicationModule_SubsFactory(module, lifecycleProvider);
  }

  public static LifecycleAwareCompositeDisposable subs(ApplicationModule instance,
      Lifecycle lifecycle) {
    return Preconditions.checkNotNullFromProvides(instance.subs(lifecycle));
  }
}
