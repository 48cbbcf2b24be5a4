/*
 * Paged album feed for albums from ten years back. One request object is reused; each onLoad sets
 * its page, and the first page also fetches the inherited badges request. Albums become AlbumItem
 * rows, and the first non-empty page is headed by a year-and-month subheader. Load-more turns off
 * once the page reaches the server's page count, and selecting the section posts
 * CloseTenYearsBlockEvent.
 */
package lv.zentabex.app.sections.galleries

import java.util.Calendar

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetTenYearsAlbums
import lv.zentabex.api.gallery.select.GetAlbumsReSelect
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.sections.galleries.events.CloseTenYearsBlockEvent
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionState
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType

import org.greenrobot.eventbus.EventBus

class TenYearsAlbums : AlbumFeed() {
    private val tenYearsRequest = GetTenYearsAlbums()

    override fun getEmptyState(): SectionState {
            return SectionState(
                    R.drawable.section_state_galleries_empty_gray,
                    R.string.galleries_empty_tenyears_title,
                    R.string.galleries_empty_tenyears_text
            )
        }

    /**
     * Selects are added once here because the same request is reused for every page.
     */
    init {
        tenYearsRequest.addSelect(GetAlbumsReSelect().all())
        tenYearsRequest.addSelect(AlbumItem.getSelects())
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(tenYearsRequest)
    }

    override fun onLoad(): MutableList<ApiMethod<*>> {
        tenYearsRequest.pg = page

        // Badges only need loading with the first page.
        return if (page == 1)
            mutableListOf(tenYearsRequest, badges)
        else
            mutableListOf(tenYearsRequest)
    }

    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>> {
        val items: MutableList<RecyclerItem<*>> = mutableListOf()

        // A missing result or album list leaves the item list empty.
        tenYearsRequest.re?.albums?.let { albums ->
            albums.mapTo(items) { album ->
                AlbumItem(album)
            }
        }

        if (items.size > 0) {
            // The header goes on the first page only, and only when it has albums.
            if (page == 1) {
                val calendar = Calendar.getInstance()
                // The date is moved to day 1 of the current month and ten years back, e.g. day 15
                // of month 3 of year Y becomes day 1 of month 3 of year Y-10; dividing by 1000
                // gives seconds for DateFormat.show.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.roll(Calendar.YEAR, -10)
                items.add(0, Subheader((RecyclerItem.MAX_ID--).toLong(),
                        DateFormat.show(calendar.timeInMillis / 1000,
                                false,
                                context,
                                DateFormatType.YEAR_MONTH_FORMAT)))
            }
        }


        // A missing page count counts as 0 and turns load-more off; with 3 pages, pages 1 and 2
        // keep it on and page 3 turns it off.
        disableLoadMore = (tenYearsRequest.re?.pgs ?: 0) <= page



        return items
    }

    override fun onSectionSelected() {
        super.onSectionSelected()
        // Posted after the base handling, each time the section is selected.
        EventBus.getDefault().post(CloseTenYearsBlockEvent())
    }
}
