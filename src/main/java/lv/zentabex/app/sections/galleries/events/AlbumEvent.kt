/*
 * Groups album-related event payload classes under one object. They only carry values, and
 * ItemLike adds a readable toString for logging.
 */
package lv.zentabex.app.sections.galleries.events

import lv.zentabex.api.gallery.struct.Album

object AlbumEvent {
    class ItemLike(val albumId: Int, val likeId: Long, val likeType: Int, val count: Int, val isLiked: Boolean) {
        override fun toString(): String {
            return "ItemLike(albumId=$albumId, likeId=$likeId, likeType=$likeType, count=$count, liked=$isLiked)"
        }
    }

    class ItemDelete(val albumId: Int, val itemId: Int)
    /**
     * Item is fully qualified because the nested Uploaded.Item would otherwise shadow the API
     * type.
     */
    class ItemPlaceChanged(val album: Album, val item: lv.zentabex.api.gallery.struct.Item)

    class Delete(val albumId: Int)

    class Uploaded(val albumId: Int, val albumTitle: String, val items: List<Item>) {
        class Item(val id: Int, val description: String?, val placeId: String?)
    }
}
