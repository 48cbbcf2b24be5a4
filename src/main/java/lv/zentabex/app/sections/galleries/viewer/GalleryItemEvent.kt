/*
 * Groups the gallery item events: a bare reload signal, plus selected-user and face-region changes
 * keyed by item id.
 */
package lv.zentabex.app.sections.galleries.viewer

import lv.zentabex.api.gallery.struct.FaceRegion
import lv.zentabex.api.gallery.struct.SelectedUser

object GalleryItemEvent {
    class Reload

    class SelectedUsersChanged(
            val itemId: Int,
            val selectedUsers: Map<Int, SelectedUser>
    )

    class FacesChanged(
            val itemId: Int,
            val faces: List<FaceRegion>
    )
}
