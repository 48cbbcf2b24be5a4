/*
 * Describes one emotion chip shown under a message. It carries the emotion together with the
 * conversation, message and user ids. instantiateViewHolder builds a rounded, bordered horizontal
 * row holding an emoji view, a small spacer and a count view, then passes the row and both text
 * views to MessageEmojiHolder. This item writes no text into those views itself, and only getId
 * reads the emotion.
 */
package lv.zentabex.app.sections.conversations.conversation.items

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.emoji.widget.EmojiAppCompatTextView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.properties.Delegates
import lv.zentabex.api.msg.struct.Emo
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.viewholders.MessageEmojiHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.support.v4.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.wrapContent

class MessageEmojiItem(val emo: Emo,
                       val conversationId: Long,
                       val messageId: Long,
                       val userId: Int) : RecyclerItem<MessageEmojiHolder>() {

    /**
     * The id is the hash of emo.emo alone, so the message, user and conversation ids play no part.
     * Chips with equal emo.emo values share an id.
     */
    override fun getId(): Long {
        return emo.emo.hashCode().toLong()
    }

    override fun getViewType(): Int = R.id.list_conversation_message_emoji_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): MessageEmojiHolder {
        // Delegates.notNull lets these be assigned inside the Anko builder lambdas below. Reading
        // one before it is assigned throws IllegalStateException.
        var view: View by Delegates.notNull()
        var emojiView: TextView by Delegates.notNull()
        var countView: TextView by Delegates.notNull()

        AnkoContext.create(parent.context, parent, false).apply {
            view = linearLayout {
                // The chip is as wide as its content plus 8dp left and 10dp right padding, and
                // fixed at 28dp tall.
                layoutParams = FlexboxLayoutManager.LayoutParams(wrapContent, dip(28))
                leftPadding = dip(8)
                rightPadding = dip(10)

                verticalGravity = Gravity.CENTER_VERTICAL

                val tv = TypedValue()
                // The borderless selectable foreground is set only when the theme resolves the
                // attribute. Otherwise the chip has no foreground.
                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, tv, true))
                    foreground = ContextCompat.getDrawable(context, tv.resourceId)

                // A white rectangle with 9dp corners and a 1dp grey stroke gives the chip its
                // outlined pill look.
                background = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE
                                                        cornerRadius = dip(9).toFloat()
                                                        setStroke(dip(1), Color.parseColor("#DFDFDF"))
                                                        setColor(ResourcesCompat.getColor(resources, R.color.white, null)) }

                // A fixed 20dp width, one line and end ellipsis stop a long emoji sequence from
                // widening the chip.
                emojiView = ankoView({ EmojiAppCompatTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                    textColorResource = R.color.black_text
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }.lparams(width = dip(20))

                space().lparams(width = dip(4))

                // With no lparams call, the count view takes the builder's default size.
                countView = ankoView({ AppCompatTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Caption
                    textColorResource = R.color.active_caption
                }
            }
        }

        return MessageEmojiHolder(view, emojiView, countView)
    }
}
