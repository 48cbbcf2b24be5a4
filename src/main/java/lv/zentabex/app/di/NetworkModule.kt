/*
 * Builds a single OkHttpClient, wraps it in an OkHttpStack and hands that stack to Volley. Volley
 * requests therefore run over the same client that the component also exposes directly.
 */
package lv.zentabex.app.di

import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

import dagger.Module
import dagger.Provides

import lv.zentabex.app.data.remote.api.OkHttpStack
import lv.zentabex.app.di.scopes.ApplicationScope

import okhttp3.OkHttpClient

@Module
class NetworkModule {
    /**
     * A default OkHttpClient is built here, with no custom timeouts or interceptors.
     */
    @Provides
    @ApplicationScope
    internal fun okHttpClient(): OkHttpClient = OkHttpClient()


    @Provides
    @ApplicationScope
    internal fun okHttpStack(client: OkHttpClient): OkHttpStack = OkHttpStack(client)

    /**
     * When given a stack, Volley.newRequestQueue creates and starts the queue, using that stack as
     * the transport.
     */
    @Provides
    @ApplicationScope
    internal fun requestQueue(context: Context, okHttpStack: OkHttpStack): RequestQueue =
            Volley.newRequestQueue(context, okHttpStack)
}
