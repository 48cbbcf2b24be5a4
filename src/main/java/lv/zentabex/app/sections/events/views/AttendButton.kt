/*
 * A text-view-based button that shows an event "going" label in one of two looks, chosen by
 * isAttending. The init block sets padding, text style, a centered label and a themed press
 * ripple, then paints the initial not-attending look. Setting isAttending repaints only when the
 * value actually changes, through updateAppearance, which builds a new rounded-rectangle
 * background and sets or clears the left check icon.
 */
package lv.zentabex.app.sections.events.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setLeftDrawable
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalPadding

class AttendButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isAttending: Boolean = false
        set(value) {
            // Comparing before assigning means that setting the same value again skips rebuilding
            // the background and icon.
            val updated = field != value
            field = value
            if (updated) {
                updateAppearance()
            }
        }

    init {
        horizontalPadding = context.dip(12)
        verticalPadding = context.dip(6)
        textAppearance = R.style.TextAppearance_Zentabex_Body2
        textResource = R.string.event_going
        gravity = Gravity.CENTER

        val tv = TypedValue()
        // Resolve the theme's selectable item background and use it as the foreground, so the
        // press ripple stays visible on top of the background that updateAppearance keeps
        // replacing.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, tv, true)
        foreground = ContextCompat.getDrawable(context, tv.resourceId)

        // The setter does not run for the initial false value, so the not-attending look has to be
        // applied here.
        updateAppearance()
    }

    /**
     * Returns a new drawable on each call, so each state gets its own instance; the 2dp corner
     * radius is converted to pixels.
     */
    private fun defaultDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = context.dip(2).toFloat()
        return drawable
    }

    private fun updateAppearance() {
        if (isAttending) {
            textColorResource = R.color.white
            backgroundDrawable = defaultDrawable().apply {
                setColor(ResourcesCompat.getColor(resources, R.color.zentabex_orange, null))
            }
            // The gap between icon and text is needed only while the check icon is shown; it is
            // reset to 0 when the icon is removed.
            compoundDrawablePadding = context.dip(6)
            setLeftDrawableSvgResource(R.drawable.ic_check_white)
        } else {
            textColorResource = R.color.charcoal_grey
            backgroundDrawable = defaultDrawable().apply {
                setColor(Color.parseColor("#F9F9F9"))
                setStroke(context.dip(1), Color.parseColor("#D4D4D4"))
            }
            compoundDrawablePadding = 0
            setLeftDrawable(null)
        }
    }
}
