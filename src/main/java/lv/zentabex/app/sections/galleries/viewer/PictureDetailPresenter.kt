/*
 * Comments presenter for one gallery item, built from the item id as a Long and the fixed value
 * 40. It registers itself with the view on construction.
 */
package lv.zentabex.app.sections.galleries.viewer

import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.sections.common.comments.CommentsPresenter

class PictureDetailPresenter(
        view: PictureDetailContract.View,
        val item: Item
) : CommentsPresenter(
        view,
        item.id.toLong(),
        40
), PictureDetailContract.Presenter {

    init {
        view.setPresenter(this)
    }
}
