/*
 * Reads a framed byte stream on a background thread and splits it into Command packets, each with
 * a 5-byte header holding an id and a total length. Bytes pile up in a growing buffer until a
 * whole packet is present. Each packet and the final Stopped status are posted to the main looper,
 * so the listener always runs on the main thread. Interrupting the thread ends the loop with an ok
 * status.
 */
package lv.zentabex.app.services.reader

import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.annotation.MainThread
import java.io.InputStream

class Reader(private val statusListener: StatusListener, private val inputStream: InputStream) : Thread() {

    private val handler: Handler = Handler(Looper.getMainLooper())

    private var buffer: ByteArray = ByteArray(0)
    private var capacity: Int = 0
    private var size: Int = 0
    private var packetLength: Int = 0

    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)

        try {

            while (!Thread.interrupted()) {

                val temp = ByteArray(0xFF)
                val tempSize = inputStream.read(temp)

                if (tempSize == -1) {
                    postStatus(Status.endOfStream())
                    return
                }

                // Grows the buffer to exactly the needed size and copies over only the bytes that
                // are still unparsed.
                if (capacity < size + tempSize) {
                    val temp2 = ByteArray(size + tempSize)
                    capacity = size + tempSize

                    if (size > 0) {
                        System.arraycopy(buffer, 0, temp2, 0, size)
                    }

                    buffer = temp2
                }

                System.arraycopy(temp, 0, buffer, size, tempSize)
                size += tempSize

                while (!isInterrupted && size >= 5) {

                    // Header: 1 byte command id, then 4 bytes little-endian total packet length
                    val cmd = buffer[0].toInt()
                    // For header bytes 60, 9, 0, 0, 0 this gives id 60 and length 9, which leaves
                    // a 4-byte payload at offsets 5 to 8.
                    packetLength = ((buffer[1].toInt() and 0xFF).toLong() or ((buffer[2].toInt() and 0xFF).toLong() shl 8) or ((buffer[3].toInt() and 0xFF).toLong() shl 16) or ((buffer[4].toInt() and 0xFF).toLong() shl 24)).toInt()

                    // A length beyond what is buffered means the packet is still incomplete, so
                    // parsing waits for the next read.
                    if (packetLength < 1 || packetLength > size) {
                        break
                    }

                    val temp2 = ByteArray(packetLength - 5)
                    System.arraycopy(buffer, 5, temp2, 0, packetLength - 5)
                    postStatus(Status.command(Command(cmd, temp2)))

                    // Moves the remaining bytes to the front so the next header starts at offset
                    // 0.
                    if (size > 0) {
                        size -= packetLength
                        System.arraycopy(buffer, packetLength, buffer, 0, size)
                    }
                }
            }

            postStatus(Status.ok())

        } catch (e: Exception) {
            postStatus(Status.error(e))
        }
    }

    private fun postStatus(status: Status) {
        handler.post { statusListener.onReaderStatus(status) }
    }

    interface StatusListener {
        @MainThread
        fun onReaderStatus(status: Status)
    }
}
