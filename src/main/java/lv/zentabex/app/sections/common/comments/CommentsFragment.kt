/*
 * Shows a paginated, realtime-updated list of comments with an input bar inside a bottom-sheet
 * dialog, and hands loading, sending and deleting to a presenter of type T. The layout is built in
 * code with Anko in onCreateView. onViewCreated then either restores the items kept on a child
 * headless fragment, along with paging and scroll state from the saved Bundle, or reads the
 * arguments and asks the presenter for the first page. Presenter callbacks change the adapter's
 * observable item list, and a list-changed callback keeps one empty-state item in step with
 * whether any comment is shown. Realtime events come through EventBus while the view exists, and
 * the realtime key is subscribed between onStart and onStop.
 */
package lv.zentabex.app.sections.common.comments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.holders.CommentHolder
import lv.zentabex.app.sections.common.comments.items.CommentCountItem
import lv.zentabex.app.sections.common.comments.items.CommentEmptyItem
import lv.zentabex.app.sections.common.comments.items.CommentItem
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.common.input.CommentInputView
import lv.zentabex.app.sections.common.input.attach.CommentAttachmentItem
import lv.zentabex.app.sections.common.input.pickers.PickerView
import lv.zentabex.app.services.RealtimeService
import lv.zentabex.app.services.entities.events.RealtimeSubscribeEvent
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.PermissionUtil
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.firstOrNull
import lv.zentabex.app.utils.recyclerview.CenterLayoutManager
import lv.zentabex.app.utils.recyclerview.OnSimpleListChangedCallback
import lv.zentabex.app.utils.recyclerview.PlayableVideoRecyclerViewScrollListener
import lv.zentabex.app.utils.recyclerview.EndlessRecyclerViewScrollListener
import lv.zentabex.app.utils.recyclerview.decoration.VerticalDividerDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.views.ContentStateView
import lv.zentabex.app.views.EndlessRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.UI
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent
import org.json.JSONException

/**
 * setPresenter must run before onViewCreated. onViewCreated and the scroll listener call
 * mPresenter directly, and reading a lateinit property before it is set throws
 * UninitializedPropertyAccessException.
 */
abstract class CommentsFragment<T: CommentsContract.Presenter>: BottomSheetDialogFragment(), CommentsContract.View<T> {
    
    companion object {
        /**
         * These argument keys are read only on a fresh start, when no restored items are
         * available.
         */
        const val SCROLL_TO_COMMENTS = "scroll_to_comments"
        const val SCROLL_TO_COMMENT_ID = "scroll_to_comment_id"
        const val SHOW_KEYBOARD = "show_keyboard"
    }
    
    lateinit var mPresenter: T
    
    override fun setPresenter(presenter: T) {
        mPresenter = presenter
    }
    
    lateinit var recyclerView: EndlessRecyclerView
    lateinit var progressBar: ProgressBar
    private lateinit var contentStateView: ContentStateView
    lateinit var inputView: CommentInputView
    
    /**
     * Comes from the presenter through onRealtimeKeyReceived or from saved state. While it is
     * null, onStart and onStop make no realtime subscription.
     */
    private var realtimeKey: String? = null
    
    private var headlessFragment: CommentsHeadlessFragment? = null
    
    /**
     * Created on first access because it needs the context; context!! throws if the fragment is
     * not attached at that moment.
     */
    private val adapterLazy = lazy { createAdapter() }
    
    private fun createAdapter(): CommentsAdapter {
        return CommentsAdapter(context!!)
    }
    
    private fun createLayoutManager() = CenterLayoutManager(context, RecyclerView.VERTICAL, false)
    
    private val layoutManagerLazy = lazy { createLayoutManager() }
    
    private var scrollToComments = false
    
    private var scrollToCommentId: Int? = null
    
    private var showKeyboard = false
    
    /**
     * Next page number to request. onLoadSuccessful stores the loaded page plus one, so a reported
     * page 1 makes loadMoreItems ask for page 2.
     */
    private var page = 1
    
    /**
     * When false, scrolling to the end no longer starts another load; the value comes from the
     * presenter's canLoadMore.
     */
    private var loadMore = true
    
    /**
     * The dialog sends the back press to the fragment first and only closes when the fragment does
     * not consume it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object: BottomSheetDialog(
        context!!,
        R.style.BottomSheetDialog
    ) {
        
        override fun onBackPressed() {
            if (this@CommentsFragment.onBackPressed()) return
            super.onBackPressed()
        }
    }
    
    /**
     * Returns true after collapsing the input's open content layout, so the first back press
     * closes the picker and a second one closes the sheet.
     */
    fun onBackPressed(): Boolean {
        if (inputView.isContentLayoutVisible()) {
            inputView.hideContentLayout()
            return true
        }
        return false
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Changes the host activity window's soft-input mode to resize, not pan, when the keyboard
        // opens.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        
        // Paired with the unregister in onDestroyView, so onRealtimeEvent is handled only while
        // this view exists.
        EventBus.getDefault().register(this)
        
        return requireContext().UI {
            relativeLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                backgroundColorResource = R.color.white
                
                recyclerView = ankoView({ EndlessRecyclerView(it) }, 0) {
                    // Uses the fragment's lazy layout manager, the same instance that
                    // onSaveInstanceState saves and onViewCreated restores.
                    layoutManager = this@CommentsFragment.layoutManager
                    itemAnimator = DefaultItemAnimator()
                    adapter = this@CommentsFragment.adapter
                    
                    addItemDecoration(
                        VerticalDividerDecoration.Builder()
                            .color(ResourcesCompat.getColor(resources, R.color.separator_color, null))
                            .leftPadding(dip(74))
                            .rightPadding(dip(16))
                            .below(CommentHolder::class.java)
                            .build()
                    )
                    
                    addOnScrollListener(PlayableVideoRecyclerViewScrollListener())
                    
                    // The layoutManager cast here is the recycler's own, already set to the
                    // CenterLayoutManager above.
                    addOnScrollListener(object: EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                        override fun onLoadMore() {
                            if (loadMore) {
                                // The loading flag is set at once and the load is posted.
                                // RecyclerView rejects adapter changes made inside a scroll
                                // callback, and loadMoreItems inserts a loader item.
                                this@CommentsFragment.recyclerView.isLoading = true
                                
                                this@CommentsFragment.recyclerView.post { loadMoreItems() }
                            }
                        }
                    })
                    
                    // Bottom padding with clipToPadding off lets the last item scroll fully clear
                    // of the padding.
                    bottomPadding = dip(8)
                    clipToPadding = false
                }.lparams(matchParent, matchParent) {
                    // The list is anchored above the view with id comment_input_view, so it ends
                    // where the input bar starts.
                    addRule(RelativeLayout.ABOVE, R.id.comment_input_view)
                }
                
                progressBar = progressBar {
                    visibility = View.GONE
                }.lparams(-2, -2) {
                    centerInParent()
                }
                
                contentStateView = ankoView({ ContentStateView(it) }, 0) {
                    visibility = View.GONE
                }.lparams(matchParent, wrapContent) {
                    centerInParent()
                }
                
                inputView = ankoView({ CommentInputView(it) }, 0) {
                    // Stays hidden until the presenter calls showInputView or restored state marks
                    // it as visible.
                    visibility = View.GONE
                    
                    // Picker actions are started from this fragment, so their results come back to
                    // onActivityResult and onRequestPermissionsResult here, which forward them to
                    // the input view.
                    onActionListener = object: PickerView.OnActionListener {
                        override fun startActivityForResult(intent: Intent, requestCode: Int) {
                            this@CommentsFragment.startActivityForResult(intent, requestCode)
                        }
                        
                        override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
                            PermissionUtil.requestPermissions(this@CommentsFragment, permissions, requestCode)
                        }
                    }
                    
                    onSendListener = object: CommentInputView.OnSendListener {
                        override fun onSend(
                            callback: CommentInputView.SendCallback,
                            replyTo: Long?,
                            text: String?,
                            uploads: List<CommentAttachmentItem>
                        ) {
                            // The presenter receives the input's callback so it can report the
                            // send outcome back to the input view.
                            mPresenter.onSendComment(callback, replyTo, text, uploads)
                        }
                    }
                }.lparams(matchParent, wrapContent) {
                    alignParentBottom()
                }
            }
        }.view
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        
        // Every result is forwarded without checking its request code.
        inputView.onActivityResult(requestCode, resultCode, data)
    }
    
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        
        inputView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Keeps the empty placeholder consistent on every list change. When the last comment is
        // removed, a CommentEmptyItem is inserted right after the count item, and nothing is
        // inserted if there is no count item. The add or remove changes the list again, but that
        // second pass finds the state already settled and makes no further change.
        adapter.items.addOnListChangedCallback(object: OnSimpleListChangedCallback<ObservableArrayList<*>>() {
            override fun onChanged(sender: ObservableArrayList<*>) {
                val commentItem = adapter.items.firstOrNull { it is CommentItem }
                // if comments exists
                if (commentItem != null) {
                    //check if empty exist
                    val emptyItem = adapter.items.firstOrNull { it is CommentEmptyItem }
                    // if empty exist, remove it
                    if (emptyItem != null) {
                        adapter.remove(emptyItem)
                    }
                } else {
                    // check if empty exist
                    val emptyItem = adapter.items.firstOrNull { it is CommentEmptyItem }
                    // if empty exist do nothing
                    if (emptyItem != null) {
                        // An empty item is already shown, so this pass would add nothing;
                        // returning here also ends the pass set off by the add below.
                        return
                    }
                    // add empty item after the count item
                    val indexed = adapter.items.withIndex().firstOrNull { it.value is CommentCountItem }
                    if (indexed != null) {
                        adapter.add(indexed.index + 1, CommentEmptyItem())
                    }
                }
            }
        })
        
        // A reply targets the comment's cid and carries its user into the input view.
        adapter.onCommentActionListener = object: OnCommentActionListener {
            override fun onReply(item: CommentItem) {
                inputView.setReplyTo(item.item.cid.toLong(), item.item.user)
            }
            
            override fun onDelete(item: CommentItem) {
                mPresenter.onCommentDelete(item)
            }
        }
        
        // The child headless fragment is looked up by tag and added only if absent.
        // onSaveInstanceState hands it the item list, which is not stored in the Bundle.
        headlessFragment = childFragmentManager.findFragmentByTag("comments_headless_fragment_tag")
                as? CommentsHeadlessFragment
        if (headlessFragment == null) {
            headlessFragment = CommentsHeadlessFragment()
            childFragmentManager.beginTransaction()
                .add(headlessFragment!!, "comments_headless_fragment_tag")
                .commit()
        }
        
        val items = headlessFragment?.items
        // Items are restored only when both saved state and held items are present; otherwise a
        // fresh first load runs. A missing page or load_more key throws ArgumentNotFoundException.
        if (savedInstanceState != null && items != null && items.isNotEmpty()) {
            val restoredItems = headlessFragment!!.items
            if (!savedInstanceState.containsKey("page")) {
                throw ArgumentNotFoundException("page not found")
            }
            val restoredPage = savedInstanceState.getInt("page")
            if (!savedInstanceState.containsKey("load_more")) {
                throw ArgumentNotFoundException("load_more not found")
            }
            // The page is passed minus one because onLoadSuccessful adds one back: a saved page 3
            // passes 2 and leaves page at 3.
            onLoadSuccessful(
                restoredItems,
                restoredPage - 1,
                savedInstanceState.getBoolean("load_more")
            )
            layoutManager.onRestoreInstanceState(savedInstanceState.getParcelable("layout_manager"))
            realtimeKey = if (savedInstanceState.containsKey("realtime_key")) savedInstanceState.getString("realtime_key") else null
            inputView.visibility = if (savedInstanceState.getBoolean("input_view")) View.VISIBLE else View.GONE
            // Emptied after use, so the non-empty check above only passes for items handed over by
            // a later save.
            headlessFragment!!.items.clear()
        } else {
            // arguments!! throws if the fragment was created without arguments.
            scrollToComments = arguments!!.getBoolean(SCROLL_TO_COMMENTS, false)
            scrollToCommentId = if (arguments!!.containsKey(SCROLL_TO_COMMENT_ID)) {
                arguments!!.getInt(
                    SCROLL_TO_COMMENT_ID
                )
            } else null
            showKeyboard = arguments!!.getBoolean(SHOW_KEYBOARD, false)
            // The loader and loading flag are set before the first request, so the end-of-list
            // listener does not start a second one.
            recyclerView.isLoading = true
            adapter.addLoaderBottom()
            mPresenter.onInitLoad()
        }
        
        // Scans the items now laid out for playable videos.
        PlayableVideoRecyclerViewScrollListener.findVideos(recyclerView)
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        
        // Only count, comment and empty items are kept; loader items and any other item types are
        // dropped.
        headlessFragment?.items = adapter.items.filter { it is CommentCountItem || it is CommentItem || it is CommentEmptyItem }.toMutableList()
        
        outState.putInt("page", page)
        outState.putParcelable("layout_manager", layoutManager.onSaveInstanceState())
        outState.putBoolean("load_more", loadMore)
        
        // The key is written only when present, so a restore without it leaves realtimeKey null.
        realtimeKey?.let { outState.putString("realtime_key", it) }
        outState.putBoolean("input_view", inputView.visibility == View.VISIBLE)
    }
    
    override fun onResume() {
        super.onResume()
        
        mPresenter.onResume()
    }
    
    override fun onPause() {
        super.onPause()
        
        mPresenter.onPause()
        
        // The keyboard is hidden whenever the sheet pauses.
        inputView.hideKeyboard()
    }
    
    override fun onDestroyView() {
        // Unregistered before super so no event reaches the fragment while its view is torn down.
        EventBus.getDefault().unregister(this)
        
        super.onDestroyView()
        
        // The reference is cleared here; onViewCreated looks the fragment up again by tag.
        headlessFragment = null
    }
    
    override fun onStart() {
        super.onStart()
        
        // Subscribes again on each start with the known key; onStop unsubscribes it.
        realtimeKey?.let {
            RealtimeService.subscribe(context!!, it)
        }
    }
    
    override fun onStop() {
        super.onStop()
        
        realtimeKey?.let {
            RealtimeService.unsubscribe(context!!, it)
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onRealtimeEvent(event: RealtimeSubscribeEvent) {
        // Events for other keywords are ignored. getInt("count") throws JSONException if the field
        // is missing, whatever the event type is.
        if (event.keyword == realtimeKey) {
            val count = event.message.getInt("count")
            
            if (event.message.optString("t") == "add") {
                // The loaded comment is counted by onNewComment.
                mPresenter.onLoadComment(event.message.optInt("cid"))
            } else if (event.message.optString("t") == "del") {
                // A deletion for a comment that is not loaded is ignored. optInt gives 0 when cid
                // is missing.
                adapter.items.firstOrNull(CommentItem::class.java) {
                    it.id == event.message.optInt("cid").toLong()
                }?.let {
                    onDeleteComment(count, it)
                }
            }
        }
    }
    
    /**
     * Subscribes at once if attached. If the context is null, the key is only stored, and onStart
     * subscribes later.
     */
    override fun onRealtimeKeyReceived(realtimeKey: String) {
        this.realtimeKey = realtimeKey
        context?.let {
            RealtimeService.subscribe(it, realtimeKey)
        }
    }
    
    val adapter: CommentsAdapter
        get() = adapterLazy.value
    
    val layoutManager: LinearLayoutManager
        get() = layoutManagerLazy.value
    
    /**
     * page is the page just loaded. The loader is removed before the new items are appended, so
     * they follow the existing ones.
     */
    override fun onLoadSuccessful(items: List<RecyclerItem<*>>, page: Int, canLoadMore: Boolean) {
        this.page = page + 1
        this.loadMore = canLoadMore
        adapter.removeLoaderBottom()
        adapter.addAll(items)
        recyclerView.isLoading = false
        
        // Videos are searched only after the first page, since later pages append below what is on
        // screen.
        if (page == 1) {
            PlayableVideoRecyclerViewScrollListener.findVideos(recyclerView)
        }
        
        // Posted so the requested scroll and keyboard run after the new items are laid out.
        recyclerView.post {
            finishLoadScroll()
        }
    }
    
    /**
     * The error screen replaces the list only when it is hidden or empty; otherwise only the
     * loader is removed. "no permissions" and "closed" show static screens with no retry button.
     * Other errors show network text if they contain "UnknownHostException" and server text if
     * not, and both of those get a retry button.
     */
    override fun onLoadFailed(error: String) {
        adapter.removeLoaderBottom()
        if (recyclerView.visibility == View.GONE || adapter.isEmpty()) {
            recyclerView.visibility = View.GONE
            contentStateView.visibility = View.VISIBLE
            if (error == "no permissions") {
                contentStateView.setIconResource(R.drawable.section_state_lost_content_gray)
                contentStateView.setTitleResource(R.string.gallery_empty_title)
                contentStateView.setTextResource(R.string.gallery_empty_text, true)
            } else if (error == "closed") {
                contentStateView.setIconResource(R.drawable.section_state_server_gray)
                contentStateView.setTitleResource(R.string.section_state_closed_title)
                contentStateView.setTextResource(R.string.section_state_closed_text)
            } else {
                if (error.contains("UnknownHostException")) {
                    contentStateView.setIconResource(R.drawable.section_state_network_gray)
                    contentStateView.setTitleResource(R.string.section_state_network_title)
                    contentStateView.setTextResource(R.string.section_state_network_text)
                } else {
                    contentStateView.setIconResource(R.drawable.section_state_server_gray)
                    contentStateView.setTitleResource(R.string.section_state_server_title)
                    contentStateView.setTextResource(R.string.section_state_server_text)
                }
                // Retry hides the error, shows the list again if it is empty, and repeats the
                // first load without adding a loader item.
                contentStateView.setButtonResource(R.string.try_again) {
                    contentStateView.visibility = View.GONE
                    if (adapter.isEmpty()) {
                        recyclerView.visibility = View.VISIBLE
                    }
                    recyclerView.isLoading = true
                    mPresenter.onInitLoad()
                }
            }
        }
        
        // Cleared on every path so a later scroll to the end can load again; loadMore is left
        // unchanged.
        recyclerView.isLoading = false
    }
    
    override fun showInputView() {
        inputView.visibility = View.VISIBLE
    }
    
    /**
     * The count item is updated in place, and the new total is posted as FeedEvent.Comment with
     * its base id. Nothing happens when there is no count item.
     */
    override fun onCountChanged(count: Int) {
        adapter.items.firstOrNull(CommentCountItem::class.java)
            ?.let {
                it.count = count
                
                adapter.notifyItemChanged(it)
                
                EventBus.getDefault().post(FeedEvent.Comment(it.getBaseId(), it.count))
            }
    }
    
    /**
     * Only direct replies, whose parent equals the deleted id, are collected, and they are
     * collected before the parent is removed. The count comes from the caller and is not
     * recomputed.
     */
    override fun onDeleteComment(count: Int, item: CommentItem) {
        val children = adapter.items.filterIsInstance<CommentItem>()
            .filter { it.item.parent.toLong() == item.id }
            .toList()
        
        adapter.remove(item)
        for (child in children) {
            adapter.remove(child)
        }
        
        onCountChanged(count)
    }
    
    /**
     * The count is raised only when a count item exists and no item with the same id is in the
     * list yet. The check runs before the insert below.
     */
    override fun onNewComment(item: CommentItem, order: String) {
        // A comment already shown (one's own comes back by realtime too) is not counted again.
        adapter.items.filterIsInstance<CommentCountItem>().firstOrNull()?.takeIf { adapter.items.none { c -> c.id == item.id } }?.let {
            it.count = it.count + 1
            onCountChanged(it.count)
        }
        
        // A root comment (parent 0) goes before the first CommentItem in DESC order, or to the end
        // if there is none; any other order appends it. A reply goes after the last item with the
        // same parent, or right after the parent if it has no replies: parent at 3 with replies at
        // 4 and 5 puts the new one at 6. If the parent is not loaded, nothing is inserted.
        val insertAfterIndex = item.item.parent.takeIf { it == 0 }?.let { _ ->
            //0 means root comment
            when (order) {
                "DESC" -> adapter.items.withIndex().firstOrNull { it.value is CommentItem }?.index
                    ?: (adapter.items.size)
                
                else -> adapter.items.size
            }
        } ?: run {
            //reply: find the parent comment
            var parentIndex = adapter.items.withIndex().firstOrNull {
                it.value.id == item.item.parent.toLong()
            }?.index
            
            if (parentIndex != null) {
                //insert after the last reply to the same parent
                parentIndex = adapter.items.withIndex().lastOrNull {
                    val comment = it.value as? CommentItem
                    comment?.item?.parent == item.item.parent
                }?.index ?: parentIndex
                parentIndex + 1
            } else {
                //parent comment not found, do nothing
                null
            }
        }
        
        if (insertAfterIndex != null) {
            adapter.add(insertAfterIndex, item)
            
            //scroll to recycler view only when author of comment and current user are same
            if (item.item.user.id == Storage.getUserId(context)) {
                recyclerView.post {
                    scrollRecyclerTo(insertAfterIndex)
                }
            }
        }
    }
    
    private fun finishLoadScroll() {
        scrollToRequestedComment()
        showRequestedKeyboard()
    }

    /**
     * Scrolls to the requested comment id, or to the count header if that id is not loaded. If
     * neither exists, nothing scrolls. Both flags are cleared after this first attempt, so later
     * pages never scroll again.
     */
    private fun scrollToRequestedComment() {
        if (!scrollToComments) return

        var targetIndex: Int? = null

        // 1) Try to scroll to a specific comment id if provided
        scrollToCommentId?.let { cid ->
            adapter.items.withIndex()
                .firstOrNull { it.value.id == cid.toLong() }
                ?.let { targetIndex = it.index }
        }

        // 2) Fallback: scroll to comment count header
        if (targetIndex == null) {
            targetIndex = adapter.items.withIndex()
                .firstOrNull { it.value is CommentCountItem }
                ?.index
        }

        // Apply scroll if we have a target
        targetIndex?.let { recyclerView.smoothScrollToPosition(it) }

        scrollToComments = false
        scrollToCommentId = null
    }

    /**
     * The keyboard opens only if the input is already visible at this moment. The flag is cleared
     * either way, so showing the input later does not open it.
     */
    private fun showRequestedKeyboard() {
        if (!showKeyboard) return

        if (inputView.visibility == View.VISIBLE) {
            inputView.showKeyboard()
        }

        showKeyboard = false
    }

    /**
     * The loader is added first and removed by onLoadSuccessful or onLoadFailed; the request uses
     * the current page value.
     */
    private fun loadMoreItems() {
        adapter.addLoaderBottom()
        mPresenter.onLoadMore(page)
    }
    
    private fun scrollRecyclerTo(index: Int) {
        recyclerView.smoothScrollToPosition(index)
    }
    
    /**
     * IllegalStateException from show is swallowed, for example when the manager has already saved
     * its state, and the dialog is then simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignored: IllegalStateException) {
        }
    }
    
}
