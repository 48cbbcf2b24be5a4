/*
 * Shows a business user's profile on top of the shared user profile screen. It gets a view model
 * kept per user key, offers a write button that opens content creation for this business, and
 * passes users picked on an invite screen back to the view model.
 */
package lv.zentabex.app.sections.profile.users.userbusiness

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.sections.profile.users.user.UserProfileFragment

class UserBusinessProfileFragment
    : UserProfileFragment<UserBusiness, UserBusinessProfileViewModel>(), UserInviterFragment<UserBusinessProfileFragment>
{

    // inviteListener is set again on every call, so invite taps from a kept model reach the
    // current fragment rather than one destroyed on rotation.
    override fun onCreateViewModel(): UserBusinessProfileViewModel {
        val repository = App.component().getUserRepository()
        val factory = UserBusinessProfileViewModel.Factory(repository, user, this)
        val owner = ViewModelProvider(this, factory)
        // Keyed by userKey, so the store returns the existing model for this user and the factory
        // runs only on first creation; that model then takes this fragment as its invite listener.
        return owner.get(userKey, UserBusinessProfileViewModel::class.java).also { it.inviteListener = this }

    }

    override fun getFabIconRes() = R.drawable.float_new_write

    override fun getFabOnClickListener() = View.OnClickListener { openCreateContent(this, it) }

    // The write button appears only when the loaded business marks the viewer as admin.
    override fun hasFab(): Boolean {
        return viewModel.userBusiness.isAdmin!!
    }

    companion object {

        /**
         * Uses the tapped view's context to start the screen and names the view model's business
         * as the owner of the new content.
         */
        private fun openCreateContent(fragment: UserBusinessProfileFragment, view: View) {
            CreateContentActivity.Builder(view.context)
                    .user(fragment.viewModel.userBusiness)
                    .open()
        }
    }

    // ===========================================================================================

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null list of picked users is sent on to the view model for inviting.
        getUsersFromActivityResult(requestCode, resultCode, data)?.let {
            viewModel.inviteUsers(it)
        }
    }
}
