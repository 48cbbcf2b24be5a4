/*
 * Describes one album statistics header row for a recycler list: it builds the header layout in
 * code with Anko and passes the created views to AlbumStatsHeaderHolder, which fills them in on
 * each bind. The view type is a fixed resource id, so every header of this kind shares one holder
 * type. The row id comes from the album's id.
 */
package lv.zentabex.app.sections.say.oldmodels

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.properties.Delegates

import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.app.R
import lv.zentabex.app.sections.say.oldholders.AlbumStatsHeaderHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.views.textviews.AdvancedTextView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class AlbumStatsHeaderItem(var album: Album, var active: Boolean) : RecyclerItem<AlbumStatsHeaderHolder>() {
    override fun getViewType(): Int {
        return R.id.list_album_stats_header
    }

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): AlbumStatsHeaderHolder {
        // These are notNull delegates because they are assigned inside the Anko builder lambda
        // below; reading one before it is assigned throws IllegalStateException.
        var view: View by Delegates.notNull()
        var titleTextView: AdvancedTextView by Delegates.notNull()
        var viewsTextView: AdvancedTextView by Delegates.notNull()
        var statsButton: TextView by Delegates.notNull()

        // The views are inflated with the parent's context and stacked top to bottom in a vertical
        // layout: the title, then the view count, then the button.
        view = AnkoContext.create(parent.context, parent).verticalLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            topPadding = dip(8)
            horizontalPadding = dip(16)
            bottomPadding = dip(16)
            // A theme of 0 makes Anko use the surrounding context without wrapping it in another
            // theme.
            titleTextView = ankoView({ AdvancedTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Headline
                textColorResource = R.color.black_text
                maxLines = 2
                gravity = Gravity.CENTER
            }.lparams {
                gravity = Gravity.CENTER
            }
            viewsTextView = ankoView({ AdvancedTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.slate_grey
            }.lparams {
                gravity = Gravity.CENTER
            }
            statsButton = textView {
                layoutParams = ViewGroup.LayoutParams(wrapContent, wrapContent)
                textAppearance = R.style.TextAppearance_Zentabex_Body2
                textColorResource = R.color.white
                gravity = Gravity.CENTER
                maxLines = 1
                topPadding = dip(8)
                bottomPadding = dip(9)
                horizontalPadding = dip(16)
                backgroundResource = R.drawable.button_orange_states
                // The button text is set once here; the holder only toggles the button's
                // visibility and its click listener on bind.
                textResource = R.string.buy_statistics
            }.lparams {
                gravity = Gravity.CENTER
                topMargin = dip(10)
            }
        }
        return AlbumStatsHeaderHolder(view, titleTextView, viewsTextView, statsButton)
    }

    override fun getId(): Long {
        // The id is widened from the album id, so two header items for the same album get the same
        // id.
        return album.id.toLong()
    }
}
