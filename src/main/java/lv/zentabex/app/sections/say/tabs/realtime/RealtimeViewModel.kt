/*
 * Drives the realtime tab in two ways: it pages through the latest posts with one reused GetLast
 * request, and it prepends posts pushed over the event bus. After a first page that yields items,
 * it subscribes to its keyword with RealtimeService, and it unsubscribes when the view model is
 * cleared. Each matching event triggers a GetItem call for the pushed post id, and the result goes
 * to the top of the list and is counted in newPosts. A first-page load or onHideNewPosts resets
 * that count to zero.
 */
package lv.zentabex.app.sections.say.tabs.realtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.say.GetItem
import lv.zentabex.api.say.GetLast
import lv.zentabex.api.say.select.GetItemReSelect
import lv.zentabex.api.say.struct.GetItemRe
import lv.zentabex.app.App
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.say.tabs.NewPostFeature
import lv.zentabex.app.services.RealtimeService
import lv.zentabex.app.services.entities.events.RealtimeSubscribeEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

class RealtimeViewModel : FeedViewModel() , NewPostFeature.Callback {

    /**
     * This keyword names both the RealtimeService subscription and the filter in onRealtimeEvent,
     * so the two stay in step.
     */
    private val feedKeyword = "sayFeed"

    /**
     * Counts pushed posts since the last first-page load or hide, and is exposed read-only through
     * newPosts.
     */
    private val newPostsCount = MutableLiveData<Int>()

    private val lastRequest =
        GetLast().apply {
            count = 10
            addSelect(SELECTS)
        }

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()

        EventBus.getDefault().unregister(this)
        RealtimeService.unsubscribe(App.getInstance(), feedKeyword)
    }

    override fun onRefresh() {
        if (state.isLoading) return

        state.update { BaseFragment.State.Refreshing() }
        load(1)
    }

    override fun onLoad() {
        if (state.isLoading) return
        if (!canLoadMore) return

        state.update { BaseFragment.State.Loading() }
        load()
    }

    override fun onLoadSuccessful(page: Int) {
        this.page = page + 1
        canLoadMore = lastRequest.re?.fullPg ?: false

        items.update { applyItems(page, it) }
    }

    override fun onHideNewPosts() {
        newPostsCount.value = 0
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        lastRequest.pg = page
        // This is the id of the last loaded FeedHolder, or null when none is loaded. On the first
        // page it is null, because the old list is still present here until applyItems clears it.
        lastRequest.minPid = if (page == 1) null
        else items.get().filterIsInstance<FeedHolder>().lastOrNull()?.item?.id
        return listOf(lastRequest)
    }

    override val newPosts: LiveData<Int> get() = newPostsCount

    private fun applyItems(page: Int, items: MutableList<FlexibleHolder>) = apply {
        if (page == 1) {
            items.clear()
            newPostsCount.value = 0
        }

        // hideFollow is set on the raw posts before mapping, and prependItem sets it on pushed
        // items too.
        lastRequest.re?.posts?.forEach { it.hideFollow = true }
        lastRequest.re?.posts?.mapNotNull(::map)?.also(items::addAll)

        if (items.isEmpty()) state.update { BaseFragment.State.Error(BaseFragment.Error.EMPTY) }
        else {
            // The subscription starts only after a non-empty first page, and every such refresh
            // calls subscribe again.
            if (page == 1) RealtimeService.subscribe(App.getInstance(), feedKeyword)
            state.update { BaseFragment.State.Ready() }
        }
    }

    /**
     * Runs on the main thread, which the LiveData value writes in prependItem require; the
     * declared JSONException comes from reading pid out of the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onRealtimeEvent(event: RealtimeSubscribeEvent) {
        if (event.keyword != feedKeyword) return

        // Each event builds its own request, so overlapping events do not share state, and the
        // call handle is kept in requestReference.
        GetItem().apply {
            pid = event.message.getLong("pid")
            addSelect(GetItemReSelect().item())
            addSelect(SELECTS)

            setOnSuccessListener { prependItem(it) }
        }.also { requestReference.add(App.getInstance().call(it)) }
    }

    private fun prependItem(it: GetItemRe) {
        // Posts that map rejects are ignored and not counted.
        val map = map(it.item)?.apply { item.hideFollow = true } ?: return
        // Inserting at index 0 puts the newest pushed post first.
        items.add(0, map)
        newPostsCount.value = (newPostsCount.value ?: 0) + 1
    }

}
