/*
 * Outcomes a Writer reports: a task sent, a task failed, or its run ending.
 */
package lv.zentabex.app.services.writer

sealed class Progress {

    data class Failed(val task: Task, val throwable: Throwable) : Progress()
    data class Sent(val task: Task) : Progress()
    data class Finished(val writer: Writer) : Progress()

}
