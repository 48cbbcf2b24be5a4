/*
 * Blog feed fragment whose posts come from a GetFriendPosts request.
 */
package lv.zentabex.app.sections.blogs

import lv.zentabex.api.blogs.GetFeed
import lv.zentabex.api.blogs.GetFriendPosts

class FriendsBlogs : BlogsCommon() {

    override fun getApiMethod(): GetFeed = GetFriendPosts()

}
