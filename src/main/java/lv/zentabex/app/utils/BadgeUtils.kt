/*
 * Decides which notification badges count as active and shows badge counts on TextViews. A badge
 * is active only when its count is above zero and it is highlighted. activeBadgeCount keeps the
 * server badges whose type appears in typeToTitle and are active. It then passes them through
 * normalizeGifts so the two gift badges count at most once, and adds one if any menu item is
 * badge-active.
 */
package lv.zentabex.app.utils

import android.view.View
import android.widget.TextView
import lv.zentabex.api.mobile.struct.Badge
import lv.zentabex.api.mobile.struct.CountsRe
import lv.zentabex.api.mobile.struct.MenuItem
import lv.zentabex.app.R
import lv.zentabex.app.sections.more.base.ClickableItem

object BadgeUtils {
    // maps relevant badge types (keys) to their respective section titles (values)
    @JvmStatic
    val typeToTitle: Map<String, Int> = mapOf(
        "profile_news" to R.string.section_profile_news,
        "visitors" to R.string.section_visitors,
        "invitations" to R.string.section_invites,
        "calendar" to R.string.section_calendar,
        "today" to R.string.section_today,
        "online" to R.string.section_friends,
        "blogs" to R.string.section_blogs,
        "applications" to R.string.section_games,
        "events" to R.string.section_events,
        "groups" to R.string.section_groups,
        "gifts" to R.string.section_gifts,
        "gifts_collection" to R.string.section_gifts,
        "skatuve" to R.string.section_scene,
        "zinas" to R.string.section_zinas
    )

    @JvmStatic
    fun isActive(count: Int, highlighted: Boolean) = count > 0 && highlighted

    @JvmStatic
    fun isActive(badge: Badge): Boolean {
        // A null count is read as 0 and a null highlighted flag as false, so a badge missing
        // either field is never active.
        return isActive(count(badge), badge.highlighted ?: false)
    }

    @JvmStatic
    fun isActive(item: ClickableItem): Boolean {
        // The item carries its own count and flag, and the same count-above-zero-and-highlighted
        // rule applies.
        return isActive(item.badge, item.isBadgeActive)
    }

    @JvmStatic
    fun activeBadgeCount(countsRe: CountsRe): Int {
        // get active relevant badges
        val activeBadgeCount = countsRe.badges.entries
            .filter { typeToTitle.keys.contains(it.key) }
            .filter { isActive(it.value) }
            .let(BadgeUtils::normalizeGifts)
            .size

        // Menu items add at most one, however many are active. For example, active "visitors",
        // "gifts" and "gifts_collection" normalise to 2, and any active menu item makes it 3.
        return if (isPresentsActive(countsRe.menuItems)) {
            return activeBadgeCount + 1
        } else {
            activeBadgeCount
        }
    }

    @JvmStatic
    fun count(badge: Badge): Int {
        return badge.count ?: 0
    }

    @JvmStatic
    fun displayBadge(badge: TextView, count: Int, selected: Boolean, enabled: Boolean) {
        // Zero or negative counts hide the view, and the selected and enabled state is only
        // updated while it is visible.
        val finalVisible = (count > 0)
        badge.visibility = if (finalVisible) View.VISIBLE else View.GONE
        if (finalVisible) {
            badge.text = formatBadgeCount(count)
            badge.isSelected = selected
            badge.isEnabled = enabled
        }
    }

    /**
     * Counts above 99 are capped in the text, so 150 shows "99+" while 99 shows "99".
     */
    @JvmStatic
    fun formatBadgeCount(count: Int): String = if (count > 99) "99+" else count.toString()

    // check whether any menu item has an active badge
    @JvmStatic
    fun isPresentsActive(items: List<MenuItem>): Boolean =
        items.firstOrNull { it.badgeActive } != null

    /* make sure gifts badge isn't counted alongside gifts collection badge:
    if gifts is active, drop gifts collection, otherwise drop gifts */
    @JvmStatic
    fun normalizeGifts(badges: Collection<Map.Entry<String, Badge>>)
        : List<Map.Entry<String, Badge>> {
        // Works on a new list, so the caller's collection is never modified.
        val badgeList = badges.toMutableList()
        val gifts = badgeList.firstOrNull { it.key == "gifts" }
        val giftsCollection = badgeList.firstOrNull { it.key == "gifts_collection" }

        // With no "gifts" entry, "gifts_collection" is left alone. In activeBadgeCount the entries
        // are already filtered to active ones, so a present "gifts" always causes the collection
        // entry to be dropped there.
        gifts?.let {
            if (isActive(it.value)) {
                giftsCollection?.let(badgeList::remove)
            } else {
                badgeList.remove(it)
            }
        }
        return badgeList
    }

    @JvmStatic
    fun presentsActiveCount(items: List<MenuItem>): Int {
        // Unlike isPresentsActive, this returns how many items are badge-active, not just whether
        // any are.
        return items.count { it.badgeActive }
    }
}
