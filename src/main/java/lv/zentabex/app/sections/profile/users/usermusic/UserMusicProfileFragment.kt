/*
 * Shows a music page profile by building its view model through a Factory that carries the user,
 * stored under userKey.
 */
package lv.zentabex.app.sections.profile.users.usermusic

import androidx.lifecycle.ViewModelProvider

import lv.zentabex.api.users.struct.UserMusic
import lv.zentabex.app.sections.profile.users.user.UserProfileFragment

class UserMusicProfileFragment : UserProfileFragment<UserMusic, UserMusicProfileViewModel>() {

    override fun onCreateViewModel() = ViewModelProvider(this, UserMusicProfileViewModel.Factory(user)).get(userKey, UserMusicProfileViewModel::class.java)
}
