/*
 * Event payloads for a created blog item, a deleted item id and a category follow change, each
 * printing its fields through toString.
 */
package lv.zentabex.app.sections.blogs.events

import lv.zentabex.api.blogs.struct.Item

object BlogEvent {
    class Create(val item: Item) {
        override fun toString() = "BlogEvent.Create(item=$item)"
    }

    class Delete(val itemId: Long) {
        override fun toString() = "BlogEvent.Delete(itemId=$itemId)"
    }

    class CategoryFollow(val categoryId: Int, val following: Boolean) {
        override fun toString() = "BlogEvent.CategoryFollow(categoryId=$categoryId, following=$following)"
    }
}
