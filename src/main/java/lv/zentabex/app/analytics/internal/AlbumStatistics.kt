/*
 * Reports album items that stay attached for at least 500 ms, sending their ids in batches of ten.
 * Callers forward item attach and detach. Attach stores a timestamp for an album not yet viewed,
 * and detach checks the elapsed time and queues the id. viewedAlbumIds is never cleared, so each
 * album is counted once per instance. Batches go through the statistics repository with errors
 * silenced.
 */
package lv.zentabex.app.analytics.internal

import io.reactivex.disposables.CompositeDisposable
import lv.zentabex.app.App
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.rx.silenced

class AlbumStatistics : CompositeSubscriber {

	private val compositeDisposable = CompositeDisposable()
	override fun getCompositeDisposable() = compositeDisposable

	private val batchSize = 10
	private val albumIds = lazy { createList() }
	private val viewedAlbumIds = HashSet<Long>()
	private val attachTimes = HashMap<Long, Long>()

	private val pendingIds: ArrayList<Int>
		get() = this.albumIds.value

	override fun <T : Throwable> doOnError(t: T) = Unit

	fun onAttachedToWindow(item: RecyclerItem<*>) {
		if (!isUnviewed(item)) return

		attachTimes[item.id] = System.currentTimeMillis()
	}

	fun onDetachedFromWindow(item: RecyclerItem<*>) {
		if (!isUnviewed(item)) return

		// A detach with no recorded attach is ignored.
		val attachTime = attachTimes[item.id] ?: return

		// For example, an item attached at 1000 ms and detached at 1600 ms has 600 ≥ 500, so it is
		// queued.
		if (System.currentTimeMillis() - attachTime >= 500) {
			enqueueAlbum(item)
		}

		attachTimes.remove(item.id)
	}

	private fun isUnviewed(item: RecyclerItem<*>): Boolean {
		return item is AlbumItem && !viewedAlbumIds.contains(item.album.id.toLong())
	}

	private fun enqueueAlbum(item: RecyclerItem<*>) {
		if (item is AlbumItem) {
			pendingIds.add(item.album.id)
			viewedAlbumIds.add(item.album.id.toLong())
		}
		if (pendingIds.size >= batchSize) {
			sendBatch()
		}
	}

	private fun sendBatch() {
		// The pending list is cleared when the request is subscribed, so the next batch starts
		// empty.
		subscribe(
			App.component().getStatisticsRepository().trackAlbumView(pendingIds)
				.compose(silenced())
				.doOnSubscribe { pendingIds.clear() }
		)
	}

	private fun createList() = arrayListOf<Int>()

	@Suppress("unused")
	protected fun finalize() {
		sendBatch()
	}
}
