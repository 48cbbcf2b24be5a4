/*
 * Observer that opens the picture detail fragment once the model has an item. It scrolls that
 * fragment to comments, takes the keyboard flag and an optional comment id from the gallery
 * fragment's arguments, and shows it in the activity's fragment manager.
 */
package lv.zentabex.app.sections.galleries.viewer

import androidx.lifecycle.Observer
import lv.zentabex.app.sections.galleries.viewer.detail.PictureDetailFragment

class GalleryFragmentActivityObserver(private val model: GalleryItemModel, private val galleryFragment: GalleryFragment) : Observer<GalleryItemModel> {
    override fun onChanged(value: GalleryItemModel?) {
        // Removing itself first makes this a one-shot observer, so later model updates never open
        // a second dialog.
        model.removeObserver(this)
        if (value?.item == null) return
        PictureDetailFragment.Builder()
                .title(galleryFragment.albumTitle.text.toString())
                .item(value.item!!)
                .scrollToComments(true)
                .showKeyboard(galleryFragment.arguments!!.getBoolean("show_keyboard", false))
                .scrollToCommentId(if (galleryFragment.arguments!!.containsKey("scroll_to_comment_id")) {
                    galleryFragment.arguments!!.getInt("scroll_to_comment_id")
                } else {
                    null
                })
                .build()
                .show(galleryFragment.activity!!.supportFragmentManager, null)
    }
}
