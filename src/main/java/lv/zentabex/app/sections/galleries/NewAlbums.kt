/*
 * Loads the latest albums page by page through one reused request and maps each album to an
 * AlbumItem. The badges inherited from AlbumFeed are added only on page 1.
 */
package lv.zentabex.app.sections.galleries

import java.util.ArrayList
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetLatestAlbums
import lv.zentabex.api.gallery.select.GetAlbumsReSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionState

class NewAlbums : AlbumFeed() {

    private val latestAlbumsRequest = GetLatestAlbums()

    init {
        latestAlbumsRequest.addSelect(GetAlbumsReSelect().all())
        latestAlbumsRequest.addSelect(AlbumItem.getSelects())
        // type is set once here and stays the same for every page.
        latestAlbumsRequest.type = 255
    }

    override fun getEmptyState(): SectionState {
        return SectionState(R.drawable.section_state_galleries_empty_gray, R.string.galleries_empty_title, R.string.galleries_empty_friends_text)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        latestAlbumsRequest.pg = page
        return if (page == 1)
            mutableListOf(latestAlbumsRequest, badges)
        else
            mutableListOf(latestAlbumsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()
        // A missing response gives an empty list, and so do missing albums, since the forEach is
        // skipped.
        val response = latestAlbumsRequest.re ?: return emptyList()

        response.albums?.forEach {
            items.add(AlbumItem(it))
        }

        return items
    }

    /**
     * Success depends only on the albums request, not on badges.
     */
    override fun isLoadSuccessful(): Boolean = isMethodValid(latestAlbumsRequest)
}
