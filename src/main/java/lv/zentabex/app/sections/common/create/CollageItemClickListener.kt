/*
 * Opens the media editing screen for the bound content whenever any collage item is tapped; the
 * tapped item is ignored and only the content id is passed.
 */
package lv.zentabex.app.sections.common.create

import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.sections.common.create.medias.CreateContentMediasActivity

class CollageItemClickListener(private val view: CollageView, private val content: Content) : CollageView.OnItemClickListener {

    override fun onItemClick(collageItem: CollageItem) {
        CreateContentMediasActivity.Builder(view.context)
            .contentId(content.id)
            .open()
    }
}
