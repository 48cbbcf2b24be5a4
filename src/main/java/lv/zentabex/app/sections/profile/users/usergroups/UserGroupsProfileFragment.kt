/*
 * Shows a user group's profile screen on top of the shared user-profile fragment, with a
 * UserGroupsProfileViewModel doing the loading and inviting. The fragment customises list diffing
 * for the horizontal ride-share row, and shows a write button only to group members. That button
 * opens topic creation for the group. Users returned by the picker activity are handed to the view
 * model's inviteUsers.
 */
package lv.zentabex.app.sections.profile.users.usergroups

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.groups.create.CreateTopicActivity
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.users.user.UserProfileFragment
import lv.zentabex.app.sections.profile.users.usergroups.holders.RideShareHorizontalHolder

class UserGroupsProfileFragment : UserProfileFragment<UserGroups, UserGroupsProfileViewModel>(),
        UserInviterFragment<UserGroupsProfileFragment> {

    companion object {

        const val CODE_USER_PICKER = 1

        /**
         * Takes the fragment so it can read the group id from its view model, converted to Int.
         * The clicked view supplies the context used to open the activity.
         */
        private fun openCreateTopicForGroup(activity: UserGroupsProfileFragment, view: View){
            CreateTopicActivity.Builder()
                .groupId(activity.viewModel.userGroups.id.toInt())
                .open(view.context)
        }
    }

    override fun onCreateViewModel(): UserGroupsProfileViewModel {
        val factory = UserGroupsProfileViewModel.Factory(App.component().getUserRepository(), user, this)
        // The instance is keyed by userKey, so a different key gives a separate ViewModel in this
        // fragment's store. One kept over a recreation takes this fragment as its invite listener.
        return ViewModelProvider(this, factory).get(userKey, UserGroupsProfileViewModel::class.java)
            .also { it.inviteListener = this }
    }

    /**
     * A forceUpdate flag on the new ride-share row makes it rebind once even when its contents
     * would otherwise match. The flag is cleared here, so later diffs compare normally again.
     */
    override fun areContentsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if(oldItem is RideShareHorizontalHolder && newItem is RideShareHorizontalHolder){
            if(newItem.forceUpdate){
                newItem.forceUpdate = false
                return false
            }
        }
        return super.areContentsTheSame(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if(oldItem is RideShareHorizontalHolder && newItem is RideShareHorizontalHolder){
            // Same item when both hold the same set of ride share ids, regardless of order
            val oldItems = oldItem.items.map { holder -> holder.autoItem.id }.sorted()
            val newItems = newItem.items.map { holder -> holder.autoItem.id }.sorted()
            // For example, ids [3, 1] and [1, 3] match, but [1, 1, 2] and [1, 2] do not, because
            // the sorted lists are compared with duplicates kept.
            return oldItems == newItems
        }
        return super.areItemsTheSame(oldItem, newItem)
    }

    override fun getFabIconRes(): Int = R.drawable.float_new_write

    override fun getFabOnClickListener(): View.OnClickListener =
        View.OnClickListener { view -> openCreateTopicForGroup(this, view) }

    /**
     * Read from the view model's userGroups, whose isMember is updated in place when a join event
     * reloads the group.
     */
    override fun hasFab(): Boolean {
        return viewModel.userGroups.isMember
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When this returns null, nothing is invited.
        val users = getUsersFromActivityResult(requestCode, resultCode, data)
        if(users != null) viewModel.inviteUsers(users)
    }
}
