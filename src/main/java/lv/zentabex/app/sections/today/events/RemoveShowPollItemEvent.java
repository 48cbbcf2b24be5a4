/*
 * Carries no data, so only its type can tell this event apart.
 */
package lv.zentabex.app.sections.today.events;

public class RemoveShowPollItemEvent {
}
