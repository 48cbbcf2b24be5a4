/*
 * Empty common supertype for more-section list entries: dividers, headers and clickable items.
 */
package lv.zentabex.app.sections.more.base

abstract class Item {
}
