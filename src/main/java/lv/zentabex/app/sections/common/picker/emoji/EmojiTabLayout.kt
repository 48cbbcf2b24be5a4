/*
 * Emoji category tabs: a scrollable TabLayout that, while a tab is added, asks the listener for
 * that position's tab and gives it a custom image view built with Anko. It shows the tab's SVG
 * icon and uses the orange color as its selected color. Set the listener before any tab is added.
 * Tabs added while it is null keep TabLayout's default view.
 */
package lv.zentabex.app.sections.common.picker.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.views.image.SelectedImageView
import org.jetbrains.anko.UI
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip

@Suppress("ViewConstructor")
class EmojiTabLayout @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : TabLayout(context, attributeSet, defStyle) {

    var emojiTabListener : EmojiTabListener? = null

    init {
        // Scrollable mode lets the tabs run past the layout's width and scroll, instead of being
        // squeezed to fit.
        tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // With no listener set, this block is skipped and the tab is still added below with no
        // custom view.
        emojiTabListener?.let { listener ->
            listener.getEmojiTab(position)?.let { emojiTab ->
                val tabLayout = context.UI {
                    ankoView({ SelectedImageView(it) }, theme = 0) {
                        // Each icon cell is 40 by 48 dip, with the icon centered inside and never
                        // scaled up past its own size.
                        layoutParams = ViewGroup.LayoutParams(dip(40), dip(48))
                        selectedColor = ResourcesCompat.getColor(resources, R.color.zentabex_orange, null)
                        setImageSvgResource(emojiTab.svgResource)
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }
                }

                tab.customView = tabLayout.view
            }
        }
        // The tab is always handed on, whether or not a custom view was attached.
        super.addTab(tab, position, setSelected)
    }

    interface EmojiTabListener {
        fun getEmojiTab(position: Int) : EmojiTabs.Tab
    }
}
