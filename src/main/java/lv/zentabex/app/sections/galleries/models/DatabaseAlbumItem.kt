/*
 * Builds the recycler list card for an album held in the local database, using the Anko view DSL
 * in code instead of XML. The item wraps a Content entity, which supplies its stable id, while one
 * view type is shared by all such items. instantiateViewHolder assembles the card in one
 * synchronous pass, collects references to the views it will need, and hands them to
 * DatabaseAlbumHolder. A pre-draw listener keeps the card's corner radius in step with its
 * measured width.
 */
package lv.zentabex.app.sections.galleries.models

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import kotlin.properties.Delegates
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.sections.galleries.holders.DatabaseAlbumHolder
import lv.zentabex.app.utils.ViewUtil
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.views.textviews.AdvancedTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.cardview.v7._CardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalProgressBar
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

/**
 * List item for one stored album; the Content is kept public so that it can be reached from
 * outside the item.
 */
class DatabaseAlbumItem(val content: Content) : RecyclerItem<DatabaseAlbumHolder>() {

    /**
     * The item's id is the entity's id, so two items wrapping the same Content report the same id.
     */
    override fun getId() = content.id

    /**
     * A resource id serves as the view type, so every DatabaseAlbumItem is built and recycled
     * through the same kind of holder.
     */
    override fun getViewType(): Int = R.id.list_database_album_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): DatabaseAlbumHolder {

        // notNull delegates throw if read before they are set; each one is assigned inside the
        // builder blocks below, which run before the return, so all are set by the time the holder
        // is made.
        var view: View by Delegates.notNull()
        var collageView: CollageView by Delegates.notNull()
        var progressView: View by Delegates.notNull()
        var progressBar: ProgressBar by Delegates.notNull()
        var titleTextView: TextView by Delegates.notNull()
        var infoTextView: TextView by Delegates.notNull()
        var actionView: ViewGroup by Delegates.notNull()
        var tryAgainActionView: TextView by Delegates.notNull()

        // The parent supplies the context, and therefore the theme, that resolves the styles,
        // colours and dip sizes used below.
        AnkoContext.create(parent.context, parent).apply {
            cardView {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With this off, CardView adds no inner padding to keep content clear of the
                // rounded corners, so the collage reaches the card's edges.
                preventCornerOverlap = false
                // Keeps the card itself as the root view that is passed to the holder.
                view = this

                // Square corners when the card fills the screen width
                ViewUtil.addOnPreDrawListener(this) { updateCardRadius(this, it) }

                verticalLayout {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The frame stacks its children in order, so the translucent overlay draws
                    // over the collage and the progress bar draws over both.
                    frameLayout {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        ankoView({ CollageView(it) }, 0) {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            isEnabled = false
                            collageView = this
                        }

                        view {
                            // The colour is white with 0x99 alpha (153 of 255, about 60 percent
                            // opaque), so the collage stays faintly visible underneath.
                            setBackgroundColor(Color.parseColor("#99FFFFFF"))
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // The overlay matches the frame in both directions, so it covers the
                            // whole collage area.
                            progressView = this
                        }

                        horizontalProgressBar {
                            // The bar has no fixed value; the accent tint with SRC_IN recolours
                            // its drawable, and it is 3dp tall and pinned to the bottom edge of
                            // the frame.
                            isIndeterminate = true
                            indeterminateTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.accent, null))
                            indeterminateTintMode = PorterDuff.Mode.SRC_IN
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                dip(3),
                                Gravity.BOTTOM
                            )
                            progressBar = this
                        }
                    }

                    ankoView({ AdvancedTextView(it) }, 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Title
                        textColorResource = R.color.black_text
                        maxLines = 2
                        ellipsize = TextUtils.TruncateAt.END
                        setReplaceEmoji(true)

                        // Two calls are used because each reads the current padding: the first
                        // sets the top to 10dp, and the second then sets left and right to 16dp
                        // while keeping that top. The result is 16, 10, 16 plus the original
                        // bottom.
                        setPadding(paddingLeft, dip(10), paddingRight, paddingBottom)
                        setPadding(dip(16), paddingTop, dip(16), paddingBottom)

                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        titleTextView = this
                    }

                    ankoView({ AppCompatTextView(it) }, 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body1
                        textColorResource = R.color.caption

                        // The 2dp top keeps the info line close under the title, and the 16dp
                        // bottom spaces it from the action area.
                        setPadding(dip(16), dip(2), dip(16), dip(16))

                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        infoTextView = this
                    }

                    // Divider followed by the action row
                    verticalLayout {
                        // A 1dp divider, inset 16dp on each side.
                        view {
                            backgroundColorResource = R.color.card_background
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                dip(1)
                            ).apply {
                                horizontalMargin = dip(16)
                            }
                        }

                        linearLayout {
                            // With weight 1, the space takes all the leftover width and pushes the
                            // try-again text to the end of the row.
                            space {
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    1f
                                )
                            }
                            ankoView({ AppCompatTextView(it) }, 0) {
                                setText(R.string.album_try_again)
                                textAppearance = R.style.TextAppearance_Zentabex_Body2
                                textColorResource = R.color.zentabex_orange
                                gravity = Gravity.CENTER_VERTICAL
                                setPadding(dip(8), paddingTop, dip(8), paddingBottom)
                                val outValue = TypedValue()
                                // Uses the theme's selectable background for press feedback; if
                                // the attribute does not resolve, the background is left
                                // unchanged.
                                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                                    setBackgroundResource(outValue.resourceId)
                                }
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                tryAgainActionView = this
                            }
                            // The row fills the 48dp container and is inset 8dp on each side.
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            ).apply {
                                horizontalMargin = dip(8)
                            }
                        }
                        // The container holds both the divider and the row; it is 48dp tall with
                        // 12dp of space above it.
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dip(48)
                        ).apply {
                            topMargin = dip(12)
                        }
                        // actionView is this whole container, so changing its visibility acts on
                        // the divider and the button together.
                        actionView = this
                    }
                }
            }
        }

        // The argument order must match the holder's constructor, and all eight references are
        // required.
        return DatabaseAlbumHolder(view, collageView, progressView, progressBar, titleTextView, infoTextView, actionView, tryAgainActionView)
    }

    /**
     * card is used only for its resources and for dip conversion, while the radius is set on view,
     * which is cast to CardView and so must be one. If the measured width is narrower than the
     * screen, the radius is 2dp; otherwise it is 0. For example, on a 1080px-wide screen a card
     * measured at 1080px gets square corners, while one measured at 1000px gets 2dp corners.
     */
    private fun updateCardRadius(card: _CardView, view: View) = with(view as CardView) {
        radius = measuredWidth.takeIf { it < card.resources.displayMetrics.widthPixels }?.let { card.dip(2).toFloat() } ?: 0f
    }

}
