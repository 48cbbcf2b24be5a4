/*
 * Shows a paged grid of top-rated videos as a section fragment, with a floating button that opens
 * the content creator in gallery mode. Each load sets the video request's page from the current
 * page and returns it, adding the badges request only on page 1. Only the video request decides
 * whether a load succeeded. Videos become VideoItem rows, while badge stats go to the parent tabs
 * fragment.
 */
package lv.zentabex.app.sections.galleries

import android.view.View
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.Badges
import lv.zentabex.api.gallery.GetVideoTop
import lv.zentabex.api.gallery.select.BadgesReSelect
import lv.zentabex.api.gallery.select.ItemsSelect
import lv.zentabex.api.gallery.struct.BadgesRe
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.sections.galleries.models.VideoItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState

class Video : SectionFragment() {
    override fun getTitle(): String? = null

    override fun getFabIconRes() = R.drawable.float_gallery

    override fun getFabOnClickListener() = View.OnClickListener { view ->
        CreateContentActivity.Builder(context!!)
                .openGallery(true)
                .open(activity!!, 1)
    }

    override fun getEmptyState() = SectionState(
            R.drawable.section_state_galleries_empty_gray,
            R.string.galleries_empty_title,
            R.string.galleries_empty_friends_text
    )

    /**
     * Asks for 20 items per page of type "rate", with all item fields plus those VideoItem needs.
     */
    private val videoTop = GetVideoTop().apply {
        type = "rate"

        count = 20

        addSelect(ItemsSelect()
                .all()

        )

        addSelect(VideoItem.getSelects())
    }

    private val badges = Badges().apply {
        addSelect(BadgesReSelect().stats())

        // notify parent fragment
        setOnSuccessListener { response: BadgesRe -> (parentFragment as? GalleriesTabs)?.onBadgesLoaded(response) }
    }

    init {
        preferredColumnWidth = 160
        grid = true
        divider = R.drawable.online_divider
        recyclerHorizontalPadding = 2
        dividerSpacing = 4
    }

    /**
     * A failed badges request does not fail the load, since only the video request is checked.
     */
    override fun isLoadSuccessful() = isMethodValid(videoTop)

    override fun onLoad(): MutableList<ApiMethod<out Any?>> {
        // The page is written into the request before it is returned, so page 3 fetches pg = 3.
        videoTop.pg = page

        // if we are loading the first page, also load badges
        return when (page) {
            1 -> mutableListOf(videoTop, badges)
            else -> mutableListOf(videoTop)
        }
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>?> {
        // create items list from video top response
        val response = videoTop.re

        // A null response or null item list yields an empty list rather than an error.
        return response?.items
                ?.map { item -> VideoItem(item) }
                ?: emptyList()
    }
}
