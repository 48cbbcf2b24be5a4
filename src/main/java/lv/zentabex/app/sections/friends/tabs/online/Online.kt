/*
 * Builds the online tab as two paged lists in sequence: friends who are online now, then users
 * ordered by last online time under a subheader, with an ad item placed before that subheader.
 * onLoad chooses which requests to send for the current page from phase flags and a page offset.
 * onLoadSuccessful appends only pages newer than the ones already turned into items, tracked per
 * list. Loading page 1 resets all of this state, so a refresh rebuilds both lists from the start.
 */
package lv.zentabex.app.sections.friends.tabs.online

import android.os.Bundle
import android.view.View
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.FriendsOnline
import lv.zentabex.api.users.GetLastOnline
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.App
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.createAdRequest
import lv.zentabex.app.data.remote.api.createAdsItem
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.friends.tabs.FriendsItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class Online : SectionFragment() {

    /**
     * Ensures the ad item and the subheader are added at most once per list build.
     */
    private var subheaderShown = false

    /**
     * The last page of each request already converted to items, so a request still holding an old
     * page number adds nothing a second time.
     */
    private var friendsLoadedPage = 0
    private var lastOnlineLoadedPage = 0
    private var lastOnlineHasMore = false

    private val lastOnlineRequest = GetLastOnline()
    private val friendsOnlineRequest = FriendsOnline()
    private val adRequest = createAdRequest()

    // Online friend count from MainActivity, or -1 when not hosted by it
    private fun getMainOnlineCount(): Int = (activity as? MainActivity)?.onlineCount ?: -1

    // Track whether we're still in the "online friends" phase of the list
    private var onlineFriendsPhase = true
    // Page offset applied to lastOnlineRequest once the online friends phase has ended
    private var lastOnlinePageOffset = 1

    override fun getTitle(): String? = null

    init {
        recyclerVerticalPadding = 8

        friendsOnlineRequest.also {
            it.pg = 0
            it.count = 20
            it.addSelect(
                FriendsReSelect().all(),
                UserDefaultSelect()
                    .lastOnlineEnv()
                    .unseenPosts()
                    .isFriend().online()
                    .title()
                    .image().hasImage()
                    .id(),
                ImageSelect()
                    .small()
                    .gm()
            )
        }

        lastOnlineRequest.also {
            it.pg = 0
            it.count = 20
            // Last-online results are requested for the signed-in user's id.
            it.uid = App.getInstance().userId_
            it.addSelect(
                FriendsReSelect().all(),
                UserDefaultSelect()
                    .lastOnlineEnv()
                    .unseenPosts()
                    .isFriend()
                    .lastSeen().online()
                    .title()
                    .image().hasImage()
                    .id(),
                ImageSelect()
                    .small()
                    .gm()
            )
        }
    }

    override fun isLoadSuccessful() =
        isMethodValid(friendsOnlineRequest) && isMethodValid(lastOnlineRequest)

    override fun onLoad(): List<ApiMethod<*>> {
        // The ad request is sent with every page, although its item is used only once.
        val methods = mutableListOf<ApiMethod<*>>(adRequest)

        if (page == 1) {
            subheaderShown = false
            onlineFriendsPhase = true
            lastOnlineHasMore = false
            lastOnlinePageOffset = 1
            friendsLoadedPage = 0
            lastOnlineLoadedPage = 0
            friendsOnlineRequest.pg = 0
            lastOnlineRequest.pg = 0
        }

        val onlineCount = getMainOnlineCount()

        // Online friends phase: ends on the last page of online friends
        if (onlineFriendsPhase) {
            friendsOnlineRequest.pg = page
            methods.add(friendsOnlineRequest)
            // The response checked here is left over from the previous load. Before any response
            // exists, an online count below 10 ends the phase on this page. Otherwise the phase
            // ends when the reported page count is reached, for example pgs 3 on page 3.
            val friendsLimitReached = if (onlineCount >= 0 && friendsOnlineRequest.re == null) {
                // No response yet: decide by the online count
                onlineCount < 10
            } else {
                friendsOnlineRequest.re != null &&
                    friendsOnlineRequest.re!!.pgs <= page
            }
            if (friendsLimitReached) {
                // Initialize lastOnline tracking on first end-of-friends page
                if (!lastOnlineHasMore) {
                    // Last online list starts on this page
                    lastOnlinePageOffset = page - 1
                    onlineFriendsPhase = false
                    lastOnlineHasMore = true
                }
            }
        }

        // Last online phase: only runs when onlineFriendsPhase is false
        if (lastOnlineHasMore) {
            // Pages are counted from the page on which online friends ended
            val lastOnlinePage = page - lastOnlinePageOffset
            lastOnlineRequest.pg = lastOnlinePage
            methods.add(lastOnlineRequest)
            // The flag is cleared only after the request has been added, so this final page is
            // still fetched; a previous pgs of 2 with pg 2 marks it as the last one.
            if (lastOnlineRequest.re != null && lastOnlineRequest.re!!.pgs <= lastOnlineRequest.pg!!) {
                lastOnlineHasMore = false
            }
        }

        return methods
    }

    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>> {
        val items = mutableListOf<RecyclerItem<*>>()

        // pg is set to 0 in init, so the non-null assertion holds before the first load.
        val friendsPg = friendsOnlineRequest.pg!!

        // Once the online phase ends, pg stays on its last page, so those friends are not appended
        // again.
        if (friendsPg > friendsLoadedPage) {
            friendsOnlineRequest.re!!.users.forEach {
                items.add(FriendItem(it).apply { setSeparatorVisibility(View.INVISIBLE) })
            }

            friendsLoadedPage = friendsOnlineRequest.pg!!
        }

        val ads = adRequest.re?.let { createAdsItem(it) }
        val pg = lastOnlineRequest.pg!!

        // Before the last-online phase starts, pg and lastOnlineLoadedPage are both 0, so this
        // block is skipped.
        if (pg > lastOnlineLoadedPage) {
            if (!subheaderShown && ads != null) {
                items.add(ads)
            }

            if (!subheaderShown && lastOnlineRequest.re!!.count > 0) {
                subheaderShown = true

                // The post-decrement takes the current shared MAX_ID as this subheader's id and
                // leaves a different value for the next item.
                items.add(Subheader((RecyclerItem.MAX_ID--).toLong(), R.string.friends_last_online))
            }

            lastOnlineRequest.re!!.users.forEach {
                items.add(FriendItem(it).apply { setSeparatorVisibility(View.INVISIBLE) })
            }

            // Recomputed from the fresh response, which overrides the estimate onLoad made from
            // the previous one.
            lastOnlineHasMore = lastOnlineRequest.re!!.pgs > lastOnlineRequest.pg!!
            lastOnlineLoadedPage = lastOnlineRequest.pg!!
        }

        // Disable loading more once both lists are exhausted
        disableLoadMore = !lastOnlineHasMore && !onlineFriendsPhase

        return items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the decoration to this fragment's recycler each time its view is created.
        recyclerView.addItemDecoration(FriendsItemDecoration(context!!))
    }
}
