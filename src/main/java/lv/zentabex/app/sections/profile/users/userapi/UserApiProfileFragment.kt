/*
 * Shows the profile screen for a UserApi entry. It builds on UserProfileFragment for the profile
 * and on UserInviterFragment for inviting users. Its view model comes from a factory given the
 * user and this fragment. Invitation picks come back through onActivityResult, are decoded by the
 * inviter logic and passed to the view model's inviteUsers. The remaining overrides hand the
 * invite-related calls to the UserInviterFragment implementations.
 */
package lv.zentabex.app.sections.profile.users.userapi

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.users.user.UserProfileFragment

class UserApiProfileFragment : UserProfileFragment<UserApi, UserApiProfileViewModel>(), UserInviterFragment<UserApiProfileFragment> {

    override fun onCreateViewModel(): UserApiProfileViewModel {
        // Keying by userKey gives each profile its own view model within this fragment's store. One
        // kept over a recreation takes this fragment as its invite listener.
        return ViewModelProvider(this, UserApiProfileViewModel.Factory(user, this)).get(userKey, UserApiProfileViewModel::class.java)
            .also { it.inviteListener = this }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base result handling always runs first. Only a non-null users result from the
        // inviter decoding leads to an invite.
        super<UserProfileFragment>.onActivityResult(requestCode, resultCode, data)
        val users = getUsersFromActivityResult(requestCode, resultCode, data)
        if (users != null) viewModel.inviteUsers(users)
    }

    override fun onInviteClicked() = super<UserInviterFragment>.onInviteClicked()
    override fun getUsersFromActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        super<UserInviterFragment>.getUsersFromActivityResult(requestCode, resultCode, data)
    override fun invitationRequestCode() = super<UserInviterFragment>.invitationRequestCode()
    override fun inviteMultiple() = super<UserInviterFragment>.inviteMultiple()
}
