package lv.zentabex.app.sections.galleries.viewer

import lv.zentabex.app.utils.media.SingletonExoPlayer

/**
 * Implementers expose their SingletonExoPlayer through getExoPlayer.
 */
interface SingletonExoPlayerListener {
    fun getExoPlayer(): SingletonExoPlayer
}
