/*
 * Carries a date change as an Int timestamp whose unit is not set here.
 */
package lv.zentabex.app.sections.today.events

class DateChangedEvent(val timestamp: Int)
