/*
 * Lays out one to four media tiles in a weighted LinearLayout grid and drives playback of the
 * first playable tile. setItems copies the list and picks a layout by item count. It records each
 * tile in views in the same order as items, then binds data, autoplay flags and click listeners by
 * index. onMeasure sizes the grid from the available width, using the single item's aspect ratio
 * or a square, and shrinks it to the bounded_width and bounded_height attributes. Each playable
 * tile is given the one player from the app component, and visibility changes pause it and later
 * resume it from the saved position.
 */
package lv.zentabex.app.misc.collage

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.items.CollageEmbedItem
import lv.zentabex.app.misc.collage.items.CollageGifItem
import lv.zentabex.app.misc.collage.items.CollageImageItem
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.misc.collage.items.CollageVideoItem
import lv.zentabex.app.misc.collage.views.CollageEmbedView
import lv.zentabex.app.misc.collage.views.CollageGifView
import lv.zentabex.app.misc.collage.views.CollageImageView
import lv.zentabex.app.misc.collage.views.CollageMoreView
import lv.zentabex.app.misc.collage.views.CollagePlayableView
import lv.zentabex.app.misc.collage.views.CollageVideoView
import lv.zentabex.app.utils.PlayableView
import lv.zentabex.app.utils.media.SingletonExoPlayer
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent

class CollageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PlayableView {

    /**
     * Items as last passed to setItems; setItems compares new input with this list to skip
     * rebuilding when nothing changed.
     */
    val items = mutableListOf<CollageItem>()
    private var maxWidth: Int = 0
    private var maxHeight: Int = 0
    /**
     * Total count the collage stands for, which may exceed items.size; the fourth slot then
     * becomes a more tile labelled with itemCount - 4.
     */
    private var itemCount: Int = 0
    private var itemClickListener: OnItemClickListener? = null
    private var moreClickListener: OnMoreClickListener? = null
    /**
     * Tile views in the same order as items, including those nested in the inner strip, so index i
     * binds to items[i]. Spacers and inner layouts are not stored here.
     */
    private val views = mutableListOf<View>()
    /**
     * Set only when the first playable tile was playing as the view was hidden; savedPosition then
     * holds the player position to restart from.
     */
    private var resumePending: Boolean = false
    private var savedPosition: Long = 0
    /**
     * Handed to every playable tile; pauseAndRemember reads its currentPosition.
     */
    private val exoPlayer: SingletonExoPlayer

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollageView)
            // A missing attribute gives 0, which means no limit.
            maxWidth = typedArray.getDimensionPixelSize(R.styleable.CollageView_bounded_width, 0)
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.CollageView_bounded_height, 0)
            typedArray.recycle()
        }

        // In the layout editor, fills the view with placeholder tiles so the designer shows the
        // four-tile shape.
        if (isInEditMode) {
            layoutPreview()
        }
        
        exoPlayer = App.instance.component.getExoPlayer()
    }

    /**
     * Zero width with a weight makes children of a horizontal LinearLayout share the width by
     * weight.
     */
    private fun horizontalLayoutParams(weight: Float) = LinearLayout.LayoutParams(0, matchParent, weight)

    /**
     * Builds the tile that stands for the remaining items; a null vertical leaves its layout
     * params unset.
     */
    private fun createMoreView(vertical: Boolean?, weight: Float): View {
        val collageMoreView = CollageMoreView(context)
        val attrs = TypedValue()
        collageMoreView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
        collageMoreView.foreground = ContextCompat.getDrawable(collageMoreView.context, attrs.resourceId)
        if (vertical != null) {
            collageMoreView.layoutParams = if (vertical) verticalLayoutParams(weight) else horizontalLayoutParams(weight)
        }
        return collageMoreView
    }

    private fun getPlayableViews() = views.filterIsInstance<CollagePlayableView>()

    /**
     * A 2dp gap, thin along the parent's orientation and stretched across it.
     */
    private fun createSpacer(vertical: Boolean): Space {
        val space = Space(context)
        val width = if (vertical) matchParent else context.dip(2)
        val height = if (vertical) context.dip(2) else matchParent
        space.layoutParams = ViewGroup.LayoutParams(width, height)
        return space
    }

    private fun verticalLayoutParams(weight: Float) = LinearLayout.LayoutParams(matchParent, 0, weight)

    /**
     * Picks the tile class from the item's runtime type, defaulting to an image tile, so the casts
     * in setItems match the item at the same index. A null vertical leaves layout params to the
     * caller, as layoutSingleItem does.
     */
    private fun createItemView(item: CollageItem, vertical: Boolean?, weight: Float): View {
        val view = when (item) {
            is CollageVideoItem -> CollageVideoView(context)
            is CollageEmbedItem -> CollageEmbedView(context)
            is CollageGifItem -> CollageGifView(context)
            else -> CollageImageView(context)
        }

        val attrs = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
        view.foreground = ContextCompat.getDrawable(view.context, attrs.resourceId)

        if (vertical != null) {
            view.layoutParams = if (vertical) verticalLayoutParams(weight) else horizontalLayoutParams(weight)
        }

        if (view is CollagePlayableView) {
            view.setPlayer(exoPlayer)
        }

        return view
    }

    /**
     * Two equal-weight tiles; if the first item is landscape they stack vertically, otherwise they
     * sit side by side.
     */
    private fun layoutTwoItems() {
        val vertical = items[0].isLandscape

        // |--|-|--|
        //
        //  ___
        // |___|
        //  ___
        // |___|

        orientation = if (vertical) VERTICAL else HORIZONTAL

        val item1 = createItemView(items[0], vertical, 1f)
        addView(item1)
        views.add(item1)

        addView(createSpacer(vertical))

        val item2 = createItemView(items[1], vertical, 1f)
        addView(item2)
        views.add(item2)
    }

    /**
     * Editor-only copy of the four-tile layout, using a placeholder image item and a card
     * background; tiles are not added to views, so nothing is bound or clickable.
     */
    private fun layoutPreview() {
        val item = CollageImageItem(0, Uri.EMPTY, Uri.EMPTY, 0, 0)
        val vertical = item.isLandscape

        // |-----|--|--|
        //       |  |  |
        //       |--|--|

        orientation = if (vertical) VERTICAL else HORIZONTAL

        val item1 = createItemView(item, vertical, 2f)
        addView(item1)
        backgroundColorResource = R.color.card_background

        addView(createSpacer(vertical))

        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = if (vertical) verticalLayoutParams(1f) else horizontalLayoutParams(1f)
        linearLayout.orientation = if (!vertical) VERTICAL else HORIZONTAL

        val item2 = createItemView(item, !vertical, 1f)
        linearLayout.addView(item2)
        item2.backgroundColorResource = R.color.card_background

        linearLayout.addView(createSpacer(!vertical))

        val item3 = createItemView(item, !vertical, 1f)
        linearLayout.addView(item3)
        item3.backgroundColorResource = R.color.card_background

        linearLayout.addView(createSpacer(!vertical))

        val item4 = createItemView(item, !vertical, 1f)
        linearLayout.addView(item4)
        item4.backgroundColorResource = R.color.card_background

        addView(linearLayout)
    }

    /**
     * Used for four or more items. The first tile has weight 2 against weight 1 for an inner
     * strip, so it gets about two thirds of the length, and the strip holds three tiles.
     */
    private fun layoutFourItems() {
        val vertical = items[0].isLandscape

        // |-----|--|--|--|
        //       |  |  |
        //       |--|--|--|

        orientation = if (vertical) VERTICAL else HORIZONTAL

        val item1 = createItemView(items[0], vertical, 2f)
        addView(item1)
        views.add(item1)

        addView(createSpacer(vertical))

        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = if (vertical) verticalLayoutParams(1f) else horizontalLayoutParams(1f)
        // The strip runs across the outer orientation, so its tiles split the short side.
        linearLayout.orientation = if (!vertical) VERTICAL else HORIZONTAL

        val item2 = createItemView(items[1], !vertical, 1f)
        linearLayout.addView(item2)
        views.add(item2)

        linearLayout.addView(createSpacer(!vertical))

        val item3 = createItemView(items[2], !vertical, 1f)
        linearLayout.addView(item3)
        views.add(item3)

        linearLayout.addView(createSpacer(!vertical))

        // The fourth slot shows items[3] only when itemCount is exactly 4; otherwise it becomes a
        // more tile. For example, four items with itemCount 9 give a more tile for 9 - 4 = 5.
        val item4 = if (itemCount == 4) createItemView(items[3], !vertical, 1f) else createMoreView(!vertical, 1f)
        linearLayout.addView(item4)
        views.add(item4)

        addView(linearLayout)
    }

    /**
     * A single tile fills the whole view; onMeasure derives its height from the item's aspect
     * ratio.
     */
    private fun layoutSingleItem() {
        val item = createItemView(items[0], null, 1f)
        item.layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        addView(item)
        views.add(item)
    }

    /**
     * The first tile takes half the length (weight 1 against the strip's weight 1), and the strip
     * splits the other half between two tiles.
     */
    private fun layoutThreeItems() {
        val vertical = items[0].isLandscape

        // |-----|
        // |-----|
        //
        //  --|--
        // |  |  |

        orientation = if (vertical) VERTICAL else HORIZONTAL

        val item1 = createItemView(items[0], vertical, 1f)
        addView(item1)
        views.add(item1)

        addView(createSpacer(vertical))

        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = if (vertical) verticalLayoutParams(1f) else horizontalLayoutParams(1f)
        linearLayout.orientation = if (!vertical) VERTICAL else HORIZONTAL

        val item2 = createItemView(items[1], !vertical, 1f)
        linearLayout.addView(item2)
        views.add(item2)

        linearLayout.addView(createSpacer(!vertical))

        val item3 = createItemView(items[2], !vertical, 1f)
        linearLayout.addView(item3)
        views.add(item3)

        addView(linearLayout)
    }

    /**
     * Only the first playable tile in views is checked. A tile that is not playing leaves
     * resumePending untouched, so showing the view again does not start playback.
     */
    private fun pauseAndRemember() {
        getPlayableViews().firstOrNull()?.let { view ->
            if (!view.isPlaying()) return@let
            resumePending = true
            savedPosition = exoPlayer.currentPosition
            view.pause()
        }
    }

    /**
     * Restarts the first playable tile at the saved position once, then clears the pending flag
     * and the position.
     */
    private fun resumeIfPaused() {
        if (resumePending) {
            getPlayableViews().firstOrNull()?.play(savedPosition)
            resumePending = false
            savedPosition = 0L
        }
    }

    /**
     * False when no playable tile exists.
     */
    override fun canPlay() = getPlayableViews().firstOrNull()?.isReady() ?: false

    override val view get() = this

    override val isPlaying get() = getPlayableViews().firstOrNull()?.isPlaying() ?: false

    /**
     * Width comes from the spec. Height follows the single item's aspect ratio, or equals the
     * width for any other count. For example, width 1080 with a 1600x900 item gives 1080 / 1.778 =
     * 607; with maxWidth 720 that becomes 720 by 404.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = if (items.size == 1) (width / (items[0].width / items[0].height.toFloat())).toInt()
        else MeasureSpec.getSize(widthMeasureSpec)

        // Each bound applies only when it is positive and smaller than the current size, and it
        // scales the other side by the same ratio to keep the shape.
        if (maxWidth in 1..width - 1) {
            height = height * maxWidth / width
            width = maxWidth
        }

        if (maxHeight in 1..height - 1) {
            width = width * maxHeight / height
            height = maxHeight
        }

        // Both sides are forced to EXACTLY, so children are measured against the computed box
        // whatever the parent asked for.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    /**
     * Hiding this view or an ancestor pauses the first playable tile and remembers its position;
     * showing it again resumes from there.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE) {
            resumeIfPaused()
        }
        else {
            pauseAndRemember()
        }
    }

    override fun pause() {
        getPlayableViews().firstOrNull()?.pause()
    }

    override fun play() {
        getPlayableViews().firstOrNull()?.play()
    }

    /**
     * Rebuilds only when the list differs by equality or itemCount changes, so repeated calls with
     * equal data keep the existing tiles and their playback.
     */
    fun setItems(items: List<CollageItem>, itemCount: Int = items.size) {
        if (this.items != items || this.itemCount != itemCount) {
            this.items.clear()
            this.items.addAll(items)
            this.itemCount = itemCount

            // Both the index list and the child views are cleared before laying out again, keeping
            // views aligned with items.
            views.clear()
            removeAllViews()

            // Sizes 1 to 3 get their own layouts. Anything larger uses the four-tile layout, which
            // reads only items[0] to items[3].
            if (this.items.isNotEmpty()) {
                when {
                    this.items.size == 1 -> layoutSingleItem()
                    this.items.size == 2 -> layoutTwoItems()
                    this.items.size == 3 -> layoutThreeItems()
                    else -> layoutFourItems()
                }
            }

            // Binds each tile to the item at the same index. Autoplay is asked for the first tile,
            // and for the second only when there are exactly two tiles, since && binds tighter
            // than ||.
            views.forEachIndexed { index, view ->
                val autoPlay = index == 0 || index == 1 && views.size == 2

                when (view) {
                    is CollageImageView -> view.setItem(this.items[index], autoPlay)
                    is CollageEmbedView -> view.setItem(this.items[index] as CollageEmbedItem, autoPlay)
                    is CollageVideoView -> view.setItem(this.items[index] as CollageVideoItem, autoPlay)
                    is CollageGifView -> view.setItem(this.items[index] as CollageGifItem, autoPlay)
                    is CollageMoreView -> view.setItem(this.items[index], itemCount - 4)
                }

                // When an item listener is already set, every tile, the more tile included,
                // reports its own item; the more listener below then replaces it on the more tile.
                itemClickListener?.let { onItemClickListener ->
                    view.setOnClickListener { onItemClickListener.onItemClick(this.items[index]) }
                }

                moreClickListener?.let { onMoreClickListener ->
                    if (view is CollageMoreView) {
                        view.setOnClickListener { onMoreClickListener.onMoreClick() }
                    }
                }
            }
        }
    }

    /**
     * Applies to existing tiles at once. More tiles are skipped when a more listener is set, so
     * that listener is not replaced. The lambda reads the field at click time.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener

        views.forEachIndexed { index, view ->
            if (view is CollageMoreView && moreClickListener != null) return@forEachIndexed
            view.setOnClickListener { itemClickListener?.onItemClick(items[index]) }
        }
    }

    /**
     * A later call replaces the listener. Existing more tiles are wired here, and tiles built
     * later are wired in setItems.
     */
    fun setOnMoreClickListener(onMoreClickListener: OnMoreClickListener) {
        moreClickListener = onMoreClickListener

        views.filterIsInstance<CollageMoreView>().forEach { moreView ->
            moreView.setOnClickListener { moreClickListener?.onMoreClick() }
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(collageItem: CollageItem)
    }

    fun interface OnMoreClickListener {
        fun onMoreClick()
    }
}
