/*
 * Describes one removable user chip and builds its view in code: a rounded horizontal bar with an
 * avatar, a gap, a single-line name and a small close button. instantiateViewHolder hands the
 * avatar, name and close views to UserChipHolder, which fills them for each user. getId returns
 * the user's id, giving the item a stable identity in the list.
 */
package lv.zentabex.app.sections.common.picker.user.models

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.properties.Delegates
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.user.holders.UserChipHolder
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.wrapContent

class UserChipItem(val user: User): RecyclerItem<UserChipHolder>() {
    override fun getViewType(): Int = R.id.list_user_chip_item

    override fun getId(): Long = user.id.toLong()

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): UserChipHolder {
        var view by Delegates.notNull<View>()
        var imageView by Delegates.notNull<ImageView>()
        var textView by Delegates.notNull<TextView>()
        var removeView by Delegates.notNull<View>()

        val ui = AnkoContext.create(parent.context, parent)

        with(ui) {
            view = linearLayout {
                // The same 32dp radius is given to the x and y of all four corners, eight values
                // in all, which rounds both ends of a 32dp-high chip.
                val radius = dip(32).toFloat()
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
                    // The fill color is parsed from a fixed literal rather than read from
                    // resources.
                    setColor(Color.parseColor("#F2F3F4"))
                }
                verticalGravity = Gravity.CENTER_VERTICAL
                // Flexbox layout params are needed because the parent list uses
                // FlexboxLayoutManager. The width wraps the content, and the height is fixed at
                // 32dp to match the avatar.
                layoutParams = FlexboxLayoutManager.LayoutParams(wrapContent, dip(32))

                imageView = imageView().lparams(dip(32), dip(32))

                // Spacer
                space().lparams(dip(8), wrapContent)

                // A theme of 0 creates the text view without wrapping its context in another
                // theme. Long names are cut to one line that ends in an ellipsis.
                textView = ankoView(::AppCompatTextView, theme = 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Body1
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    textColorResource = R.color.slate_grey
                }

                removeView = imageView {
                    scaleType = ImageView.ScaleType.CENTER
                    setImageSvgResource(R.drawable.ic_close)

                    // Tries the theme's borderless ripple background for the close button first,
                    // then falls back to the bounded selectable background. If neither attribute
                    // resolves, the button gets no background.
                    val typedValue = TypedValue()
                    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)) {
                        backgroundResource = typedValue.resourceId
                    }
                    else {
                        val typedValue2 = TypedValue()
                        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue2, true)) {
                            backgroundResource = typedValue2.resourceId
                        }
                    }
                }.lparams(dip(24), dip(24)) {
                    horizontalMargin = dip(4)
                }
            }
        }

        return UserChipHolder(view, imageView, textView, removeView)
    }
}
