/*
 * Blog feed fragment limited to one category through a GetCategoryPosts request.
 */
package lv.zentabex.app.sections.blogs

import lv.zentabex.api.blogs.GetCategoryPosts
import lv.zentabex.api.blogs.GetFeed

class TravelBlogs : BlogsCommon() {

    override fun getApiMethod(): GetFeed = GetCategoryPosts().apply {
        categoryId = CATEGORY_ID
    }

    companion object {
        /**
         * Fixed category id passed to every request this fragment builds.
         */
        private const val CATEGORY_ID = 2
    }
}
