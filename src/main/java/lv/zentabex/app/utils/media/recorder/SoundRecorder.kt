/*
 * Contract for a recorder that writes audio into a given file.
 */
package lv.zentabex.app.utils.media.recorder

import java.io.File

interface SoundRecorder {
    fun start(file: File)
    fun stop(): File
    fun clear(delete: Boolean)
}
