/*
 * Marks feed items as viewed and sends their ids in batches of ten through the API. An item counts
 * as viewed at once if its holder is open on attach. Otherwise it counts on detach after at least
 * 500 ms on screen. seenIds keeps each id from being recorded twice per instance. Each batch is
 * paired with a counts request, and its result is posted on the EventBus.
 */
package lv.zentabex.app.analytics.internal

import lv.zentabex.api.mobile.Counts
import lv.zentabex.api.mobile.struct.CountsRe
import lv.zentabex.api.say.AddHighlightView
import lv.zentabex.api.say.AddView
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.services.entities.events.RefreshCountsEvent
import lv.zentabex.app.utils.isAutoPlayEnabled
import org.greenrobot.eventbus.EventBus

class FeedStatistics : FlexibleAdapter.OnAttachListener {

	private val batchSize = 10
	private val pendingIds = ArrayList<Long>()
	private val seenIds = HashSet<Long>()
	private val attachTimes = HashMap<Long, Long>()

	override fun onAttachedToWindow(adapter: FlexibleAdapter, holder: FlexibleHolder) {
		if (holder !is FeedHolder || seenIds.contains(holder.item.id)) return

		// Once an open item has been recorded, seenIds makes the later detach return early.
		if (holder.isOpen) {
			recordItem(holder.item)
		}

		attachTimes[holder.item.id] = System.currentTimeMillis()
	}

	override fun onDetachedFromWindow(adapter: FlexibleAdapter, holder: FlexibleHolder) {
		if (holder !is FeedHolder || seenIds.contains(holder.item.id)) return

		val attachTime = attachTimes[holder.item.id] ?: return

		// An item attached at 1000 ms and detached at 1400 ms has 400 < 500, so it is not
		// recorded. Its timestamp is still removed, so the next attach starts fresh.
		if (System.currentTimeMillis() - attachTime >= 500) {
			recordItem(holder.item)
		}

		attachTimes.remove(holder.item.id)
	}

	private fun recordItem(item: Item) {
		// A null highlight counts as not highlighted.
		if (item.highlight?.highlighted == true) {
			sendHighlight(item.id.toLong())
		}

		pendingIds.add(item.id)
		seenIds.add(item.id)
		if (pendingIds.size >= batchSize) {
			sendPending()
		}
	}

	private fun sendHighlight(id: Long) {
		val addHighlightView = AddHighlightView()
		addHighlightView.pid = id
		addHighlightView.autoplay = isAutoPlayEnabled(App.getInstance())
		App.getInstance().call(addHighlightView)
	}

	private fun sendPending() {
		if (pendingIds.isNotEmpty()) {
			val addViewMobile = AddView()
			addViewMobile.pids.addAll(pendingIds)
			// The ids are cleared after being added to the request, so the next batch starts
			// empty.
			pendingIds.clear()
			val countsMobile = Counts()
			countsMobile.setOnSuccessListener { re -> postCounts(re) }
			// On success, the counts result is broadcast as a RefreshCountsEvent.
			App.getInstance().call(addViewMobile, countsMobile)
		}
	}

	private fun postCounts(re: CountsRe) {
		EventBus.getDefault().post(RefreshCountsEvent(re))
	}

	@Suppress("unused")
	protected fun finalize() {
		sendPending()
	}
}
