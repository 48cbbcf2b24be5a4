/*
 * Builds a blog category list item whose id is the category id. The companion lists the API fields
 * to request, and instantiateViewHolder lays out a rounded card in code with Anko, stacking the
 * image, a darkening overlay and a bottom text block, then passes those views to
 * BlogCategoryHolder.
 */
package lv.zentabex.app.sections.blogs.models

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import kotlin.properties.Delegates
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.blogs.select.CategorySelect
import lv.zentabex.api.blogs.struct.Category
import lv.zentabex.app.R
import lv.zentabex.app.sections.blogs.holders.BlogCategoryHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class BlogCategoryItem(val category: Category) : RecyclerItem<BlogCategoryHolder>() {
    companion object {
        /**
         * Returns one CategorySelect asking for id, large image, title, post count, follow flag
         * and notifications; the holder reads the image, title, posts and follow flag.
         */
        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            return listOf(CategorySelect()
                    .id()
                    .imageLarge()
                    .title()
                    .posts()
                    .iFollow()
                    .notifications())
        }
    }

    override fun getId(): Long {
        return category.id.toLong()
    }

    override fun getViewType() = R.id.list_blog_category_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): BlogCategoryHolder {
        // The notNull delegates let these be assigned inside the builder lambdas below; reading
        // one before it is assigned throws IllegalStateException.
        var view: View by Delegates.notNull()
        var imageView: ImageView by Delegates.notNull()
        var titleTextView: TextView by Delegates.notNull()
        var infoTextView: TextView by Delegates.notNull()

        val ctx = AnkoContext.create(parent.context, parent)

        view = ctx.cardView {
            layoutParams = ViewGroup.LayoutParams(matchParent, dip(128))

            preventCornerOverlap = false
            radius = dip(6).toFloat()

            frameLayout {
                // Resolves the theme's selectableItemBackground attribute to its drawable resource
                // and sets it as the foreground, so press feedback draws over the image and text.
                val value = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                foreground = ContextCompat.getDrawable(context, value.resourceId)

                imageView = imageView {
                }.lparams(matchParent, matchParent)

                // Darkening gradient so the text stays readable over the image
                view {
                    // Top color 0 is fully transparent; bottom alpha 0x7F is 127 of 255, about
                    // half-opaque black.
                    background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(0, 0x7F000000))
                }.lparams(matchParent, matchParent)

                verticalLayout {
                    // Theme 0 makes Anko build the text view without a themed context wrapper.
                    titleTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Title
                        textColorResource = R.color.white
                    }.lparams(wrapContent, wrapContent)

                    infoTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body2
                        val color = ResourcesCompat.getColor(resources, R.color.white, null)
                        // Alpha 255 * 0.7 = 178.5 truncates to 178, so the info text is white at
                        // roughly 70% opacity.
                        setTextColor(ColorUtils.setAlphaComponent(color, (255 * 0.7).toInt()))
                        compoundDrawablePadding = dip(8)
                        gravity = Gravity.CENTER_VERTICAL
                    }.lparams(wrapContent, wrapContent)
                }.lparams(wrapContent, wrapContent) {
                    // Gravity BOTTOM pins the text block to the card's bottom edge, over the
                    // darkest part of the gradient, inset 16dp sideways and 12dp from the bottom.
                    var lMargin: Int = dip(16)
                    var bMargin: Int = dip(12)
                    gravity = Gravity.BOTTOM
                    horizontalMargin = lMargin
                    bottomMargin = bMargin
                }
            }
        }

        // The holder receives the views directly, so binding needs no view lookups.
        return BlogCategoryHolder(view, imageView, titleTextView, infoTextView)
    }
}
