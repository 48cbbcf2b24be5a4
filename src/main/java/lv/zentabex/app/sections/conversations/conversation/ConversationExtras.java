/*
 * Empty abstract class that cannot be instantiated and adds no members of its own.
 */
package lv.zentabex.app.sections.conversations.conversation;

public abstract class ConversationExtras {

}
