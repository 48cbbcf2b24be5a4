/*
 * A square gift box is built from stacked layers: a back image, a confetti layer, a shrunken
 * content container, a front image and a cover view, all centred in one FrameLayout. When the
 * cover reports that it has opened, confetti bursts from the top edge of the front image and the
 * content rises out of the box. The content is then brought to the front and grown to full size
 * while every other layer fades out. Finally those layers are hidden and onOpenListener is
 * notified. Children with the gift_content id are placed in the content container, and setGift and
 * setRibbon pass images and ribbon on to the layers.
 */
package lv.zentabex.app.sections.gifts.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettiView
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.Utils
import com.github.jinatonic.confetti.confetto.BitmapConfetto

import kotlin.math.min

import lv.zentabex.app.R
import lv.zentabex.app.sections.gifts.data.Gift
import lv.zentabex.app.sections.gifts.data.Ribbon

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView

class GiftView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /** Fires when the gift is fully opened and its content is shown. */
    var onOpenListener: OnOpenListener? = null

    /**
     * The four bitmaps are decoded only when confettiList is first read, which in this class
     * happens only inside the generator, so a gift that is never opened decodes none of them.
     */
    private val confettiListLazy = lazy {
        listOf<Bitmap>(
                BitmapFactory.decodeResource(resources, R.drawable.conf01),
                BitmapFactory.decodeResource(resources, R.drawable.conf02),
                BitmapFactory.decodeResource(resources, R.drawable.conf03),
                BitmapFactory.decodeResource(resources, R.drawable.conf04))
    }
    private val confettiList: List<Bitmap> get() = confettiListLazy.value

    /**
     * Each confetto picks one bitmap uniformly with the Random the library passes in; with four
     * bitmaps nextInt yields 0 to 3.
     */
    private val confettoGenerator = ConfettoGenerator { random ->
        val bitmap = confettiList[random.nextInt(confettiList.size)]
        BitmapConfetto(bitmap)
    }

    private lateinit var backView: ImageView
    private lateinit var confettiView: ConfettiView
    private lateinit var confettiParentView: ViewGroup
    private lateinit var contentView: ViewGroup
    private lateinit var frontView: ImageView
    private lateinit var coverView: GiftCoverView

    /**
     * The order of the children below is their drawing order, so the content starts between the
     * back and front images and looks like it sits inside the box. clipChildren is false so that
     * confetti and the raised content can draw outside this view's bounds.
     */
    init {
        with(AnkoContext.createDelegate(this)) {
            clipChildren = false

            // A square gift, at most half the screen width.
            val size = min(dip(216), ctx.resources.displayMetrics.widthPixels / 2)

            frameLayout {
                backView = imageView {
                    imageResource = R.drawable.diz0_aizmugure
                }.lparams(size, size, Gravity.CENTER)

                confettiParentView = frameLayout {
                    // The ConfettiView gets its own FrameLayout parent, which is handed to
                    // ConfettiManager as the parent and faded together with it.
                    confettiView = ankoView({ ConfettiView(it, null) }, theme = 0) {}
                }

                contentView = frameLayout {
                    // The content starts shrunk so that a screen-wide view appears 72dp wide.
                    scaleX = dip(72).toFloat() / resources.displayMetrics.widthPixels
                    scaleY = scaleX
                }.lparams(gravity = Gravity.CENTER)

                frontView = imageView {
                    imageResource = R.drawable.diz0_prieksa
                }.lparams(size, size, Gravity.CENTER)

                coverView = ankoView({ GiftCoverView(it) }, theme = 0) {
                    onCoverOpenListener = object : GiftCoverView.OnCoverOpenListener {
                        override fun onCoverOpened() {
                            // The emission line lies on the top edge of frontView, spanning its
                            // middle half, in confettiView coordinates; for example, with
                            // frontView at screen x 300, width 400 and confettiView at x 0, it
                            // runs from x 400 to 600.
                            val imageWidth = frontView.width
                            val location = IntArray(2)
                            frontView.getLocationOnScreen(location)
                            val origin = IntArray(2)
                            confettiView.getLocationOnScreen(origin)
                            val startX = location[0] - origin[0] + imageWidth / 4
                            val startY = location[1] - origin[1]
                            val endX = startX + imageWidth / 2
                            val endY = startY
                            val source = ConfettiSource(startX, startY, endX, endY)
                            // Emission lasts 400 ms at 1000 per second, so about 400 confetti are
                            // made, each living 1200 ms. The bound spans from the screen's left
                            // and top edges to its right edge in local coordinates, with its
                            // bottom at the emission line.
                            ConfettiManager(confettoGenerator, source, confettiParentView, confettiView)
                                .setTTL(1200)
                                .setEmissionDuration(400)
                                .setEmissionRate(1000f)
                                .setBound(Rect(-origin[0], -origin[1], resources.displayMetrics.widthPixels - origin[0], endY))
                                .setVelocityX(0f, 393f)
                                .setVelocityY(-393f, 393f)
                                .enableFadeOut(Utils.getDefaultAlphaInterpolator())
                                .setInitialRotation(180, 180)
                                .setRotationalAcceleration(360f, 180f)
                                .setTargetRotationalVelocity(360f)
                                .animate()

                            // Both stages use this duration, so the content reaches full size
                            // about 500 ms after the cover opens.
                            val animationDuration = 250L

                            // Move content up
                            contentView.animate()
                                .setDuration(animationDuration)
                                .translationY(-dip(100).toFloat())
                                .setInterpolator(LinearInterpolator())
                                .setListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {}
                                    override fun onAnimationRepeat(animation: Animator) {}
                                    override fun onAnimationCancel(animation: Animator) {}
                                    override fun onAnimationEnd(animation: Animator) {
                                        fun applyFadeAlpha(animation: ValueAnimator) {
                                            // The fade is linear in play time; at 125 ms of 250
                                            // the fraction is 0.5 and every faded layer gets alpha
                                            // 0.5.
                                            val fraction = animation.currentPlayTime.toFloat() / animation.duration
                                            val alpha = 1f - fraction
                                            // All but the content fade away at once
                                            backView.alpha = alpha
                                            // The confetti parent and the confetti view both get
                                            // this alpha, and view alphas multiply, so at 0.5 the
                                            // confetti draws at 0.25.
                                            confettiParentView.alpha = alpha
                                            confettiView.alpha = alpha
                                            frontView.alpha = alpha
                                            coverView.alpha = alpha
                                        }

                                        // Then the content moves into position and the rest fades
                                        contentView.bringToFront()
                                        // Because bringToFront just ran, the content now draws
                                        // above the front image and cover as it returns to
                                        // translationY 0 and scale 1.
                                        contentView.animate()
                                            .setDuration(animationDuration)
                                            .translationY(0f)
                                            .scaleY(1f)
                                            .scaleX(1f)
                                            .setInterpolator(LinearInterpolator())
                                            .setUpdateListener { applyFadeAlpha(it) }
                                            .setListener(object : Animator.AnimatorListener {
                                                override fun onAnimationStart(animation: Animator) {}
                                                override fun onAnimationRepeat(animation: Animator) {}
                                                override fun onAnimationCancel(animation: Animator) {}
                                                override fun onAnimationEnd(animation: Animator) {
                                                    // With these layers GONE, the content is the only
                                                    // visible layer by the time the listener is called.
                                                    backView.visibility = View.GONE
                                                    confettiParentView.visibility = View.GONE
                                                    frontView.visibility = View.GONE
                                                    coverView.visibility = View.GONE
                                                    onOpenListener?.onGiftOpened()
                                                }
                                            })
                                            .start()
                                    }
                                })
                                .start()
                        }
                    }
                }.lparams(size, size, Gravity.CENTER)
            }
        }
    }

    /**
     * A child with the gift_content id, whether from XML or added in code, goes into contentView,
     * so it takes on the shrink and the animations; its index and params are dropped. Every other
     * child, including the layout built in init, is added normally, so contentView is read only
     * when the id matches.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == R.id.gift_content)
            contentView.addView(child)
        else super.addView(child, index, params)
    }

    /**
     * The gift gives the back and front drawables, and the cover receives the whole gift.
     */
    fun setGift(gift: Gift) {
        backView.imageResource = gift.back
        frontView.imageResource = gift.front
        coverView.setGift(gift)
    }

    fun setRibbon(ribbon: Ribbon) {
        coverView.setRibbon(ribbon)
    }

    /**
     * Called at the end of the fade stage, after every layer but the content has been set to GONE.
     */
    interface OnOpenListener {
        fun onGiftOpened()
    }
}
