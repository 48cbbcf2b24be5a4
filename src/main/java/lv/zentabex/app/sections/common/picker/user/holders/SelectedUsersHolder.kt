/*
 * Shows the selected users as chips in a nested list and updates that list by diff. The holder
 * attaches its own adapter to the RecyclerView built by SelectedUsersItem. Each bind wraps the
 * item's users as UserChipItem and diffs them against the chips already shown.
 */
package lv.zentabex.app.sections.common.picker.user.holders

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.common.picker.user.models.SelectedUsersItem
import lv.zentabex.app.sections.common.picker.user.models.UserChipItem
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class SelectedUsersHolder(view: View, recyclerView: RecyclerView): RecyclerHolder<SelectedUsersItem>(view) {

    private val adapter = ComplexRecyclerViewAdapter(view.context)

    init {
        recyclerView.adapter = adapter
    }

    override fun setItem(item: SelectedUsersItem) {
        // Old chips come from the adapter itself, so the first bind diffs against an empty list.
        val oldUsers = adapter.items.filterIsInstance<UserChipItem>()
        val newUsers = item.users.map { UserChipItem(it) }
        val result = DiffUtil.calculateDiff(UsersDiffCallback(oldUsers, newUsers))

        // The diff is computed before the items are replaced and dispatched after, so
        // notifications arrive when the adapter already holds the new list; for old [A, B] and new
        // [B, C] it removes A and inserts C.
        adapter.items.clear()
        adapter.items.addAll(newUsers)
        result.dispatchUpdatesTo(adapter)
    }

    private class UsersDiffCallback(
        private val oldUsers: List<UserChipItem>,
        private val newUsers: List<UserChipItem>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            return oldUsers[oldPosition].user.id == newUsers[newPosition].user.id
        }

        override fun getOldListSize(): Int {
            return oldUsers.size
        }

        override fun getNewListSize(): Int {
            return newUsers.size
        }

        /**
         * Contents count as equal whenever ids match, so a user kept across updates is not rebound
         * by this diff.
         */
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            return oldUsers[oldPosition].user.id == newUsers[newPosition].user.id
        }
    }
}
