/*
 * Events asking the media screen to open a place or user picker for one media.
 */
package lv.zentabex.app.sections.common.create.medias

import lv.zentabex.app.data.local.database.entities.ContentMedia

object CreateContentMediasEvent {
    class PickPlace(val contentMedia: ContentMedia)
    class PickUsers(val contentMedia: ContentMedia)
}
