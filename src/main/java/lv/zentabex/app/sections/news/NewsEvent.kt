/*
 * Holds news event types; Badge pairs a user id with its badge response.
 */
package lv.zentabex.app.sections.news

import lv.zentabex.api.news.struct.BadgeRe

object NewsEvent {

    class Badge(val userId: Int, val badgeRe: BadgeRe)

}
