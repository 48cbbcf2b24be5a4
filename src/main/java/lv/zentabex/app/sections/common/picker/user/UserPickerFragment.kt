/*
 * Shows a searchable, paged list of users and returns the chosen users through onResult. The
 * arguments written by the companion builder are read once in onActivityCreated to build a
 * UserPickerViewModel. The fragment then observes its user pages, selection list and loading flag
 * and renders them into the adapter. Taps on FriendItem rows and UserRemoveEvent posts both toggle
 * a user in the view model, and each selection change re-marks rows by id. In single mode a
 * non-empty selection ends the picker at once; in multiple mode a summary row at the top holds the
 * selection and the toolbar's done action returns it.
 */
package lv.zentabex.app.sections.common.picker.user

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.JvmStatic
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerFragment
import lv.zentabex.app.sections.common.picker.user.models.PageOfUsers
import lv.zentabex.app.sections.common.picker.user.models.SelectedUsersItem
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.firstOrNull
import lv.zentabex.app.utils.extensions.smoothScrollToTop
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException

class UserPickerFragment : BasePickerFragment<ArrayList<User>>(), Adapter.OnItemClickListener {

    /**
     * Assigned in onActivityCreated, so anything that reads it, such as item taps, paging or
     * events, must run after that.
     */
    private lateinit var viewModel: UserPickerViewModel
    private var doneMenuItem: MenuItem? = null

    /**
     * Created on first access; createAdapter needs context!!, so that first access must happen
     * while the fragment is attached.
     */
    override val adapter by lazy { createAdapter() }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are attached with `also` right after creation, with this fragment as the
        // lifecycle owner.
        viewModel = createViewModel(
            readSelectedUsers(),
            readPictureId(),
            readGiftUsers(),
            readConversationId()
        ).also(::observeViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Detaches ItemClickSupport from the list, so selection goes only through onItemClicked,
        // the adapter listener passed in createAdapter; onClick stays empty.
        ItemClickSupport.removeFrom(recyclerView)
    }

    override fun onClick(item: RecyclerItem<*>) {
        doNothing()
    }

    override fun getSearchHintResource(): Int = R.string.user_picker_hint

    override fun onCreateToolbarMenu(toolbar: Toolbar) {
        // Single-pick mode gets no menu, because a selection returns as soon as it arrives.
        if (!isMultiple) return

        toolbar.inflateMenu(R.menu.user_picker)

        doneMenuItem = toolbar.menu.findItem(R.id.action_done)

        // The listener returns handleDoneClick's result, so other item ids report unhandled.
        toolbar.setOnMenuItemClickListener { item -> handleDoneClick(item) }
    }

    /**
     * Rows other than FriendItem, such as the summary row, are ignored; tapping an already
     * selected user removes it through the view model's toggle.
     */
    override fun onItemClicked(item: RecyclerItem<*>) {
        if (item is FriendItem) {
            viewModel.selectUser(item.user)
        }
    }

    /**
     * Search and paging both go to viewModel.getUsers with the current query.
     */
    override fun onSearch(query: String) {
        onLoadMore(query)
    }

    override fun onLoadMore(query: String) {
        viewModel.getUsers(query)
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only between onStart and onStop, so a UserRemoveEvent posted
        // while it is stopped is not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun handleDoneClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_done) return false

        val selectedUsers = viewModel.selectedUsers
        // The list is copied so the result does not share the view model's mutable selection list.
        onResult(ArrayList(selectedUsers))
        return true
    }

    private fun observeViewModel(viewModel: UserPickerViewModel) {
        viewModel.run {
            // Every observer here ignores null values; the users event is the one returned for the
            // default empty query.
            getUsers().observe(this@UserPickerFragment) { page -> page?.let(::showPage) }
            liveSelectedUsers.observe(this@UserPickerFragment) { it?.let(::showSelectedUsers) }
            loading.observe(this@UserPickerFragment) { it?.let(::setLoadingIndicator) }
        }
    }

    private fun createViewModel(
        selectedUsers: List<User>,
        pictureId: Int?,
        giftUsers: Boolean,
        conversationId: Long?
    ): UserPickerViewModel {
        // Different arguments give a different key. For example, ids 3 and 7, no picture, no gift
        // and conversation 42 give "3, 7nullfalse42". Matching arguments reuse the retained view
        // model, and the factory runs only when the key is new.
        val key = selectedUsers.map { it.id }.joinToString() +
                pictureId + giftUsers + conversationId

        @Suppress("RemoveRedundantQualifierName")
        val factory = UserPickerViewModel.Factory(selectedUsers, pictureId, giftUsers, conversationId)
        return ViewModelProvider(this, factory).get(
            key,
            UserPickerViewModel::class.java
        )
    }

    private fun readSelectedUsers(): List<User> {
        // Throws if the fragment has no arguments. A missing list yields an empty result, and
        // malformed JSON throws JSONException.
        return arguments!!
            .getString("SELECTED_USERS_LIST", null)
            ?.let { JSONArray(it) }
            ?.let {
                val usersList = ArrayList<User>()
                for (i in 0 until it.length()) {
                    val objectAtIndex = it.getJSONObject(i)
                    val user = User.cast(objectAtIndex)
                    usersList.add(user)
                }
                usersList
            }.orEmpty()
    }

    private fun readPictureId(): Int? {
        return when {
            // containsKey is checked because getInt returns 0 for a missing key, which would hide
            // "no picture".
            arguments!!.containsKey("PICTURE_ID") -> arguments!!.getInt("PICTURE_ID")
            else -> null
        }
    }

    private fun readGiftUsers(): Boolean {
        return arguments!!.getBoolean("GIFT_USERS", false)
    }

    private fun readConversationId(): Long? {
        return when {
            // The same presence check as for the picture id, since getLong would return 0 for a
            // missing key.
            arguments!!.containsKey("CONVERSATION_ID") -> arguments!!.getLong("CONVERSATION_ID")
            else -> null
        }
    }

    private fun showPage(page: PageOfUsers) {
        // Posted so the adapter changes run from the view's message queue rather than inside the
        // observer callback.
        recyclerView.post {
            // A first page drops only the earlier FriendItem rows, for example after a new search,
            // and keeps the selection summary row.
            if (page.isFirst()) {
                adapter.clear(FriendItem::class.java)
            }
            adapter.addAll(page.users.map(::FriendItem))

            // Marks the new rows of users who are already selected.
            syncSelectionWithModel()
        }
    }

    private fun deselectAll() {
        adapter.items.filterIsInstance<FriendItem>().filter { it.isSelected }
            .forEach {
                setItemSelected(it, false)
            }
    }

    private fun selectItemsByIds(selectIds: List<Any>) {
        adapter.items.filterIsInstance<FriendItem>().filter { it.user.id in selectIds }
            .forEach {
                setItemSelected(it, true)
            }
    }

    private fun setItemSelected(
        oldItem: FriendItem,
        selected: Boolean
    ) {
        // The selection is set on a copy that replaces the old row in the adapter, so the old item
        // object is not changed.
        val item = oldItem.copy()
        item.isSelected = selected

        adapter.replace(oldItem, item)
    }

    /**
     * An empty selection removes the summary row. Single mode returns the selection at once, and
     * this also applies to preselected users in the initial value. Multiple mode refreshes the
     * summary row.
     */
    private fun showSelectedUsers(selectedUsers: List<User>) {
        if (selectedUsers.isEmpty()) {
            clearSelectedUsersItem()
        } else if (!isMultiple) {
            onResult(selectedUsers.toCollection(ArrayList()))
        } else {
            addSelectedUsersItem().apply {
                // The summary item's own list is refilled in place, and only that item is
                // notified.
                users.apply { clear(); addAll(selectedUsers) }
                adapter.notifyItemChanged(this)
            }
        }

        syncSelectionWithModel()
    }

    private fun syncSelectionWithModel() {
        // Clears every mark and then re-marks rows by id. For example, with user 3 selected and
        // rows 3 and 5 where 5 was marked, row 5 is cleared and row 3 is marked.
        val selectedIds = viewModel.selectedUsers.map { it.id }

        deselectAll()
        selectItemsByIds(selectedIds)
    }

    private fun clearSelectedUsersItem() {
        adapter.clear(SelectedUsersItem::class.java)
    }

    private fun addSelectedUsersItem(): SelectedUsersItem {
        // An existing summary item is reused; otherwise a new one gets the adapter's tempId, and
        // tempId!! throws if it is null.
        val item = adapter.items.firstOrNull(SelectedUsersItem::class.java)
            ?: SelectedUsersItem(adapter.tempId!!.toLong())

        adapter.add(0, item)
        // The list scrolls to the top only when position 0 is already visible, so a user who has
        // scrolled down is not moved. A staggered grid reports one first position per span, and
        // the smallest is used, or -1 if none.
        val firstItemVisible = when (val lm = recyclerView.layoutManager) {
            null -> false
            is LinearLayoutManager -> lm.findFirstVisibleItemPosition() == 0
            is GridLayoutManager -> lm.findFirstVisibleItemPosition() == 0
            is StaggeredGridLayoutManager -> (lm.findFirstVisibleItemPositions(null)
                .minOrNull() ?: -1) == 0
            else -> false
        }
        if (firstItemVisible) {
            recyclerView.smoothScrollToTop()
        }

        return item
    }

    private fun setLoadingIndicator(isLoading: Boolean): Boolean {
        // Returns whether the action was queued; the loading observer discards this value.
        return recyclerView.post {
            if (isLoading) {
                adapter.addLoaderBottom()
            } else {
                adapter.removeLoaderBottom()
            }
        }
    }

    private fun doNothing() {}

    /**
     * Delivered on the main thread. It toggles the user, so a posted user who is already selected
     * is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRemoveEvent(event: UserRemoveEvent) {
        viewModel.selectUser(event.user)
    }

    /**
     * Read once from the arguments on first use and false when absent.
     */
    private val isMultiple by lazy { readCanPickMultiple() }

    private fun createAdapter(): Adapter {
        return Adapter(context!!, this)
    }

    private fun readCanPickMultiple(): Boolean {
        return arguments!!.getBoolean("CAN_PICK_MULTIPLE", false)
    }

    companion object {

        /**
         * Stores each value under the key that the matching read function uses; isValid accepts
         * any combination, including no arguments.
         */
        class UserPickerFragmentBuilder : FragmentBuilder<UserPickerFragment>(UserPickerFragment::class.java) {
            override fun isValid() = true

            @Throws(JSONException::class)
            fun selectedUsers(selectedUsers: List<User>): UserPickerFragmentBuilder {
                val jsonArray = JSONArray()
                // Each user is serialized with toJSON, and readSelectedUsers turns each element
                // back with User.cast.
                selectedUsers.map { it.toJSON() }.forEach { jsonArray.put(it) }
                args.putString("SELECTED_USERS_LIST", jsonArray.toString())
                return this
            }

            fun pictureId(pictureId: Int): UserPickerFragmentBuilder {
                args.putInt("PICTURE_ID", pictureId)
                return this
            }

            fun giftUsers(giftUsers: Boolean): UserPickerFragmentBuilder {
                args.putBoolean("GIFT_USERS", giftUsers)
                return this
            }

            fun conversationId(conversationId: Long): UserPickerFragmentBuilder {
                args.putLong("CONVERSATION_ID", conversationId)
                return this
            }

            fun canPickMultiple(canPickMultiple: Boolean): UserPickerFragmentBuilder {
                args.putBoolean("CAN_PICK_MULTIPLE", canPickMultiple)
                return this
            }
        }

        @JvmStatic
        fun Builder(): UserPickerFragmentBuilder {
            return UserPickerFragmentBuilder()
        }
    }
}
