/*
 * Blog feed fragment for one user's posts, with the user id taken from the EXTRA_USER_ID fragment
 * argument.
 */
package lv.zentabex.app.sections.blogs

import lv.zentabex.api.blogs.GetFeed
import lv.zentabex.api.blogs.GetUserPosts

class UserBlogs : BlogsCommon() {

    override fun getApiMethod(): GetFeed = GetUserPosts().apply {
        // Throws if the fragment has no arguments; a missing key falls back to uid 0.
        uid = arguments!!.getInt(EXTRA_USER_ID, 0)
    }

    companion object {
        const val EXTRA_USER_ID = "user_id"
    }
}
