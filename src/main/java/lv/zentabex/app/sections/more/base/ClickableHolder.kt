/*
 * Binds a clickable menu entry's badge whenever its row is shown: displayView asks the subclass
 * for its badge TextView and passes it, with the held item, to setBadge, which forwards count,
 * selection and active flag to BadgeUtils.
 */
package lv.zentabex.app.sections.more.base

import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper

import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.more.OnMoreItemClickListener
import lv.zentabex.app.utils.BadgeUtils

abstract class ClickableHolder<T : ClickableItem>(
    open val item: T,
    protected open val listener: OnMoreItemClickListener
) : FlexibleHolder {

    /**
     * Overrides must call super, or the badge is never refreshed.
     */
    @CallSuper
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        setBadge(item, getBadgeView(rootView))
    }

    abstract fun getBadgeView(rootView: View): TextView

    protected open fun <T : ClickableItem> setBadge(item: T, badge: TextView) {
        BadgeUtils.displayBadge(badge, item.badge, item.isSelected, item.isBadgeActive)
    }

}
