package lv.zentabex.app.sections.galleries.viewer

import lv.zentabex.app.utils.media.SingletonExoPlayer

/**
 * Implementers expose their SingletonExoPlayer through this read-only property.
 */
interface SingletonExoPlayerListener {
    val exoPlayer: SingletonExoPlayer
}
