/*
 * Blog feed fragment whose posts come from a GetFavoritePosts request.
 */
package lv.zentabex.app.sections.blogs

import lv.zentabex.api.blogs.GetFavoritePosts
import lv.zentabex.api.blogs.GetFeed

class FavoriteBlogs : BlogsCommon() {

    override fun getApiMethod(): GetFeed = GetFavoritePosts()

}
