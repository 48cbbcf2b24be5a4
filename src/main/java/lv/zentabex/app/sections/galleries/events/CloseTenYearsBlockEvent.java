package lv.zentabex.app.sections.galleries.events;

/**
 * Posted on the EventBus when the ten-years block is closed. It carries no data.
 */
public class CloseTenYearsBlockEvent {
}
