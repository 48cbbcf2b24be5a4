/*
 * Builds the header row for a blog category list: a 192dp frame with a full-size image, a dark
 * gradient over it, and a bottom-centred column holding a title, an info line and a follow button.
 * The companion lists the API fields to fetch for a category. instantiateViewHolder creates the
 * views with Anko and passes the image and three text views, with the root, to
 * BlogCategoryHeaderHolder. The category's id and a resource id serve as the item's stable id and
 * view type.
 */
package lv.zentabex.app.sections.blogs.category

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import kotlin.properties.Delegates

import lv.zentabex.api.ApiSelect
import lv.zentabex.api.blogs.select.CategorySelect
import lv.zentabex.api.blogs.struct.Category
import lv.zentabex.app.R
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class BlogCategoryHeaderItem(val category: Category) : RecyclerItem<BlogCategoryHeaderHolder>() {
    companion object {
        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            // One select that asks for the category's id, large image, title, posts and follow
            // state.
            return listOf(
                    CategorySelect().id().imageLarge().title().posts().iFollow()
            )
        }
    }

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): BlogCategoryHeaderHolder {
        // Delegates.notNull lets these locals be assigned inside the Anko lambdas below. Reading
        // one before it is assigned throws IllegalStateException, so every one must be set before
        // the holder is built.
        var view: View by Delegates.notNull()
        var imageView: ImageView by Delegates.notNull()
        var titleTextView: TextView by Delegates.notNull()
        var infoTextView: TextView by Delegates.notNull()
        var followTextView: TextView by Delegates.notNull()

        AnkoContext.create(parent.context, parent).apply {
            view = frameLayout {
                // The header is always 192dp high, whatever the image size, and as wide as the
                // parent.
                layoutParams = ViewGroup.LayoutParams(
                        matchParent,
                        dip(192)
                )

                imageView = imageView().lparams(
                        matchParent,
                        matchParent
                )

                // The overlay is added after the image, so the FrameLayout draws it on top and the
                // white text stays readable over any picture.
                view {
                    // Color.BLACK is 0xFF000000, so ANDing it with 0x7F000000 keeps only alpha
                    // 0x7F (127 of 255), giving roughly half-opaque black. The gradient fades from
                    // fully transparent at the top to that shade at the bottom.
                    background = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                    Color.TRANSPARENT,
                                    Color.BLACK and 0x7F000000
                            )
                    )
                }.lparams(
                        matchParent,
                        matchParent
                )

                // The column sits at the bottom centre, 24dp above the edge, and its children are
                // centred.
                verticalLayout {
                    gravity = Gravity.CENTER

                    // The factory builds an AppCompatTextView. A theme of 0 applies no extra
                    // theme.
                    titleTextView = ankoView({ AppCompatTextView(it) }, 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Headline
                        textColorResource = R.color.white
                    }.lparams(wrapContent)

                    infoTextView = ankoView({ AppCompatTextView(it) }, 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Subhead
                        textColorResource = R.color.white
                    }.lparams(wrapContent)

                    space().lparams(height = dip(16))

                    followTextView = ankoView({ AppCompatTextView(it) }, 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body2
                        textResource = R.string.blog_category_follow
                        textColorResource = R.color.white
                        backgroundResource = R.drawable.transparent_white_border_bg
                        gravity = Gravity.CENTER_VERTICAL

                        // resolveAttribute with resolveRefs true returns the resource id of the
                        // theme's selectableItemBackground. Setting it as the foreground draws
                        // press feedback over the border background without replacing it.
                        val value = TypedValue()
                        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                        foreground =  ContextCompat.getDrawable(context, value.resourceId)

                        compoundDrawablePadding = dip(8)
                        horizontalPadding = dip(16)
                        verticalPadding = dip(8)
                    }.lparams(
                            wrapContent,
                            wrapContent
                    )
                }.lparams(wrapContent, gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM) {
                    bottomMargin = dip(24)
                }
            }
        }

        return BlogCategoryHeaderHolder(
                view,
                imageView,
                titleTextView,
                infoTextView,
                followTextView
        )
    }

    /**
     * The category id, widened to Long, is the stable id of the row.
     */
    override fun getId(): Long = category.id.toLong()

    /**
     * A view type taken from an id resource cannot collide with another resource-based view type.
     */
    override fun getViewType(): Int = R.id.list_blog_category_header_item
}
