/*
 * Builds one serializable gallery description from either an album or a place, so the viewer
 * receives both kinds of source in the same shape.
 */
package lv.zentabex.app.sections.galleries.viewer

import com.google.common.base.Joiner
import java.io.Serializable
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.places.struct.Item

class Gallery : Serializable {

    val key: String
    val title: String
    val isFake: Boolean
    val canEdit: Boolean
    val showFaces: Boolean
    val album: Album?
    var placeId: String? = null

    constructor(album: Album) {
        // The key is the album id and tab joined by a bar; for example, id 12 and tab 3 give
        // "12|3". An id of 0 marks the album as fake.
        this.key = Joiner.on("|").join(album.id, album.tab)
        this.title = album.title
        this.isFake = album.id == 0
        this.canEdit = album.canEdit == true
        this.showFaces = album.profGal != true
        this.album = album
    }

    constructor(place: Item) {
        this.key = Joiner.on("|").join(place.id, place.idInt)
        this.title = place.name
        this.isFake = true
        this.canEdit = true
        this.showFaces = true
        this.album = null
        this.placeId = place.id
    }
}
