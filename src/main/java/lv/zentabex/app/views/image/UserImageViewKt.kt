/*
 * Shows a user's avatar as a circle sized to the layout's smaller side, with a status badge pinned
 * over its top-right edge. setUser binds at once if the view is measured; otherwise it queues the
 * bind, and onMeasure runs it. onMeasure also computes the badge size that bindUser needs to draw
 * a badge. setImage swaps in a fixed vector image and drops any queued bind.
 */
package lv.zentabex.app.views.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.extensions.setToolsImageResource
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import timber.log.Timber

class UserImageViewKt @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    private val avatarView: ImageView
    private val badgeView: ImageView

    /**
     * This stays null until the first onMeasure, and while it is null bindUser leaves the badge
     * hidden.
     */
    private var badgeSize: Int? = null
    /**
     * This holds at most one deferred bind, so a second setUser before measuring replaces the
     * first and only the latest user is bound.
     */
    private var pendingMeasured: OnMeasuredListener? = null

    init {
        gravity = Gravity.CENTER
        avatarView = imageView {
            // A generated id is needed because the badge's ALIGN_TOP and ALIGN_RIGHT rules refer
            // to the avatar by id.
            id = View.generateViewId()
            setToolsImageResource(R.drawable.rudens)

            if(isInEditMode) {
                background = makeShape(OvalShape(), Color.parseColor("#000000"))
            }
        }

        badgeView = imageView {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                val topId = avatarView.id
                if (topId == View.NO_ID) throw AnkoException("Id is not set for $avatarView")
                addRule(ALIGN_TOP, topId)
                val rightId = avatarView.id
                if (rightId == View.NO_ID) throw AnkoException("Id is not set for $avatarView")
                addRule(ALIGN_RIGHT, rightId)
            }
        }
    }

    @JvmOverloads
    fun setUser(user : User, listener: UserImageListener? = null) {
        if(measuredWidth == 0 || measuredHeight == 0) {
            pendingMeasured = object: OnMeasuredListener {
                override fun onMeasured() {
                    pendingMeasured = null
                    bindUser(user, listener)
                }
            }
        } else {
            bindUser(user, listener)
        }
    }

    private fun bindUser(user: User, userImageListener: UserImageListener?) {
        avatarView.background = makeShape(OvalShape(), Color.parseColor("#f6f6f7"))

        // Walks the chain of wrapped contexts to the first Activity, because Glide loads with that
        // activity and is skipped while it is finishing.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<Activity>()
                .firstOrNull()

        if (activity == null) {
            Timber.e(IllegalArgumentException("could not get activity"))
        } else if (!activity.isFinishing) {
            // An image from the listener takes precedence over the user's own image.
            Glide.with(activity)
                    .load(userImageListener?.getImage() ?: user.image.gm)
                    .circleCrop()
                    .into(avatarView)
        }


        // The badge is hidden first, so a non-UserDefault user or an online value matching neither
        // case shows no badge.
        badgeView.setVisibility(View.GONE)
        badgeSize?.let {
            if (user is UserDefault) {
                when (user.online) {
                    "www" -> {
                        badgeView.visibility = View.VISIBLE
                        badgeView.background = makeBadge(it, Color.parseColor("#ff6600"))
                    }
                    "mobile" -> {
                        badgeView.visibility = View.VISIBLE
                        badgeView.background = makeBadge(it, Color.parseColor("#2f98f3"))
                    }
                }
                // This runs after the online check, so an invisible user gets the grey badge even
                // when online.
                if (user.isInvisible == true) {
                    badgeView.visibility = View.VISIBLE
                    badgeView.background = makeBadge(it, Color.parseColor("#aeaeae"))
                }
            }
        }
    }

    private fun makeShape(shape: Shape, color: Int) = ShapeDrawable(shape).apply { paint.color = color }

    private fun makeBadge(size: Int, color: Int): Drawable {
        // In the LayerDrawable the white circle's padding insets the colored layer, leaving a
        // white ring. For example, size 11 gives 11 - 99/11 = 2.
        val padding = size - (size*9/11)

        val whiteCircle = ShapeDrawable(OvalShape()).apply {
            paint.color = Color.parseColor("#FFFFFF")
            setPadding(padding, padding, padding, padding)
        }

        val coloredCircle = ShapeDrawable(OvalShape()).apply {
            paint.color = color
        }

        return LayerDrawable(arrayOf(whiteCircle, coloredCircle))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        // The smaller side is used so the square avatar fits both dimensions.
        viewWidth = Math.min(viewWidth, viewHeight)

        avatarView.layoutParams.run {
            width = viewWidth
            height = viewWidth
        }

        // The badge is 11/56 of the avatar width, capped at 12dp; for example, a 56px avatar gives
        // 11px.
        val idealBadgeSize = viewWidth * 11 / 56
        badgeSize = Math.min(idealBadgeSize, dip(12))

        // (w√2 - w)/2 is the gap between circle and corner along the diagonal, and dividing by √2
        // gives its offset on each axis. Subtracting half the badge centers it there. For w = 56
        // the shift is about 8.2, giving 8, and the margin is 8 - 5 = 3.
        val idealCircleShift = ((viewWidth * Math.sqrt(2.0) - viewWidth) / 2) / Math.sqrt(2.0)
        val margin = idealCircleShift.toInt() - badgeSize!!/2

        badgeView.layoutParams.run {
            (this as LayoutParams).run {
                width = badgeSize!!
                height = badgeSize!!
                setMargins(0, margin, margin, 0)
            }
        }

        // The queued bind runs after badgeSize is set, so it can draw a badge.
        pendingMeasured?.onMeasured()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setImage(svgResource: Int) {
        // Clearing the queued bind and the Glide request stops a pending user from replacing this
        // image.
        pendingMeasured = null
        Glide.with(context).clear(avatarView)
        avatarView.background = null
        avatarView.setImageSvgResource(svgResource)
        avatarView.visibility = View.VISIBLE
        badgeView.visibility = View.GONE
    }

    interface UserImageListener {
        fun getImage(): String
    }

    private interface OnMeasuredListener {
        fun onMeasured()
    }
}
