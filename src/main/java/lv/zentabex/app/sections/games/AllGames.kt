/*
 * Builds a games overview screen from three API methods for popular, friends' and latest apps,
 * each asking for page 1 with 10 results and the same fields. The section base fetches the methods
 * returned by onLoad and checks isLoadSuccessful. It then shows the rows from onLoadSuccessful,
 * which turns each non-empty result into one horizontal row.
 */
package lv.zentabex.app.sections.games

import com.google.common.collect.Lists
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.app.FriendsApps
import lv.zentabex.api.app.Latest
import lv.zentabex.api.app.Popular
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserApiSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.games.models.GamesHorizontalItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class AllGames : SectionFragment() {

    companion object {
        /**
         * Shared field list added to every games request: the app's player count, friend count,
         * image, title, id and type, plus the gm image field that GameHolder loads.
         */
        val GAMES_SELECT: ArrayList<ApiSelect> = object : ArrayList<ApiSelect>() {
            init {
                add(UserApiSelect().playerCount().playerFriendCount().image().title().id().type())
                add(ImageSelect().gm())
            }
        }
    }

    private val latestApi = Latest()
    private val friendsApi = FriendsApps()
    private val popularApi = Popular()

    init {
        // Each method asks for one fixed page, so loading more is turned off.
        disableLoadMore = true
        cardBackground = true
        fullWidth = true
        recyclerVerticalPadding = 8

        popularApi.pg = 1
        popularApi.count = 10
        friendsApi.pg = 1
        friendsApi.count = 10
        latestApi.pg = 1
        latestApi.count = 10

        popularApi.addSelect(GAMES_SELECT)
        friendsApi.addSelect(GAMES_SELECT)
        latestApi.addSelect(GAMES_SELECT)
    }

    override fun getTitle(): String? {
        return null
    }

    override fun isLoadSuccessful(): Boolean {
        // Success is decided by isMethodsValid over all three methods at once.
        return isMethodsValid(popularApi, friendsApi, latestApi)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        return Lists.newArrayList<ApiMethod<*>>(popularApi, friendsApi, latestApi)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Rows are added in the order newest, popular, friends, which differs from the fetch order
        // in onLoad. A null result or an empty app list adds no row, so the list holds zero to
        // three rows.
        val items = ArrayList<RecyclerItem<*>>()

        latestApi.re?.let {
            if (it.apps.isNotEmpty()) {
                items.add(
                    GamesHorizontalItem(
                        -2131952247L,
                        getString(R.string.games_newest),
                        it.apps
                    )
                )
            }
        }

        popularApi.re?.let {
            if (it.apps.isNotEmpty()) {
                items.add(
                    GamesHorizontalItem(
                        -2131952250L,
                        getString(R.string.games_popular),
                        it.apps
                    )
                )
            }
        }

        friendsApi.re?.let {
            if (it.apps.isNotEmpty()) {
                items.add(
                    GamesHorizontalItem(
                        -2131952246L,
                        getString(R.string.games_friends),
                        it.apps
                    )
                )
            }
        }

        return items
    }
}
