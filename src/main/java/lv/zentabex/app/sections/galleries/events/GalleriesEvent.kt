/*
 * Namespace for gallery events; RefreshBadges carries no data, so its type alone is the signal.
 */
package lv.zentabex.app.sections.galleries.events

object GalleriesEvent {

    class RefreshBadges()
}
