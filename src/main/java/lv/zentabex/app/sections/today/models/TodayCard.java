/*
 * Implemented by card items that expose, through getBase, the BaseWrapper their holders bind
 * shared data from.
 */
package lv.zentabex.app.sections.today.models;

public interface TodayCard {
    BaseWrapper getBase();
}
