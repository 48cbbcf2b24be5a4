/*
 * Holds a voice message's URI and its duration in milliseconds.
 */
package lv.zentabex.app.sections.conversations.conversation.items

import android.net.Uri

data class VoiceMessageItem(val uri: Uri,
                            val durationMs: Long)
