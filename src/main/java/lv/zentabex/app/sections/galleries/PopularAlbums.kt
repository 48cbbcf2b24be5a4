/*
 * Loads popular albums page by page through one reused request and turns each returned album into
 * an AlbumItem. The badges inherited from AlbumFeed are requested only with page 1.
 */
package lv.zentabex.app.sections.galleries

import java.util.ArrayList
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetPopularAlbums
import lv.zentabex.api.gallery.select.PopularAlbumsSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionState

class PopularAlbums : AlbumFeed() {

    private val popularAlbumsRequest: GetPopularAlbums

    init {
        popularAlbumsRequest = GetPopularAlbums()
        popularAlbumsRequest.addSelect(PopularAlbumsSelect().all())
        popularAlbumsRequest.addSelect(AlbumItem.getSelects())
        // count is fixed at 20 and stays the same for every page, since onLoad changes only pg.
        popularAlbumsRequest.count = 20
    }

    override fun getEmptyState(): SectionState {
        return SectionState(R.drawable.section_state_galleries_empty_gray, R.string.galleries_empty_title, R.string.galleries_empty_friends_text)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        popularAlbumsRequest.pg = page
        return if (page == 1)
            mutableListOf(popularAlbumsRequest, badges)
        else
            mutableListOf(popularAlbumsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()
        // A missing response gives an empty list, and so do missing albums, since the forEach is
        // skipped.
        val response = popularAlbumsRequest.re ?: return emptyList()

        response.albums?.forEach {
            items.add(AlbumItem(it))
        }

        return items
    }

    /**
     * Success depends only on the popular albums request, not on badges.
     */
    override fun isLoadSuccessful(): Boolean = isMethodValid(popularAlbumsRequest)
}
