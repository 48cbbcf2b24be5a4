/*
 * Declares an empty class with no fields or methods.
 */
package lv.zentabex.app.sections.galleries.album

class LoadMoreEvent
