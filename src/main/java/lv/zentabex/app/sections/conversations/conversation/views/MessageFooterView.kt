/*
 * Builds a one-row message footer with a status caption, a favourite icon, up to four reader
 * avatars and a "+N" reader counter. The child order and the side of each margin are chosen from
 * the reverse flag, read from the MessageFooterView styleable attributes, and every child starts
 * hidden. The setters then show or hide each child from data, and Glide loads the avatars.
 * setReverse rebuilds all children, so content must be set again after it; isEmpty tells the
 * caller whether anything is visible.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.setToolsVisibility
import lv.zentabex.app.views.BoundedLinearLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.textColor

class MessageFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var statusView: TextView
    private lateinit var favoriteView: ImageView
    /**
     * Exactly four avatar slots, filled in order from index 0; the last one gives way to
     * seenByOtherView when there are more than four readers.
     */
    private lateinit var seenByViews: Array<ImageView>
    private lateinit var seenByOtherView: TextView
    /**
     * When false, status and favourite come before the avatars; when true, they come after them in
     * mirrored order, with their margins on the opposite side.
     */
    private var reverse: Boolean = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MessageFooterView)
        // Read before buildLayout because the child order depends on it; it defaults to false when
        // the attribute is absent.
        this.reverse = ta.getBoolean(0, false)
        ta.recycle()
        buildLayout()
    }

    /**
     * Assigns every lateinit child, so it must run before any setter; both branches assign
     * statusView and favoriteView.
     */
    private fun buildLayout() = AnkoContext.createDelegate(this).apply {
        ankoView({ BoundedLinearLayout(it) }, theme = 0) {
            boundedHeight = dip(16)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            if (!reverse) {
                statusView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    textSize = 12f
                    textColor = ResourcesCompat.getColor(resources, R.color.caption, null)
                    includeFontPadding = false
                    setToolsText("vakar 22:20")
                    visibility = View.GONE
                    setToolsVisibility(View.VISIBLE)
                }.lparams {
                    rightMargin = dip(4)
                }
                favoriteView = imageView {
                    setImageSvgResource(R.drawable.ic_messages_favorite_active_small)
                    visibility = View.GONE
                    setToolsVisibility(View.VISIBLE)
                }.lparams(width = dip(16), height = dip(16)) {
                    rightMargin = dip(4)
                }
            }
            // Each slot starts hidden and stays so until setSeenByUsers reveals it.
            seenByViews = Array(4) {
                imageView {
                    backgroundResource = R.drawable.list_shape_blank_user_24
                    visibility = View.GONE
                    setToolsVisibility(View.VISIBLE)
                }.lparams(width = dip(16), height = dip(16)) {
                    leftMargin = dip(4)
                    rightMargin = dip(4)
                }
            }
            seenByOtherView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textSize = 10f
                textColor = ResourcesCompat.getColor(resources, R.color.white, null)
                backgroundResource = R.drawable.list_shape_blank_counter_24
                includeFontPadding = false
                setToolsText("+6")
                gravity = Gravity.CENTER
                visibility = View.GONE
                setToolsVisibility(View.VISIBLE)
            }.lparams(width = dip(16), height = dip(16)) {
                leftMargin = dip(4)
                rightMargin = dip(4)
            }
            if (reverse) {
                favoriteView = imageView {
                    setImageDrawable(
                        VectorDrawableCompat.create(resources, R.drawable.ic_messages_favorite_active_small, null)
                    )
                    visibility = View.GONE
                    setToolsVisibility(View.VISIBLE)
                }.lparams(width = dip(16), height = dip(16)) {
                    leftMargin = dip(4)
                }
                statusView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    textSize = 12f
                    textColor = ResourcesCompat.getColor(resources, R.color.caption, null)
                    includeFontPadding = false
                    setToolsText("vakar 22:20")
                    visibility = View.GONE
                    setToolsVisibility(View.VISIBLE)
                }.lparams {
                    leftMargin = dip(4)
                }
            }
        }
    }

    fun setStatusText(text: String?) {
        statusView.text = text
        // Null or empty text hides the caption so it takes no space.
        statusView.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setStatusTextColor(textColor: Int) {
        statusView.textColor = textColor
    }

    fun setFavorite(isFavorite: Boolean) {
        favoriteView.visibility = if (isFavorite) View.VISIBLE else View.GONE
    }

    fun setSeenByUsers(previewUsers: List<User>, readersCount: Int) {
        seenByViews.forEach { it.visibility = View.GONE }
        seenByOtherView.visibility = View.GONE
        // With more than four preview users only three avatars are used, leaving the fourth slot
        // free for the counter; for example, 6 users fill indexes 0..2.
        val itemsCount = if (previewUsers.size > 4) 3 else previewUsers.size
        // An empty list gives the empty range 0..-1, so nothing is loaded.
        for (i in 0..itemsCount.minus(1)) {
            seenByViews[i].visibility = View.VISIBLE
            Glide.with(context).load(previewUsers[i].image.icon).circleCrop().into(seenByViews[i])
        }
        // Example: 4 preview users with readersCount 6 first show four avatars, then the fourth is
        // hidden and the counter reads +3, so three faces plus +3 make six.
        if (readersCount > 4) {
            seenByViews.last().visibility = View.GONE
            seenByOtherView.visibility = View.VISIBLE
            seenByOtherView.text = "+${readersCount - 3}"
        }
    }

    /**
     * True only when every child is GONE, as it is right after construction or after setReverse.
     */
    fun isEmpty(): Boolean {
        return favoriteView.visibility == View.GONE &&
                statusView.visibility == View.GONE &&
                seenByViews.all { it.visibility == View.GONE } &&
                seenByOtherView.visibility == View.GONE
    }

    /**
     * Returns the text even while the status view is hidden.
     */
    fun getStatusText(): CharSequence {
        return statusView.text
    }

    /**
     * An unchanged value is ignored; otherwise the old children are dropped and replaced by fresh
     * hidden ones, so status, favourite and readers must be set again.
     */
    fun setReverse(reverse: Boolean) {
        if (this.reverse != reverse) {
            this.reverse = reverse
            removeAllViews()
            buildLayout()
        }
    }
}
