/*
 * Shows a "load more" button at the end of an album list and reports taps as a LoadMoreEvent on
 * the default EventBus. instantiateViewHolder builds the row in code with Anko and hands the
 * button to the holder. Each time the holder is bound, setItem attaches the click listener. The
 * item keeps no state of its own beyond the id it was given.
 */
package lv.zentabex.app.sections.galleries.album.models

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import kotlin.properties.Delegates
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.album.LoadMoreEvent
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class AlbumLoadMoreItem(val _id: Long): RecyclerItem<AlbumLoadMoreItem.AlbumLoadMoreHolder>() {

    override fun getId(): Long = _id

    override fun getViewType(): Int = R.id.list_album_load_more_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): AlbumLoadMoreHolder {
        // Delegates.notNull lets these views be assigned inside the Anko builder lambdas and read
        // afterwards, and reading one before it is assigned throws.
        var view: View by Delegates.notNull()
        var loadView: TextView by Delegates.notNull()

        with(AnkoContext.create(parent.context, parent)) {
            view = verticalLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                loadView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    minHeight = dip(36)
                    textAppearance = R.style.TextAppearance_Zentabex_Body2
                    textColorResource = R.color.white
                    backgroundResource = R.drawable.button_load_more
                    textResource = R.string.load_more
                    gravity = Gravity.CENTER

                    // Resolving selectableItemBackground from the theme gives the button the
                    // theme's touch feedback as a foreground, drawn over its custom background.
                    val attrs = TypedValue()
                    // Passing true resolves references, so resourceId points at the actual
                    // drawable.
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
                    foreground = ContextCompat.getDrawable(context, attrs.resourceId)

                    verticalPadding = dip(16)
                }.lparams(width = matchParent) {
                    topMargin = dip(16)
                    horizontalMargin = dip(16)
                }
            }
        }

        // The holder keeps the button reference, so binding needs no view lookup.
        return AlbumLoadMoreHolder(view, loadView)
    }

    class AlbumLoadMoreHolder(view: View, private val loadView: TextView): RecyclerHolder<AlbumLoadMoreItem>(view) {
        override fun setItem(item: AlbumLoadMoreItem) {
            // Binding again replaces the listener instead of adding another one, and the posted
            // event carries no data from the item.
            loadView.setOnClickListener { EventBus.getDefault().post(LoadMoreEvent()) }
        }
    }
}
