package lv.zentabex.app.misc.jobs

import lv.zentabex.app.data.local.database.entities.Message

/**
 * Orders pending messages oldest first, so they are sent in the order they were written.
 */
internal object MessageComparator {
    val comparator: Comparator<Message> = compareBy { it.time }
}
