/*
 * Builds an OkHttpStack by handing an OkHttpClient, taken from clientProvider, to
 * NetworkModule.okHttpStack$app_release. As a Factory this class is itself a
 * Provider<OkHttpStack>, the type the RequestQueue factory asks for.
 */
package lv.zentabex.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.remote.api.OkHttpStack;

import okhttp3.OkHttpClient;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_OkHttpStack$app_releaseFactory implements Factory<OkHttpStack> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private NetworkModule_OkHttpStack$app_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpStack get() {
    // The client is resolved on every get(), before the module method runs. A null stack from the
    // module throws a NullPointerException instead of being returned.
    return okHttpStack$app_release(module, clientProvider.get());
  }

  public static NetworkModule_OkHttpStack$app_releaseFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_OkHttpStack$app_releaseFactory(module, clientProvider);
  }

  public static OkHttpStack okHttpStack$app_release(NetworkModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpStack$app_release(client));
  }
}
