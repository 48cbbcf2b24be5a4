/*
 * Shows a draggable tag balloon for a selected user: an upward arrow above a rounded dark box that
 * holds the user's title and a remove button. The owner sets selectedUser, the centerX the arrow
 * should point at, and the matrix bounds. onMeasure centres the balloon on centerX, and
 * clampToBounds pushes it back inside the bounds while shifting the arrow. A tap on the text
 * either selects the balloon or opens the user's profile. Once the balloon is selected, touches
 * drag it, and the listener is told about selection, moves and removal.
 */
package lv.zentabex.app.sections.galleries.viewer.views

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import kotlin.math.min
import kotlin.math.sqrt

import lv.zentabex.api.gallery.struct.SelectedUser
import lv.zentabex.app.R
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.extensions.imageDrawable
import lv.zentabex.app.utils.extensions.setImageSvgResource

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.padding
import org.jetbrains.anko.px2dip
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.wrapContent

class FaceBalloonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init as the first child of the vertical layout, so the arrow sits above the
     * text box; clampToBounds rewrites its margins.
     */
    private val arrowView: ImageView
    /**
     * Both lateinit views are created in init, so the selectedUser setter and setSelected depend
     * on construction having finished.
     */
    private lateinit var textView: TextView
    private lateinit var removeView: ImageView
    var selectedUser: SelectedUser? = null
        set(value) {
            field = value
            // A null user, or a user whose title is null, falls back to the same prompt text the
            // view shows before any user is set.
            val title = value?.user?.title ?: context.getString(R.string.people_tag_do_you_know, "\ud83d\ude0a")
            textView.text = title
        }

    /**
     * Horizontal target in the same coordinates as x; onMeasure centres the balloon on it, and
     * ACTION_UP recomputes it after a drag.
     */
    var centerX = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Bounds the balloon must stay within horizontally; while this is null, no clamping happens
     * and the arrow margins keep their last values.
     */
    var matrix: RectF? = null
        set(value) {
            field = value
            invalidate()
        }

    var onBalloonListener: OnBalloonListener? = null

    // Keeps the balloon inside the bounds and shifts the arrow so it still points at centerX
    private fun clampToBounds() {
        val b = matrix
        if (b != null) {
            // Right overflow example at density 1: width 200, b.right 500 and centerX 450 put x at
            // 300 and the balloon centre at 400, so leftMargin = min(50, 100 - 18) = 50 moves the
            // arrow right onto 450.
            if (x + measuredWidth > b.right) {
                x = b.right - measuredWidth
                arrowView.layoutParams = (arrowView.layoutParams as LayoutParams).apply {
                    // Capping at half the width minus dip(10) and dip(8) limits how far the arrow
                    // can move from the centre.
                    leftMargin = min(
                        (centerX - (x + measuredWidth / 2)).toInt(),
                        measuredWidth / 2 - context.dip(10) - context.dip(8)
                    )
                }
            } else if (x < b.left) {
                x = b.left
                arrowView.layoutParams = (arrowView.layoutParams as LayoutParams).apply {
                    rightMargin = min(
                        (x + measuredWidth / 2 - centerX).toInt(),
                        measuredWidth / 2 - context.dip(10) - context.dip(8)
                    )
                }
            } else {
                // Inside the bounds the balloon is centred on centerX, so any earlier arrow offset
                // is cleared.
                arrowView.layoutParams = (arrowView.layoutParams as LayoutParams).apply {
                    leftMargin = 0
                    rightMargin = 0
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every measure recentres on centerX before clamping, so a clamp from an earlier pass is
        // recomputed from scratch; measuredWidth / 2 is integer division.
        if (x != (centerX - measuredWidth / 2)) {
            x = centerX - measuredWidth / 2
        }
        clampToBounds()
    }

    /**
     * Callbacks get the balloon and its current user: onSelected comes from a tap, onMoved after a
     * drag ends, and onUserRemove from the remove button.
     */
    interface OnBalloonListener {
        fun onSelected(view: FaceBalloonView, selectedUser: SelectedUser)
        fun onMoved(view: FaceBalloonView, selectedUser: SelectedUser)
        fun onUserRemove(view: FaceBalloonView, selectedUser: SelectedUser)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Unselected balloons do not drag; default LinearLayout handling applies, and isClickable
        // from init makes the view consume the touch.
        if (!isSelected) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates keep the finger-to-view offset constant while the view
                // itself moves under the finger.
                dragOffsetX = x - event.rawX
                dragOffsetY = y - event.rawY
            }

            MotionEvent.ACTION_UP -> {
                scaleX = 1f
                scaleY = 1f
                // The dropped position becomes the new arrow target, and clampToBounds then pulls
                // the balloon back into the bounds before the listener is told.
                centerX = x + measuredWidth / 2

                clampToBounds()

                selectedUser?.let {
                    onBalloonListener?.onMoved(this, it)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                x = event.rawX + dragOffsetX
                y = event.rawY + dragOffsetY
                // Enlarges the balloon while it is dragged; ACTION_UP and ACTION_CANCEL restore
                // the scale.
                scaleX = 1.2f
                scaleY = 1.2f
            }

            MotionEvent.ACTION_CANCEL -> {
                scaleX = 1f
                scaleY = 1f
            }

            else -> return false
        }

        return true
    }

    /**
     * Set on ACTION_DOWN and read on every ACTION_MOVE.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f

    init {
        layoutParams = LayoutParams(wrapContent, wrapContent)
        orientation = VERTICAL
        isClickable = true

        // The arrow is dip(10) high, and FIT_END aligns the image to its bottom edge, against the
        // box below.
        arrowView = imageView {
            scaleType = ImageView.ScaleType.FIT_END
            layoutParams = LayoutParams(wrapContent, dip(10)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }

            setImageSvgResource(R.drawable.ic_arrow_up)
        }

        linearLayout {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(wrapContent, wrapContent).apply {
                // The negative top margin makes the box overlap the arrow by one pixel.
                topMargin = -1
            }
            padding = dip(8)
            gravity = Gravity.CENTER_VERTICAL
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dip(8).toFloat()
                setColor(Color.parseColor("#BF000000"))
            }

            textView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body2
                textColorResource = R.color.white
                // The title stays on one line and is ellipsized at its end when space runs out.
                maxLines = 1
                text = context.getString(R.string.people_tag_do_you_know, "\ud83d\ude0a")
                ellipsize = TextUtils.TruncateAt.END
                horizontalPadding = dip(4)
                gravity = Gravity.CENTER_VERTICAL

                // A short touch that does not move away counts as a tap
                setOnTouchListener(object : OnTouchListener {
                    private var downX = 0f
                    private var downY = 0f
                    private var downTime = 0L
                    private var tracking = false
                    // A tap must end within 1000 ms of the down event and must not move more than
                    // 5 dp from it.
                    private val tapTimeout = 1000
                    private val tapSlop = 5

                    // Euclidean distance in pixels, truncated to whole pixels, then converted to
                    // dp; for example, moves of 3 px and 4 px give 5 px, which is 2.5 dp at
                    // density 2.
                    private fun distanceDp(x: Float, y: Float, x2: Float, y2: Float): Float {
                        val distance = sqrt((x - x2).toDouble() * (x - x2) + (y - y2).toDouble() * (y - y2)).toInt()
                        return context.px2dip(distance)
                    }

                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                downTime = System.currentTimeMillis()
                                downX = event.x
                                downY = event.y
                                tracking = true
                            }

                            MotionEvent.ACTION_UP -> {
                                // tracking turns false once the finger leaves the slop, so a drag
                                // never counts as a tap.
                                if (System.currentTimeMillis() - downTime < tapTimeout && tracking) {
                                    selectedUser?.let {
                                        // A tap selects the balloon only if it is deletable and
                                        // not yet selected; any other tap opens the user's
                                        // profile.
                                        if (it.canDel && !isSelected) {
                                            this@FaceBalloonView.isSelected = true
                                            onBalloonListener?.onSelected(this@FaceBalloonView, it)
                                        } else {
                                            UserProfileActivity.Builder(context)
                                                .user(it.user)
                                                .open()
                                        }
                                    }
                                }
                            }

                            MotionEvent.ACTION_MOVE -> {
                                if (tracking) {
                                    if (distanceDp(downX, downY, event.x, event.y) > tapSlop) {
                                        tracking = false
                                    }
                                }
                            }
                        }

                        // Every event is also passed to the balloon's own handler, so a selected
                        // balloon can be dragged by its text, and that handler's result decides
                        // whether this view keeps the gesture.
                        return this@FaceBalloonView.onTouchEvent(event)
                    }
                })
            }

            // Remove button, hidden until setSelected shows it, sized dip(22) square through
            // lparams.
            removeView = imageView {
                visibility = View.GONE
                scaleType = ImageView.ScaleType.CENTER
                val icon = VectorDrawableCompat.create(resources, R.drawable.ic_close, null)!!
                DrawableCompat.setTint(icon, ResourcesCompat.getColor(resources, R.color.white, null))
                imageDrawable = icon

                val outValue = TypedValue()
                // Prefers the theme's borderless ripple, falls back to the bounded one, and leaves
                // no background when neither attribute resolves.
                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
                    backgroundResource = outValue.resourceId
                } else {
                    val fallbackValue = TypedValue()
                    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, fallbackValue, true)) {
                        backgroundResource = fallbackValue.resourceId
                    }
                }
                setOnClickListener {
                    // Fires only when a user is set; the listener carries out the removal.
                    selectedUser?.let {
                        onBalloonListener?.onUserRemove(this@FaceBalloonView, it)
                    }
                }
            }.lparams(dip(22), dip(22))
        }
    }

    override fun setSelected(selected: Boolean) {
        // super runs first so isSelected already holds the new value below.
        super.setSelected(selected)

        if (isSelected) {
            // A selected balloon is drawn above its siblings and shows its remove button.
            bringToFront()
            removeView.visibility = View.VISIBLE
        } else {
            removeView.visibility = View.GONE
        }
    }
}
