/*
 * Supplies an OkHttpClient from NetworkModule.okHttpClient$app_release. That method takes no
 * arguments, so the module instance is the factory's only state.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_OkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private NetworkModule_OkHttpClient$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the module again, so whether the same client comes back depends on the
    // module. A null result throws a NullPointerException.
    return okHttpClient$app_release(module);
  }

  public static NetworkModule_OkHttpClient$app_releaseFactory create(NetworkModule module) {
    return new NetworkModule_OkHttpClient$app_releaseFactory(module);
  }

  public static OkHttpClient okHttpClient$app_release(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient$app_release());
  }
}
