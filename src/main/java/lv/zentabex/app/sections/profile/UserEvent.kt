/*
 * Plain event types for a picture change, unfollow, favorite change and joined groups.
 */
package lv.zentabex.app.sections.profile

import lv.zentabex.api.users.struct.UserGroups

object UserEvent {
    class PicChanged
    class Unfollow(val userId: Int)
    class Favorite(val userId: Int, val favorite: Boolean)
    class Joined(val userGroups: UserGroups)
}
