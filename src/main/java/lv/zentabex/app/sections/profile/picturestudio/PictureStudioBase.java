/*
 * Declares an empty abstract class with no members or behavior.
 */
package lv.zentabex.app.sections.profile.picturestudio;

public abstract class PictureStudioBase {}
