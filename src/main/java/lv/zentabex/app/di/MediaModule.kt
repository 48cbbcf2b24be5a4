/*
 * Provides one sound player and one ExoPlayer wrapper per component, both built from the
 * application context.
 */
package lv.zentabex.app.di

import android.content.Context

import dagger.Module
import dagger.Provides

import lv.zentabex.app.di.scopes.ApplicationScope
import lv.zentabex.app.utils.media.SingletonExoPlayer
import lv.zentabex.app.utils.media.SingletonSoundPlayer

@Module
class MediaModule {
    @Provides
    @ApplicationScope
    internal fun singletonAudioPlayer(context: Context): SingletonSoundPlayer = SingletonSoundPlayer(context)

    /**
     * The ExoPlayer wrapper is created through its newInstance factory rather than a constructor.
     */
    @Provides
    @ApplicationScope
    internal fun singletonExoPlayer(context: Context): SingletonExoPlayer = SingletonExoPlayer.newInstance(context)
}
