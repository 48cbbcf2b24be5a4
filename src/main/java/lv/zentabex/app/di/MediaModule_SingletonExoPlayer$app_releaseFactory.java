/*
 * Supplies a SingletonExoPlayer: get() reads a Context from contextProvider, passes it to
 * MediaModule.singletonExoPlayer$app_release, and checks that the result is non-null.
 */
package lv.zentabex.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lv.zentabex.app.utils.media.SingletonExoPlayer;

@ScopeMetadata("lv.zentabex.app.di.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class MediaModule_SingletonExoPlayer$app_releaseFactory implements Factory<SingletonExoPlayer> {
  /**
   * The module instance whose method creates the player. It is kept for the life of this factory
   * and used by every get() call.
   */
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  private MediaModule_SingletonExoPlayer$app_releaseFactory(MediaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SingletonExoPlayer get() {
    return singletonExoPlayer$app_release(module, contextProvider.get());
  }

  public static MediaModule_SingletonExoPlayer$app_releaseFactory create(MediaModule module,
      Provider<Context> contextProvider) {
    return new MediaModule_SingletonExoPlayer$app_releaseFactory(module, contextProvider);
  }

  public static SingletonExoPlayer singletonExoPlayer$app_release(MediaModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null. Because it is public and static,
    // it can also be called directly when a Context is already at hand.
    return Preconditions.checkNotNullFromProvides(instance.singletonExoPlayer$app_release(context));
  }
}
