/*
 * Shows a count badge on each tab by asking a listener for each tab's count. addTab fills the
 * badge when a tab is added, and notifyBadgesChanged refills it for every tab, so the listener
 * should be set before tabs are added.
 */
package lv.zentabex.app.utils.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewManager
import com.google.android.material.tabs.TabLayout
import lv.zentabex.app.databinding.BadgeTabViewBinding
import org.jetbrains.anko.internals.AnkoInternals

class BadgeTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {

    interface BadgeTabListener {
        fun getBadgeCount(position: Int): Int
    }

    var badgeTabListener: BadgeTabListener? = null

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        val binding = BadgeTabViewBinding.inflate(LayoutInflater.from(context), this, false)

        binding.text.text = tab.text
        binding.badge.visibility = View.GONE
        // With a null listener, or a count of zero or less, the badge stays hidden. A count of 7
        // shows "7", and 100 or more, such as 250, shows "99+".
        badgeTabListener?.getBadgeCount(position)?.also {
            if (it > 0) {
                binding.badge.text = if (it < 100) it.toString() else "99+"
                binding.badge.visibility = View.VISIBLE
            }
        }

        tab.customView = binding.root

        super.addTab(tab, position, setSelected)
    }

    fun notifyBadgesChanged() {
        // With no tabs the range 0..-1 is empty and nothing runs. A tab without a custom view
        // gives a null binding and is skipped, but its index still matches its position.
        IntRange(0, tabCount-1).map { getTabAt(it)?.customView }
                .map { if (it != null) BadgeTabViewBinding.bind(it) else null }
                .forEachIndexed { index, binding ->
                    binding?.badge?.visibility = View.GONE
                    badgeTabListener?.getBadgeCount(index)?.also {
                        if (it > 0) {
                            binding?.badge?.text = if (it < 100) it.toString() else "99+"
                            binding?.badge?.visibility = View.VISIBLE
                        }
                    }
                }
    }

}

fun ViewManager.badgeTabLayout(theme: Int = 0) = badgeTabLayout(theme) {}
inline fun ViewManager.badgeTabLayout(theme: Int = 0, init: BadgeTabLayout.() -> Unit): BadgeTabLayout {
    // The theme wraps the parent's context, and init runs before the layout is added to the
    // parent.
    val ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val layout = BadgeTabLayout(ctx)
    layout.init()
    AnkoInternals.addView(this, layout)
    return layout
}
