/*
 * Builds one ViewPager page per emoji tab, each a horizontal RecyclerView grid whose row and
 * column counts come from its measured size and the emoji_size dimension. Before the page draws,
 * the tab's emojis are split into page-sized blocks of rows, and buildPageGrid reorders each block
 * column by column so the horizontal layout shows them in reading order. Blank cells become
 * EmptyEmojiItem placeholders. A tap on an EmojiItem cell goes through dispatchEmojiClick to
 * onEmojiClickListener.
 */
package lv.zentabex.app.sections.common.picker.emoji

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.emoji.models.EmojiItem
import lv.zentabex.app.sections.common.picker.emoji.models.EmptyEmojiItem
import lv.zentabex.app.utils.OnPreDrawListener
import lv.zentabex.app.utils.addOnPreDrawListener
import lv.zentabex.app.utils.batch
import lv.zentabex.app.utils.filterEndNotNull
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import org.jetbrains.anko.UI
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalPadding
import kotlin.math.max

class EmojiPagerAdapter : PagerAdapter() {

    interface OnEmojiClickListener {
        fun onEmojiClick(emoji: EmojiTabs.Emoji)
    }

    /**
     * Set by the owner before pages are tapped; while null, taps are dropped.
     */
    var onEmojiClickListener: OnEmojiClickListener? = null

    override fun getCount(): Int {
        return EmojiTabs.getTabCount()
    }

    /**
     * instantiateItem returns the page view itself as the key object, so identity is a plain view
     * comparison.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any as View
    }

    /**
     * Cells that are not an EmojiItem, such as the blank placeholders, are ignored, so tapping
     * padding does nothing.
     */
    private fun dispatchEmojiClick(adapter: ComplexRecyclerViewAdapter, pagerAdapter: EmojiPagerAdapter, rv: RecyclerView, pos: Int, view: View) {
        val item = adapter.getItem(pos) as? EmojiItem ?: return
        pagerAdapter.onEmojiClickListener?.onEmojiClick(item.emoji)
    }

    private fun createPageView(pager: ViewPager, position: Int): View {
        return pager.context.UI {
            recyclerView {
                val emojiAdapter = ComplexRecyclerViewAdapter(pager.context)
                // The adapter is captured here, before it is attached below, so the click handler
                // can read the item behind the tapped position.
                ItemClickSupport.addTo(this).setOnItemClickListener { rv, pos, view ->
                    dispatchEmojiClick(emojiAdapter, this@EmojiPagerAdapter, rv, pos, view)
                }

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                adapter = emojiAdapter
                // With HORIZONTAL orientation the span count is the number of rows, and items fill
                // each column top to bottom before moving right.
                val layoutManager = GridLayoutManager(context, 4)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                addOnPreDrawListener(object : OnPreDrawListener<RecyclerView> {
                    override fun onPreDraw(view: RecyclerView) {
                        // Size without padding. For example, 200px of content height with a 48px
                        // emoji_size gives 4 rows; max keeps at least 1 when the view is smaller
                        // than one emoji.
                        val height = view.measuredHeight - view.paddingTop - view.paddingBottom
                        val width = view.measuredWidth - view.paddingLeft - view.paddingRight

                        val rows = max(1, height / context.dimen(R.dimen.emoji_size))
                        val cols = max(1, width / context.dimen(R.dimen.emoji_size))
                        layoutManager.spanCount = rows

                        // Rows of cols emojis are grouped into blocks of rows rows, and each block
                        // is transposed. With cols 3 and rows 2, the block [[1,2,3],[4,5,6]]
                        // becomes [1,4,2,5,3,6], which the two-span horizontal grid shows as 1 2 3
                        // over 4 5 6.
                        val emojis = EmojiTabs.getEmojis(position).asSequence()
                        val emojiBatches = emojis.batch(cols)
                        val modelGrid = emojiBatches.batch(rows).map { page ->
                            buildPageGrid(cols, rows, page)
                        }.flatten()

                        val models = modelGrid.toList().filterEndNotNull().map {
                            if (it != null) {
                                return@map EmojiItem(it)
                            }

                            // Each null cell gets a fresh temporary id from the adapter, so
                            // placeholders do not share ids.
                            return@map (EmptyEmojiItem(emojiAdapter.getTempId().toLong()))
                        }
                        // The first tab keeps only one screenful. With 8 columns and 4 rows, only
                        // the first 32 models are added.
                        if (position == 0) {
                            val recommendCount = cols * rows
                            emojiAdapter.items.addAll(models.take(recommendCount))
                        } else {
                            emojiAdapter.items.addAll(models)
                        }
                        emojiAdapter.notifyDataSetChanged()
                    }
                })

                this.layoutManager = layoutManager
                verticalPadding = dip(8)
                horizontalPadding = dip(6)
                clipToPadding = false
            }
        }.view
    }

    /**
     * Reorders a page of rows column by column, e.g. rows [[1, 2], [3, 4]] give [1, 3, 2, 4].
     * Missing cells become null.
     */
    private fun buildPageGrid(width: Int, height: Int, rows: List<List<EmojiTabs.Emoji?>>): List<EmojiTabs.Emoji?> {
        val uiGrid = mutableListOf<EmojiTabs.Emoji?>()
        repeat(width) { i ->
            val tempList = mutableListOf<EmojiTabs.Emoji?>()
            repeat(height) { j ->
                tempList += rows.getOrNull(j)?.getOrNull(i)
            }
            uiGrid.addAll(tempList)
        }
        return uiGrid
    }

    /**
     * The page view is simply removed. A page shown again is rebuilt from scratch by
     * instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page builder needs a ViewPager for its context, so any other container type throws
        // ClassCastException here.
        container as ViewPager
        return createPageView(container, position).also {
            container.addView(it)
        }
    }
}
