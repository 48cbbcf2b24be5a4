package lv.zentabex.app.sections.profile.users.user

import android.os.Bundle
import androidx.lifecycle.Observer
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.api.users.struct.UserMusic
import lv.zentabex.app.sections.common.feed.FeedFragment
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.profile.users.userapi.UserApiProfileFragment
import lv.zentabex.app.sections.profile.users.userbusiness.UserBusinessProfileFragment
import lv.zentabex.app.sections.profile.users.userdefault.UserDefaultProfileFragment
import lv.zentabex.app.sections.profile.users.userevent.UserEventProfileFragment
import lv.zentabex.app.sections.profile.users.usergroups.UserGroupsProfileFragment
import lv.zentabex.app.sections.profile.users.usermusic.UserMusicProfileFragment
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.lazyFast

/**
 * Base of the profile screens of every kind of user. The user comes in the arguments; each kind
 * builds its own view model from it, keyed by [userKey].
 */
abstract class UserProfileFragment<U : User, VM : UserProfileViewModel> : FeedFragment<VM>() {

    /**
     * Read on first access; throws if the argument is absent.
     */
    @Suppress("UNCHECKED_CAST")
    private val userLazy = lazyFast {
        arguments?.getSerializable(USER_KEY) as? U ?: throw ArgumentNotFoundException("$USER_KEY not found")
    }

    val user: U get() = userLazy.value

    /**
     * Keys the view model, so each profile gets its own in this fragment's store.
     */
    val userKey: String get() = "user_profile_" + user.id

    override fun bind() {
        super.bind()
        viewModel.userLive.removeObservers(this)
        viewModel.userLive.observe(this, Observer { onUser(it) })
    }

    /**
     * Called each time the view model has the loaded user. Shows its title and cover in the
     * activity.
     */
    open fun onUser(user: User) {
        (activity as? UserProfileActivity)?.showUser(user)
    }

    companion object {
        private const val USER_KEY = "user"

        /**
         * The profile fragment for the user's kind, or null for a kind that has no profile.
         */
        @JvmStatic
        fun newInstance(user: User): UserProfileFragment<*, *>? {
            val fragment: UserProfileFragment<*, *> = when (user) {
                is UserDefault -> UserDefaultProfileFragment()
                is UserApi -> UserApiProfileFragment()
                is UserBusiness -> UserBusinessProfileFragment()
                is UserEvent -> UserEventProfileFragment()
                is UserGroups -> UserGroupsProfileFragment()
                is UserMusic -> UserMusicProfileFragment()
                else -> return null
            }
            fragment.arguments = Bundle().apply { putSerializable(USER_KEY, user) }
            return fragment
        }
    }
}
