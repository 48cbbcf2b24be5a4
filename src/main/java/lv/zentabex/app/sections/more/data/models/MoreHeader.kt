/*
 * Mutable header model holding per-section badge counts with active flags, section highlight
 * flags, follower and credit totals, an invisibility flag and the user title, which is the only
 * field without a default. Each set*Badge method updates a count and its active flag together.
 * Being a data class with var fields, its equality and hash change after any setter call.
 */
package lv.zentabex.app.sections.more.data.models

import lv.zentabex.app.sections.more.base.Item

data class MoreHeader(
    var profileNewsBadge: Int = 0,
    var invitesBadge: Int = 0,
    var visitorsBadge: Int = 0,
    var calendarBadge: Int = 0,

    var profileNewsBadgeActive: Boolean = false,
    var invitesBadgeActive: Boolean = false,
    var visitorsBadgeActive: Boolean = false,
    var calendarBadgeActive: Boolean = false,

    var activeCalendar: Boolean = false,
    var activeProfileNews: Boolean = false,
    var activeVisitors: Boolean = false,
    var activeInvites: Boolean = false,

    var followers: Int = 0,
    var invisibilityEnabled: Boolean = false,

    var credits: Int = 0,
    var userTitle: String
) : Item() {
    fun setCalendarBadge(count: Int, active: Boolean) {
        calendarBadge = count
        calendarBadgeActive = active
    }

    fun setInvitesBadge(count: Int, active: Boolean) {
        invitesBadge = count
        invitesBadgeActive = active
    }

    fun setVisitorsBadge(count: Int, active: Boolean) {
        visitorsBadge = count
        visitorsBadgeActive = active
    }

    fun setProfileBadge(count: Int, active: Boolean) {
        profileNewsBadge = count
        profileNewsBadgeActive = active
    }
}
