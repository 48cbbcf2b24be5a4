/*
 * Event feeds a section screen can show; each picks a title and a request.
 */
package lv.zentabex.app.sections.events.section

enum class EventsSection {
    ACTUAL,
    TODAY,
    SEVEN_DAY,
    FRIEND,
    MY,
    MY_ATTENDING,
    MY_INTERESTED,
    MY_PAST
}
