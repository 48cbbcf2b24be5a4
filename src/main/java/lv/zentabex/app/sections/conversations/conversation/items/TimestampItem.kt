/*
 * Represents a date caption row in the conversation list, with a caller-supplied id and date text.
 * instantiateViewHolder builds a full-width vertical layout holding one centered caption text
 * view, then hands both views to TimestampHolder. The date itself is not written into the view
 * here.
 */
package lv.zentabex.app.sections.conversations.conversation.items

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import kotlin.properties.Delegates
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.viewholders.TimestampHolder
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class TimestampItem(private val id: Long, val date: String) : RecyclerItem<TimestampHolder>() {

    /**
     * The id is returned exactly as the caller passed it. Nothing here derives it from the date.
     */
    override fun getId(): Long = id

    override fun getViewType(): Int = R.id.list_conversation_timestamp_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): TimestampHolder {
        var view: View by Delegates.notNull()
        var textView: TextView by Delegates.notNull()

        AnkoContext.create(parent.context, parent, false)
        .apply {
            view = verticalLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

                textView = ankoView({ AppCompatTextView(it) }, 0) {
                    textSize = 14f
                    textColor = ResourcesCompat.getColor(resources, R.color.caption, null)
                    // Centered gravity on a match-parent text view keeps the caption in the middle
                    // of the row.
                    gravity = Gravity.CENTER
                    setToolsText("Kaut kad vakar")
                }.lparams(matchParent, wrapContent) {
                    // LinearLayout.LayoutParams has no setPadding, so this call resolves to the
                    // enclosing vertical layout. That pads the layout, not the text view, by 16dp
                    // at the sides and 8dp top and bottom.
                    setPadding(dip(16), dip(8), dip(16), dip(8))
                }
            }
        }

        return TimestampHolder(view, textView)
    }
}
