/*
 * Declares an empty abstract class with no fields or methods.
 */
package lv.zentabex.app.sections.groups.rideshare.list;

public abstract class RideShareListBase {}
