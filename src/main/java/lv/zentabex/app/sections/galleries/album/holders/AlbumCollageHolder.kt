/*
 * Binds an album collage row: each gallery item of the model becomes a CollageItem shown in the
 * collage view, and tapping one opens the gallery viewer at that picture with autoplay on.
 * Playback queries and commands are forwarded to the collage view, which is also paused when
 * onDetachedFromWindow is called.
 */
package lv.zentabex.app.sections.galleries.album.holders

import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.sections.galleries.album.models.AlbumCollageItem
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity
import lv.zentabex.app.utils.recyclerview.PlayableViewHolder
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class AlbumCollageHolder(val collageView: CollageView) : RecyclerHolder<AlbumCollageItem>(collageView), PlayableViewHolder {

    override fun setItem(item: AlbumCollageItem) {
        val items = item.items.map { CollageItem.fromGalleryItem(it) }

        collageView.setItems(items)
        // A new click listener replaces the previous one on each bind, so a reused holder opens
        // the picture of its current item.
        collageView.setOnItemClickListener(object : CollageView.OnItemClickListener {
            override fun onItemClick(collageItem: CollageItem) {
                GalleryActivity.Builder(context)
                        .pictureId(collageItem.id)
                        .autoPlay(true)
                        .open()
            }
        })
    }

    override fun canPlay(): Boolean {
        return collageView.canPlay()
    }

    override fun isPlaying(): Boolean {
        return collageView.isPlaying
    }

    override fun onDetachedFromWindow() {
        collageView.pause()
    }

    override fun pause() {
        collageView.pause()
    }

    override fun play() {
        collageView.play()
    }
}
