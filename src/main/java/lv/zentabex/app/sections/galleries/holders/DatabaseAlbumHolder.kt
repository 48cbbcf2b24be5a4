/*
 * Binds a locally stored draft album to a list row: a media collage, an upload progress bar, a
 * title, a draft-and-age line and a retry action. setItem subscribes on an io thread to the media
 * of the content's id and applies each emitted list on the main thread. The one subscription field
 * ties binding to recycling, so only the latest item's media reaches these views.
 */
package lv.zentabex.app.sections.galleries.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.misc.jobs.ContentUploadWorker
import lv.zentabex.app.sections.galleries.models.DatabaseAlbumItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType
import org.jetbrains.anko.doAsync

class DatabaseAlbumHolder(
    view: View,
    private val collageView: CollageView,
    private val progressView: View,
    private val progressBar: ProgressBar,
    private val titleTextView: TextView,
    private val infoTextView: TextView,
    private val actionView: ViewGroup,
    private val tryAgainActionView: TextView
) : RecyclerHolder<DatabaseAlbumItem>(view) {
    /**
     * Stream for the currently bound item, replaced on every bind.
     */
    private var subscription: Disposable? = null

    override fun setItem(item: DatabaseAlbumItem) {
        // Rows are reused, so the previous item's stream is stopped first; otherwise its emissions
        // would keep redrawing this row.
        subscription?.dispose()
        subscription = App.getInstance().contentMediaDao
            .loadAllLive(item.content.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    collageView.setItems(it.map { CollageItem.fromContentMedia(it) })
                    // uploading is read from the item captured at bind time, not from the emitted
                    // list.
                    if (item.content.uploading) {
                        progressBar.isIndeterminate = false
                        progressBar.max = it.size
                        // Counts media whose pid is set, e.g. 5 media with 3 pids show 3 of 5.
                        progressBar.progress = it.count { it.pid != null }
                    } else {
                        progressBar.isIndeterminate = true
                    }
                },
                {
                    // errors are ignored
                }
            )
        // An empty title falls back to defaultTitle.
        if (item.content.title.isEmpty()) {
            titleTextView.text = item.content.defaultTitle
        } else {
            titleTextView.text = item.content.title
        }
        // created is in milliseconds and is divided by 1000 before formatting, e.g. 1500000
        // becomes 1500.
        infoTextView.text = "${getString(R.string.draft)} · ${DateFormat.show(item.content.created.time / 1000, true, context, DateFormatType.BEFORE)}"
        if (item.content.tryAgain) {
            actionView.visibility = View.VISIBLE
            // Hides the action at once, then off the main thread calls refresh, clears tryAgain on
            // the bound content, writes it back and schedules the upload worker.
            tryAgainActionView.setOnClickListener {
                actionView.visibility = View.GONE
                doAsync {
                    App.getInstance().contentDao.let {
                        it.refresh(item.content)
                        item.content.tryAgain = false
                        it.insertOrReplace(item.content)
                        ContentUploadWorker.scheduleJob()
                    }
                }
            }
        } else {
            actionView.visibility = View.GONE
        }
    }

    /**
     * Stops the media stream so a recycled row gets no further updates.
     */
    override fun recycle() {
        super.recycle()
        subscription?.dispose()
    }
}
