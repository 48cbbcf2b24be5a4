/*
 * Event payloads announcing an auto item's creation, or its deletion by id.
 */
package lv.zentabex.app.sections.groups.events

import lv.zentabex.api.groups.struct.AutoItem

object AutoItemEvent {

    class Create(val autoItem: AutoItem)

    class Delete(val autoItemId: Int)

}
