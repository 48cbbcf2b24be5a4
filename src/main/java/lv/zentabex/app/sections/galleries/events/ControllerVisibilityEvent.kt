/*
 * Event payload holding a single mutable visibility flag.
 */
package lv.zentabex.app.sections.galleries.events

class ControllerVisibilityEvent(
        var isVisible: Boolean
)
