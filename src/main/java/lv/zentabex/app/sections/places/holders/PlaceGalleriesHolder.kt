/*
 * Shows a place's gallery preview as a collage in a list row and opens the gallery viewer for that
 * place when the collage is tapped. displayView binds the row each time it is called and keeps the
 * binding. Tapping a picture opens the viewer at that picture, and the "more" tap opens it with no
 * picture chosen. recycle does nothing.
 */
package lv.zentabex.app.sections.places.holders

import android.view.View
import lv.zentabex.api.gallery.struct.Items
import lv.zentabex.api.places.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListPlaceGalleriesHolderBinding
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity

class PlaceGalleriesHolder(
    private val item: Item,
    private val items: Items
) : FlexibleHolder {

    private lateinit var binding: ListPlaceGalleriesHolderBinding

    override fun getLayout(): Int = R.layout.list_place_galleries_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListPlaceGalleriesHolderBinding.bind(rootView)

        binding.subheaderView.setSeeMore(false)

        // The total count goes in separately from the mapped items, which may be fewer than the
        // total. The count is narrowed with toInt.
        binding.collageView.setItems(
            items.items.map { CollageItem.fromGalleryItem(it) },
            items.count.toInt()
        )
        binding.collageView.setOnItemClickListener(object : CollageView.OnItemClickListener {
            override fun onItemClick(collageItem: CollageItem) {
                // The tapped collage item's id becomes the starting picture for this place.
                GalleryActivity.Builder(rootView.context)
                    .place(item)
                    .pictureId(collageItem.id)
                    .open()
            }
        })
        binding.collageView.setOnMoreClickListener(object : CollageView.OnMoreClickListener {
            override fun onMoreClick() {
                // No pictureId is set here, so the viewer opens on the place alone.
                GalleryActivity.Builder(rootView.context)
                    .place(item)
                    .open()
            }
        })
    }

    /**
     * Nothing to release, because this holder sends no requests.
     */
    override fun recycle() {

    }

}
