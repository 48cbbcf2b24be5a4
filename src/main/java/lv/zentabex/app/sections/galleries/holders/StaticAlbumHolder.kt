/*
 * Shows one album's thumbnail, center-cropped with a loading color placeholder while Glide fetches
 * it, and the album title beneath.
 */
package lv.zentabex.app.sections.galleries.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.models.StaticAlbumItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class StaticAlbumHolder(
    view: View,
    var imageView: ImageView,
    var titleView: TextView
) : RecyclerHolder<StaticAlbumItem>(view) {
    override fun setItem(item: StaticAlbumItem) {
        // Loads the gm image of the album's thumb item into the row's image view.
        Glide.with(context)
            .load(item.album.thumbItem.image.gm)
            .placeholder(R.color.while_loading)
            .centerCrop()
            .into(imageView)
        titleView.text = item.album.title
    }
}
