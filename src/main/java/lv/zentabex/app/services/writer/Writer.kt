/*
 * Writes the given tasks to an output stream on an AsyncTask worker, one at a time in the order
 * passed. Each task's outcome, Sent or Failed, then a final Finished, goes to the listener; a
 * failed write does not stop the remaining tasks.
 */
package lv.zentabex.app.services.writer

import android.os.AsyncTask
import java.io.IOException
import java.io.OutputStream

class Writer(private val listener: ProgressListener, private val outputStream: OutputStream) : AsyncTask<Task, Progress, Boolean>() {

    interface ProgressListener {
        fun onWriterProgress(progress: Progress)
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Task): Boolean {
        val tasks = params.filterNotNull().toMutableList()
        while (!isCancelled && tasks.isNotEmpty())
            // onProgressUpdate is called directly instead of through publishProgress, so the
            // listener runs on the worker thread, not the main thread.
            onProgressUpdate(
                    sendTask(tasks.first().also { tasks.remove(it) })
            )

        // Finished is reported even when cancellation leaves tasks unsent.
        onProgressUpdate(Progress.Finished(this))
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onProgressUpdate(vararg values: Progress) {
        super.onProgressUpdate(*values)
        values.filterNotNull().forEach { p -> listener.onWriterProgress(p) }
    }

    /**
     * Actually sends `task` using `outputStream`
     * Runs on the same thread that executes the task.
     */
    private fun sendTask(task: Task): Progress {
        try {
            // This operation may block, be aware
            outputStream.write(task.toByteArray())
            outputStream.flush()
            return Progress.Sent(task)
        } catch (t: IOException) {
            return Progress.Failed(task, t)
        }
    }
}
