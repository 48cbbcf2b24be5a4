/*
 * An empty abstract class: it cannot be instantiated and gives subclasses only the type itself.
 */
package lv.zentabex.app.sections.groups.rideshare.create;

public abstract class RideShareMarker {
}
