/*
 * Produces the Volley RequestQueue by giving NetworkModule.requestQueue$app_release a Context and
 * an OkHttpStack, each drawn from its own provider. get() resolves both dependencies every time
 * and checks that the queue is non-null. No queue is stored here, so a single shared instance
 * depends on whatever holds or calls this factory.
 */
package lv.zentabex.app.di;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.data.remote.api.OkHttpStack;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_RequestQueue$app_releaseFactory implements Factory<RequestQueue> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpStack> stackProvider;

  private NetworkModule_RequestQueue$app_releaseFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpStack> stackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stackProvider = stackProvider;
  }

  @Override
  public RequestQueue get() {
    // Java evaluates arguments left to right, so the Context provider runs before the stack
    // provider. An exception from the first means the second is never asked.
    return requestQueue$app_release(module, contextProvider.get(), stackProvider.get());
  }

  public static NetworkModule_RequestQueue$app_releaseFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpStack> stackProvider) {
    return new NetworkModule_RequestQueue$app_releaseFactory(module, contextProvider, stackProvider);
  }

  public static RequestQueue requestQueue$app_release(NetworkModule instance, Context context,
      OkHttpStack stack) {
    return Preconditions.checkNotNullFromProvides(instance.requestQueue$app_release(context, stack));
  }
}
