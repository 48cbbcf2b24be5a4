/*
 * Obtains a SingletonSoundPlayer from MediaModule.singletonAudioPlayer$app_release, given a
 * Context taken from the stored provider. Nothing here caches the player: each get() resolves the
 * Context again and calls the module method again. ApplicationScope appears only as annotation
 * metadata.
 */
package lv.zentabex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.utils.media.SingletonSoundPlayer;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class MediaModule_SingletonAudioPlayer$app_releaseFactory implements Factory<SingletonSoundPlayer> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  private MediaModule_SingletonAudioPlayer$app_releaseFactory(MediaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SingletonSoundPlayer get() {
    // The Context is fetched when this method is called, not earlier. If the module returns a null
    // player, the call ends in a NullPointerException rather than returning null.
    return singletonAudioPlayer$app_release(module, contextProvider.get());
  }

  public static MediaModule_SingletonAudioPlayer$app_releaseFactory create(MediaModule module,
      Provider<Context> contextProvider) {
    return new MediaModule_SingletonAudioPlayer$app_releaseFactory(module, contextProvider);
  }

  public static SingletonSoundPlayer singletonAudioPlayer$app_release(MediaModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.singletonAudioPlayer$app_release(context));
  }
}
