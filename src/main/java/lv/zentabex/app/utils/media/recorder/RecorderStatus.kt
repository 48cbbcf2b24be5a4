package lv.zentabex.app.utils.media.recorder

import lv.zentabex.app.sections.conversations.conversation.items.VoiceMessageItem

/**
 * What RecordingViewModel publishes: Recording ticks each second with the time so far, and
 * RecordingFinished carries the finished voice message.
 */
sealed class RecorderStatus {
    object Initial : RecorderStatus()
    data class Recording(val durationMs: Long) : RecorderStatus()
    data class RecordingFinished(val voiceMessage: VoiceMessageItem) : RecorderStatus()
    object Error : RecorderStatus()
}
