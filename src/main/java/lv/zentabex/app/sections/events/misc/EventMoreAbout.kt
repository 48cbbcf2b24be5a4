/*
 * Shows an event's extra details: its description, then up to three lists of organizers,
 * participants and sponsors, each loaded by its own GetStaff request. open() packs the event id
 * and description into a Bundle and starts this fragment through FragmentActivity, and the lazy
 * fields read them back from the fragment arguments. The base section calls onLoad to get the
 * requests and isLoadSuccessful to check them, then onLoadSuccessful turns the replies into list
 * rows.
 */
package lv.zentabex.app.sections.events.misc

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.event.GetStaff
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.models.RichTextItem
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.models.seperators.ListCardBackgroundSep
import lv.zentabex.app.sections.events.models.EventSpacerItem
import lv.zentabex.app.sections.events.models.StaffItem
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.friends.tabs.all.AllFriends
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class EventMoreAbout : SectionFragment() {

    /**
     * Read on first access rather than at construction, because fragment arguments are attached
     * only after the instance exists.
     */
    private val eventId by lazy { readEventId(this) }

    private val description by lazy { readDescription(this) }

    /**
     * There is one request per staff type. onLoad gives all three the same event id and selects
     * before they run.
     */
    private val organizerStaff = GetStaff().apply {
        type = "organizer"
    }

    private val participantStaff = GetStaff().apply {
        type = "participant"
    }

    private val sponsorStaff = GetStaff().apply {
        type = "sponsor"
    }

    /**
     * The base-class flags are set at construction, so they are already in place when
     * SectionFragment reads them. The navigation level is recorded under this fragment's name.
     */
    init {
        CrashlyticsHelper.setNavLevel("EventMoreAbout")
        disableLoadMore = true
        fullWidth = true
        disableRefresh = true
        cardBackground = true
    }

    /**
     * The fragment has no title of its own, because open() hands the event title to the activity
     * builder.
     */
    override fun getTitle(): String? {
        return null
    }

    /**
     * All three requests must be valid. One failed staff list makes the whole load count as
     * failed, even if the other two came back.
     */
    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(organizerStaff)
                && isMethodValid(participantStaff)
                && isMethodValid(sponsorStaff)
    }

    /**
     * Each request gets the event id plus the image and user-list selects, and the list is
     * returned in display order.
     */
    override fun onLoad(): List<ApiMethod<*>> {
        return listOf(organizerStaff, participantStaff, sponsorStaff).apply {
            forEach { method ->
                method.eventId = eventId
                method.addSelect(ImageSelect().gm())
                method.addSelect(AllFriends.USER_LIST_SELECT)
            }
        }
    }

    /**
     * Rows are built in a fixed order: description, spacer, then organizers, participants and
     * sponsors. Each group appears only when its list is non-empty.
     */
    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = mutableListOf<RecyclerItem<*>>()

        // RecyclerItem.MAX_ID-- uses the current value and then lowers it, so the description and
        // each subheader get distinct, decreasing ids.
        items += RichTextItem(RecyclerItem.MAX_ID--, description)
        items += EventSpacerItem()

        // A null reply or an empty list adds nothing, not even the separator or the header.
        organizerStaff.re?.staff.let { staff ->
            if (!staff.isNullOrEmpty()) {
                items += ListCardBackgroundSep()
                items += Subheader((RecyclerItem.MAX_ID--).toLong(), R.string.events_event_organizers).apply {
                    backgroundColor = Color.WHITE
                    whiteBackground = true
                }

                // isLast compares the item's position with the list size. With three entries, only
                // the third gets an invisible separator, so the card ends without a trailing
                // divider.
                staff.forEach { item ->
                    val isLast = staff.size == staff.indexOf(item) + 1

                    // An entry with a linked user becomes a friend row, and return@forEach moves
                    // on to the next entry. Only entries without a user reach StaffItem.
                    item.user.let { user ->
                        if (user != null) {
                            items += FriendItem(user).apply {
                                isWhiteBackground = true
                                separatorVisibility = if (isLast) View.INVISIBLE else View.VISIBLE
                            }

                            return@forEach
                        }

                        items += StaffItem(item).apply {
                            separatorVisibility = if (isLast) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            }
        }

        // Same layout as the organizer block, under the participants header.
        participantStaff.re?.staff.let { staff ->
            if (!staff.isNullOrEmpty()) {
                items += ListCardBackgroundSep()
                items += Subheader((RecyclerItem.MAX_ID--).toLong(), R.string.events_event_staff_participants).apply {
                    backgroundColor = Color.WHITE
                    whiteBackground = true
                }

                staff.forEach { item ->
                    val isLast = staff.size == staff.indexOf(item) + 1

                    item.user.let { user ->
                        if (user != null) {
                            items += FriendItem(user).apply {
                                isWhiteBackground = true
                                separatorVisibility = if (isLast) View.INVISIBLE else View.VISIBLE
                            }

                            return@forEach
                        }

                        items += StaffItem(item).apply {
                            separatorVisibility = if (isLast) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            }
        }

        // Same layout again for sponsors, which close the list.
        sponsorStaff.re?.staff.let { staff ->
            if (!staff.isNullOrEmpty()) {
                items += ListCardBackgroundSep()
                items += Subheader((RecyclerItem.MAX_ID--).toLong(), R.string.events_event_supports).apply {
                    backgroundColor = Color.WHITE
                    whiteBackground = true
                }

                staff.forEach { item ->
                    val isLast = staff.size == staff.indexOf(item) + 1

                    item.user.let { user ->
                        if (user != null) {
                            items += FriendItem(user).apply {
                                isWhiteBackground = true
                                separatorVisibility = if (isLast) View.INVISIBLE else View.VISIBLE
                            }

                            return@forEach
                        }

                        items += StaffItem(item).apply {
                            separatorVisibility = if (isLast) View.INVISIBLE else View.VISIBLE
                        }
                    }
                }
            }
        }

        return items
    }

    companion object {

        private val eventIdKey = "event_id"

        private val descriptionKey = "description"

        /**
         * containsKey is checked first because getInt returns 0 for a missing key, which would
         * otherwise pass silently as an event id. arguments!! throws if the fragment was created
         * without a Bundle.
         */
        private fun readEventId(about: EventMoreAbout) =
                about.arguments!!.run {
                    if (!containsKey(eventIdKey)) {
                        throw ArgumentNotFoundException("$eventIdKey not found")
                    }

                    getInt(eventIdKey)
                }

        /**
         * getString returns null for a missing key, so the elvis throw covers an absent
         * description.
         */
        private fun readDescription(about: EventMoreAbout) =
                about.arguments!!.run {
                    getString(descriptionKey) ?: throw ArgumentNotFoundException("$descriptionKey not found")
                }

        @JvmStatic
        fun open(context: Context, event: Item, userEvent: UserEvent) {
            val bundle = Bundle().apply {
                putInt(eventIdKey, event.id.toInt())
                putString(descriptionKey, event.jsonText)
            }
            FragmentActivity.Builder(context)
                .fragmentClass(EventMoreAbout::class.java)
                .title(userEvent.title)
                .extras(bundle)
                .open()
        }

    }

}
