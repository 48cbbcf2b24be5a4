/*
 * Shows a paged list of the users linked to one event, using an event id and a participant type
 * taken from the fragment's arguments. onLoad fills a GetAttendees request with 10 users per page
 * for the current page. onLoadSuccessful maps the response's users to FriendItem rows and turns
 * off load-more once the page reaches pgs. Only the type "friends" changes the title. The
 * companion _Builder puts both arguments into an intent, and its isValid rejects the intent unless
 * both are present.
 */
package lv.zentabex.app.sections.events.misc

import android.content.Context
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.event.GetAttendees
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.friends.tabs.all.AllFriends
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class EventAttendees : SectionFragment() {

    /**
     * Resolved once, on first read. It throws ArgumentNotFoundException when the key is missing,
     * because Bundle.getInt would otherwise return 0 silently.
     */
    private val eventIdLazy: Lazy<Int> = lazy {
        // This throws NullPointerException if the fragment was given no arguments bundle at all.
        val arguments = arguments!!
        if (!arguments.containsKey(EVENT_ID_ARG)) {
            throw ArgumentNotFoundException("$EVENT_ID_ARG not found")
        }
        arguments.getInt(EVENT_ID_ARG)
    }
    private val typeLazy: Lazy<String> = lazy {
        val arguments = arguments!!
        // getString returns null for a missing key, and the elvis operator turns that null into
        // ArgumentNotFoundException.
        arguments.getString(TYPE_ARG) ?: throw ArgumentNotFoundException("$TYPE_ARG not found")
    }
    /**
     * Never reassigned here, so every load reuses this one object and onLoad rewrites its
     * parameters each time.
     */
    private var attendeesRequest: GetAttendees = GetAttendees()

    private val eventId: Int get() = eventIdLazy.value
    private val type: String get() = typeLazy.value

    /**
     * Get this section title.
     *
     * @return The title.
     */
    override fun getTitle(): String {
            // Only the exact string "friends" gives the friends title. Any other type, including a
            // different case, gives the general participants title.
            if (type == "friends")
                return getString(R.string.events_event_participants_friends)
            else
                return getString(R.string.events_event_participants)
        }

    /**
     * Is the section loaded successfully? Returns false when an error occurred.
     *
     * @return A boolean.
     */
    override fun isLoadSuccessful(): Boolean = isMethodValid(attendeesRequest)

    /**
     * Gets section related data on load.
     *
     * @return The request set.
     */
    override fun onLoad(): List<ApiMethod<*>> {
        attendeesRequest.count = 10
        attendeesRequest.eventId = eventId
        attendeesRequest.type = type
        // Copied on every load, so asking for a later page just changes pg on the same request.
        attendeesRequest.pg = page
        attendeesRequest.addSelect(AllFriends.USER_LIST_SELECT)

        return listOf(attendeesRequest)
    }

    /**
     * The successful data load.
     *
     * @return The recycler items.
     */
    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // When re is null, pgs counts as 0 and the result is an empty list.
        attendeesRequest.re.let {
            // Example: pgs 3 at page 2 keeps load-more on, while page 3 turns it off. A null
            // response turns it off at any page of 0 or more.
            disableLoadMore = (it?.pgs ?: 0) <= page

            return it?.users?.map { t -> FriendItem(t) }.orEmpty()
        }
    }

    companion object {
        private const val EVENT_ID_ARG = "event_id"
        private const val TYPE_ARG = "type"

        /**
         * A function named like a type, so callers write
         * EventAttendees.Builder(context).eventId(id).type(t).
         */
        @JvmStatic
        fun Builder(context: Context): _Builder = _Builder(context)

        class _Builder(context: Context) : FragmentActivity.Companion.FragmentActivityBuilder(context) {
            init {
                // Fixes which fragment the built intent opens, before any argument is added.
                this.fragmentClass(EventAttendees::class.java)
            }

            /**
             * <b><i>Required</i></b> - The event ID.
             *
             * @param eventId The event ID.
             * @return This builder.
             */
            fun eventId(eventId: Int): _Builder {
                // Uses the same key that eventIdLazy checks for.
                intent.putExtra(EVENT_ID_ARG, eventId)
                return this
            }

            /**
             * <b><i>Required</i></b> - The event participant type.
             *
             * @param type The type.
             * @return This builder.
             */
            fun type(type: String): _Builder {
                intent.putExtra(TYPE_ARG, type)
                return this
            }

            override fun isValid(): Boolean {
                // Checks only that both extras exist, on top of the base checks. Their values are
                // not inspected.
                return super.isValid() &&
                        intent.hasExtra(EVENT_ID_ARG) &&
                        intent.hasExtra(TYPE_ARG)
            }
        }
    }
}
