/*
 * Applies the same one-shot pattern as the activity observer. It removes itself, skips a model
 * without an item, and opens the detail fragment with only the album title and item.
 */
package lv.zentabex.app.sections.galleries.viewer

import androidx.lifecycle.Observer
import lv.zentabex.app.sections.galleries.viewer.detail.PictureDetailFragment

class GalleryFragmentCreateViewObserver(private val model: GalleryItemModel, private val galleryFragment: GalleryFragment) : Observer<GalleryItemModel> {
    override fun onChanged(value: GalleryItemModel?) {
        model.removeObserver(this)
        if (value?.item == null) return
        PictureDetailFragment.Builder()
                .title(galleryFragment.albumTitle.text.toString())
                .item(value.item!!)
                .build()
                .show(galleryFragment.activity!!.supportFragmentManager, null)
    }
}
