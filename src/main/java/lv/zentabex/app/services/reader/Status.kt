/*
 * Outcomes a Reader reports: either a received Command, or Stopped with its cause. The cause is
 * null after an interrupt ends the reader and an IOException at end of stream.
 */
package lv.zentabex.app.services.reader

import java.io.IOException

sealed class Status {

    data class CommandReceived(val command: Command) : Status()

    data class Stopped(val throwable: Throwable?) : Status()

    companion object {

        fun command(command: Command) = CommandReceived(command)

        fun error(throwable: Throwable) = Stopped(throwable)

        fun endOfStream() = Stopped(IOException("End of stream"))

        fun ok() = Stopped(null)
    }
}
