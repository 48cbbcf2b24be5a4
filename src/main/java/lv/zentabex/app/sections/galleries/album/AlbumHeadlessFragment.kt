/*
 * A fragment with no view that holds an album and its collage items. retainInstance keeps this
 * same instance across configuration changes.
 */
package lv.zentabex.app.sections.galleries.album

import android.os.Bundle
import androidx.fragment.app.Fragment
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.app.sections.galleries.album.models.AlbumCollageItem

class AlbumHeadlessFragment : Fragment() {
    var album: Album? = null
    var items: List<AlbumCollageItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true
    }
}
