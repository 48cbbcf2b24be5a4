/*
 * Loads invitations and PYMK users into one paged list of holders and lets PYMK rows be swiped
 * away with undo. Page 1 fetches both requests and rebuilds the list under subheaders. Later pages
 * only append PYMK users. The PYMK page count decides whether more can be loaded. A swipe removes
 * the row at once, exposes an undo callback through userSwipe, and sends the server removal only
 * if five seconds pass without undo.
 */
package lv.zentabex.app.sections.invites

import androidx.lifecycle.LiveData
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.invitations.Get
import lv.zentabex.api.invitations.select.InvitationsSelect
import lv.zentabex.api.users.PYMK
import lv.zentabex.api.users.RemovePYMK
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.invites.holders.InvitationHolder
import lv.zentabex.app.sections.invites.holders.PYMKHolder
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

class InvitesViewModel : BaseApiViewModel() {
    /**
     * Both request objects live for the whole view model. Their page field is overwritten before
     * each load, and their response is read afterwards in onLoadSuccessful.
     */
    private val invitationsRequest = Get()
    private val pymkRequest = PYMK()
    /**
     * Emits the swiped user with its undo callback. Undo sets the event back to null.
     */
    private val userSwipeEvent = SingleLiveEvent<Pair<UserDefault, OnSwipeUndoListener>>()
    val userSwipe: LiveData<Pair<UserDefault, OnSwipeUndoListener>>
        get() = userSwipeEvent

    init {
        invitationsRequest.apply {
            count = 10
            addSelect(InvitationsSelect().items())
            addSelect(InvitationHolder.getSelects())
        }

        pymkRequest.apply {
            count = 10
            addSelect(FriendsReSelect().pgs().users())
            addSelect(PYMKHolder.getSelects())
        }
    }

    private fun removeInvitation(invitation: InvitationHolder) {
        items.update { removeInvitationAndSubheader(invitation, it) }
    }

    /**
     * On page 1 both requests are reset to their first page. For example, page 3 only sends the
     * PYMK request with pg = 3, so invitations never page beyond the first 10.
     */
    override fun getMethods(page: Int): List<ApiMethod<*>> {
        return if (page == 1) {
            invitationsRequest.pg = 1
            pymkRequest.pg = 1
            listOf(invitationsRequest, pymkRequest)
        } else {
            pymkRequest.pg = page
            listOf(pymkRequest)
        }
    }

    public override fun onLoad() {
        // Skips the request if a load is already running or the last PYMK page has been reached.
        if (state.isLoading || !canLoadMore) {
            return
        }
        state.update { loadingState() }
        load()
    }

    override fun onLoadSuccessful(page: Int) {
        this.page = page + 1
        // If the response is missing, lastPage is 0, which stops further paging. For example, when
        // pgs is 3, loading page 3 sets canLoadMore to false and page to 4.
        val lastPage = pymkRequest.re?.pgs ?: 0
        canLoadMore = lastPage > page
        if (page == 1) {
            // Page 1 also comes from refresh, so the old rows are cleared before the rebuild.
            items.clear()
            items.update { buildFirstPageItems(this, it) }
        } else {
            items.update { appendPymkItems(this, it) }
        }

        if (items.isEmpty) {
            state.update { emptyErrorState() }
        } else {
            state.update { readyState() }
        }
    }

    /**
     * Unlike onLoad, this ignores canLoadMore and always restarts from page 1.
     */
    fun onRefresh() {
        if (state.isLoading) {
            return
        }
        state.update { refreshingState() }
        load(1)
    }

    fun onSwiped(holder: FlexibleHolder) {
        if (holder !is PYMKHolder) {
            return
        }

        // The position is captured before removal so that undo can put the row back where it was.
        val index = items.indexOf(holder)
        // The removal request is sent only after a 5 second window in which the swipe can be undone.
        val timer =
            Completable
                .complete()
                .delay(5, TimeUnit.SECONDS)
                .doOnComplete { sendRemovePymk(holder) }
                .subscribe()
        // The event is published before the row is removed, so observers receive the user together
        // with the callback that can restore it.
        userSwipeEvent.setValue(
            Pair(
                holder.user,
                object : OnSwipeUndoListener {
                    override fun onUndo() {
                        // Disposing the delayed completable prevents the removal request from
                        // being sent.
                        timer.dispose()
                        userSwipeEvent.setValue(null)
                        items.update { list ->
                            if (list.none { it is PYMKHolder && it.user.id == holder.user.id }) {
                                list.add(minOf(index, list.size), holder)
                            }
                        }
                    }
                }
            )
        )
        items.remove(holder)
    }

    interface OnSwipeUndoListener {
        fun onUndo()
    }

    private companion object {
        fun loadingState(): BaseFragment.State {
            return BaseFragment.State.Loading()
        }

        fun emptyErrorState(): BaseFragment.State {
            return BaseFragment.State.Error(BaseFragment.Error.EMPTY)
        }

        fun readyState(): BaseFragment.State {
            return BaseFragment.State.Ready()
        }

        fun refreshingState(): BaseFragment.State {
            return BaseFragment.State.Refreshing()
        }

        /**
         * Each section gets its subheader only when that response has at least one entry. An empty
         * or missing response adds nothing.
         */
        fun buildFirstPageItems(model: InvitesViewModel, items: MutableList<FlexibleHolder>) {
            model.invitationsRequest.re?.items?.takeIf { it.isNotEmpty() }?.let { invitations ->
                items.add(SubheaderHolder(R.string.invitation_title))
                invitations.forEach { invitation ->
                    items.add(InvitationHolder(invitation) { onInvitationRemoveRequested(model, it) })
                }
            }

            model.pymkRequest.re?.users?.takeIf { it.isNotEmpty() }?.let { users ->
                items.add(SubheaderHolder(R.string.pymk_title))
                users.forEach { items.add(PYMKHolder(it)) }
            }
        }

        /**
         * Later pages add bare PYMK rows under the existing subheader.
         */
        fun appendPymkItems(model: InvitesViewModel, items: MutableList<FlexibleHolder>) {
            model.pymkRequest.re?.users?.forEach { items.add(PYMKHolder(it)) }
        }

        fun onInvitationRemoveRequested(model: InvitesViewModel, holder: InvitationHolder) {
            model.removeInvitation(holder)
        }

        /**
         * When the last invitation row is removed, the invitation subheader is removed too, so no
         * empty heading remains.
         */
        fun removeInvitationAndSubheader(
            holder: InvitationHolder,
            items: MutableList<FlexibleHolder>
        ) {
            items.remove(holder)
            if (items.any { it is InvitationHolder }) {
                return
            }
            items.removeAll(::isInvitationSubheader)
        }

        fun isInvitationSubheader(holder: FlexibleHolder): Boolean {
            return holder is SubheaderHolder &&
                holder.titleTextResource == R.string.invitation_title
        }

        fun sendRemovePymk(holder: FlexibleHolder) {
            val call = RemovePYMK()
            // The cast holds because onSwiped schedules this call only after checking that the
            // holder is a PYMKHolder.
            call.uid = (holder as PYMKHolder).user.id
            App.getInstance().call(call)
        }
    }
}
