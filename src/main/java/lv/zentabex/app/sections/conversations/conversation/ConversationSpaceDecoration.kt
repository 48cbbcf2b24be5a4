/*
 * Sets the vertical gaps between conversation rows. Each row gets a small inset above and below,
 * and the inset below can grow depending on the row that follows it.
 */
package lv.zentabex.app.sections.conversations.conversation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.conversations.conversation.items.MessageItem
import org.jetbrains.anko.dip

class ConversationSpaceDecoration(context: Context,
                                  private val adapter: ConversationAdapter) : RecyclerView.ItemDecoration() {

    private val smallSpacing = context.dip(2)
    private val mediumSpacing = context.dip(6)
    private val largeSpacing = context.dip(14)

    /**
     * Default is 2dp top and bottom. The bottom becomes 14dp when the next message has a different
     * sender id. It becomes 6dp when the sender is the same and this message has emotions.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPos = parent.getChildAdapterPosition(view)

        outRect.bottom = smallSpacing
        outRect.top = smallSpacing

        // A position of -1 for an unbound view gives null here, and so does the last row with no
        // follower, so both keep the 2dp insets.
        val itemA = adapter.items.getOrNull(itemPos)
        val itemB = adapter.items.getOrNull(itemPos + 1)

        if(itemA != null && itemB != null &&
                itemA is MessageItem && itemB is MessageItem) {
            // A sender change wins over emotions, because the return skips the emotions check.
            if(itemA.mail.senderUser.id != itemB.mail.senderUser.id) {
                outRect.bottom = largeSpacing
                return
            }
            val emotions = itemA.mail.emotions

            if(emotions.isNotEmpty())
                outRect.bottom = mediumSpacing
        }
    }
}
