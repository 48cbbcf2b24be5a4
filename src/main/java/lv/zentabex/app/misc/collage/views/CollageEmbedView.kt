/*
 * Shows an embed item as its preview image with a centered play icon drawn over it, passing each
 * item straight to the image child.
 */
package lv.zentabex.app.misc.collage.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.items.CollageEmbedItem
import lv.zentabex.app.utils.extensions.setImageSvgResource

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent

class CollageEmbedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView: CollageImageView

    private val playButton: ImageView

    init {
        // Added first, so this full-size image sits beneath the play icon.
        imageView = ankoView({ CollageImageView(it) }, 0) {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        }

        playButton = imageView {
            // 54dp square, centered in the frame regardless of its size.
            layoutParams = FrameLayout.LayoutParams(dip(54), dip(54), Gravity.CENTER)
            setImageSvgResource(R.drawable.player_controls_play)
        }
    }

    /**
     * Only the preview is shown; isLarge goes to the image view unchanged.
     */
    fun setItem(item: CollageEmbedItem, isLarge: Boolean) {
        imageView.setItem(item, isLarge)
    }

}
