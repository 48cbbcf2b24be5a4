/*
 * Lists, page by page, the users attached to one news item. A single GetUsers request gets its
 * select fields once, at construction. Each load sets the news id and the current page on it. When
 * a load succeeds, the response items are mapped to FriendItem rows. Loading more stops once the
 * page reaches the reported page count.
 */
package lv.zentabex.app.sections.news

import android.os.Bundle
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.news.GetUsers
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class NewsUsersFragment : SectionFragment() {

    /**
     * One request object is reused for every page, and its re field holds the most recent
     * response.
     */
    private val users = GetUsers()

    override fun getTitle(): String = ""

    override fun isLoadSuccessful(): Boolean = isMethodValid(users)

    init {
        CrashlyticsHelper.setNavLevel("NewsUsersFragment")
        // Selects are added in init, so each load after that only changes id and page.
        users.addSelect(FriendsReSelect().users().count(),
                        UserDefaultSelect().isFriend().commonFriends().online().title().image().hasImage().id(),
                        ImageSelect().small().gm())
    }

    override fun onLoad(): List<ApiMethod<*>> {
        var newsId: Long? = null
        val args = arguments

        // Without an arguments bundle, id stays null; with a bundle that lacks NEWS_ID, loading
        // throws.
        if (args != null) {
            if (args.containsKey(NEWS_ID)) {
                newsId = args.getLong(NEWS_ID)
            } else {
                throw ArgumentNotFoundException("$NEWS_ID not found")
            }
        }

        users.id = newsId
        // page comes from SectionFragment and moves forward as more is loaded.
        users.pg = page

        return mutableListOf<ApiMethod<*>>(users)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // A missing response counts as 0 pages, which turns load more off; on page 2 of 3 it stays
        // on, and on page 3 it turns off.
        val pgs = users.re?.pgs ?: 0

        disableLoadMore = page >= pgs

        // Each entry becomes a FriendItem with its user and timestamp; a missing list gives no
        // rows.
        return users.re?.items?.map { item ->
            FriendItem(item.user, item.ts)
        } ?: emptyList()
    }

    companion object {

        /**
         * This argument key is separate from the activity's "newsId" extra.
         */
        val NEWS_ID = "news_id"

        fun newInstance(newsId: Long): NewsUsersFragment {
            val arg = Bundle()
            arg.putLong(NEWS_ID, newsId)
            val fragment = NewsUsersFragment()
            fragment.arguments = arg
            return fragment
        }
    }

}
