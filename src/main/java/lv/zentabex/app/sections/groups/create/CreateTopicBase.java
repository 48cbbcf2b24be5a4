/*
 * Declares an empty abstract class with no fields or methods.
 */
package lv.zentabex.app.sections.groups.create;

public abstract class CreateTopicBase {
}
