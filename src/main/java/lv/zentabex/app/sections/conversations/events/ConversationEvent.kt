/*
 * Plain event payloads for conversation read, write, unread-count and delete changes, each keyed
 * by conversation id.
 */
package lv.zentabex.app.sections.conversations.events

import lv.zentabex.api.users.struct.User

object ConversationEvent {
    class Read(val conversationId: Long, val messageId: Long, var user: User)

    class Write(val conversationId: Long, val user: User)
    class Unread(val conversationId: Long, val unread: Int, val userId: Int)
    class Delete(val conversationId: Long)
}
