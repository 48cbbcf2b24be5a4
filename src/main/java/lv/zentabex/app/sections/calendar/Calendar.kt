/*
 * Builds the calendar screen as a paged list grouped by day. One GetDays request, set up once with
 * the fields to fetch, is sent again with the current page on each load. After a successful load,
 * each returned day becomes a dated subheader followed by its today entry, friends' birthdays,
 * name days, events and custom entries. Days that yield nothing beyond the subheader are left out,
 * and calendar notifications are cleared whenever the screen resumes.
 */
package lv.zentabex.app.sections.calendar

import android.view.View
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.calendar.GetDays
import lv.zentabex.api.calendar.select.CustomEntrySelect
import lv.zentabex.api.calendar.select.DaySelect
import lv.zentabex.api.event.select.ItemSelect
import lv.zentabex.api.places.select.ItemSelect as PlaceSelect
import lv.zentabex.api.today.posts.select.BaseSelect
import lv.zentabex.api.users.select.ImageSelect as UserImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.sections.calendar.models.CalendarEventItem
import lv.zentabex.app.sections.calendar.models.CalendarFeedItem
import lv.zentabex.app.sections.calendar.models.CalendarTodayItem
import lv.zentabex.app.sections.calendar.models.CalendarUserItem
import lv.zentabex.app.utils.NotificationUtil
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatKt

class Calendar : SectionFragment() {

    /**
     * Subheader ids count down from a negative start while item ids count up from a positive one,
     * so the two kinds never share an id. Both keep counting across loads because the fields live
     * as long as the fragment.
     */
    private var subheaderIds = -23555L
    private var itemIds = 1323L

    override fun getTitle(): String {
            return getString(R.string.section_calendar)
        }

    /**
     * Runs at construction, before any view exists, so the crash log records this screen and the
     * side menu marks the calendar entry.
     */
    init {
        CrashlyticsHelper.setNavLevel("Calendar")
        activeSideMenuSection = R.id.calendar
    }

    /**
     * Built once and reused, with only its page number changing between loads. The selects name
     * the fields the response must carry, including nested today posts, events with their place
     * and user, user images and custom entries.
     */
    private val daysRequest = GetDays().apply {
        addSelect(
            DaySelect()
                .dateTime()
                .today()
                .friendsBirthdays()
                .friendsNameDays()
                .event()
                .custom(),

            BaseSelect()
                .id()
                .pic(),

            ImageSelect()
                .gm(),

            ItemSelect()
                .id()
                .user()
                .startTime()
                .place(),

            PlaceSelect()
                .name(),

            UserSelect()
                .id()
                .title()
                .image(),

            UserImageSelect()
                .gm(),

            UserDefaultSelect()
                .online()
                .age(),

            CustomEntrySelect()
                .title()
                .allDay()
                .dateTimeFrom()
        )
    }

    override fun isLoadSuccessful(): Boolean {
            return isMethodValid(daysRequest)
        }

    override fun loadOnStart(): Boolean {
            return true
        }

    /**
     * The shared request is given the fragment's current page just before it is handed out, so
     * every load uses the same field selection with an updated page.
     */
    override fun onLoad(): MutableList<ApiMethod<*>> {
        return mutableListOf<ApiMethod<*>>(daysRequest.apply { pg = page })
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // A missing response or day list yields no rows instead of failing.
        val re = daysRequest.re ?: return emptyList()
        val days = re.days ?: return emptyList()
        val items = ArrayList<RecyclerItem<*>>()
        for (day in days) {
            val isToday = DateFormat.isToday(day.dateTime.toLong())
            // The checks run in this order because a today or tomorrow date is also in this year.
            // Only dates that are neither get a day and month label, and the year is added only
            // outside the current year.
            val title = when {
                isToday -> {
                    getString(R.string.today_caps)
                }
                DateFormat.isTomorrow(day.dateTime.toLong()) -> {
                    getString(R.string.tomorrow_caps)
                }
                DateFormat.isThisYear(day.dateTime.toLong()) -> {
                    DateFormatKt.build(context!!, day.dateTime.toInt())
                        .day()
                        .separator(" ")
                        .fullMonth(true)
                        .join()
                }
                else -> {
                    DateFormatKt.build(context!!, day.dateTime.toInt())
                        .day()
                        .separator(" ")
                        .fullMonth(true)
                        .separator(" ")
                        .year()
                        .join()
                }
            }
            // Rows for one day are gathered separately so the whole day can be dropped if nothing
            // sits under its subheader.
            val tmpItems = ArrayList<RecyclerItem<*>>()
            tmpItems.add(
                Subheader(
                    subheaderIds--,
                    title
                )
            )
            // Only the today entry and the user rows receive the isToday flag. Event and custom
            // rows are built without it.
            day.today?.let {
                tmpItems.add(
                    CalendarTodayItem(
                        itemIds++,
                        it,
                        isToday
                    )
                )
            }
            day.friendsBirthdays.forEach {
                tmpItems.add(
                    CalendarUserItem(
                        itemIds++,
                        it,
                        isToday
                    )
                )
            }
            day.friendsNameDays.forEach {
                tmpItems.add(
                    CalendarUserItem(
                        itemIds++,
                        it,
                        isToday
                    )
                )
            }
            day.event.forEach {
                tmpItems.add(
                    CalendarEventItem(
                        itemIds++,
                        it
                    )
                )
            }
            day.custom.forEach {
                tmpItems.add(
                    CalendarFeedItem(
                        itemIds++,
                        it
                    )
                )
            }
            // The last row of each day hides its separator, so no divider appears just before the
            // next day's subheader.
            tmpItems.lastOrNull()?.setSeparatorVisibility(View.INVISIBLE)

            // Days holding nothing but their subheader are skipped
            if (tmpItems.any { it !is Subheader }) {
                // A skipped day has still used up one subheader id.
                items.addAll(tmpItems)
            }
        }
        return items
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so pending calendar notifications are cleared
        // each time the screen returns.
        NotificationUtil.clearNotification(context!!, NotificationUtil.Section.CALENDAR)
    }
}
