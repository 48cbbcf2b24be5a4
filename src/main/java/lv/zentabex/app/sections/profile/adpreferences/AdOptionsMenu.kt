package lv.zentabex.app.sections.profile.adpreferences

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import lv.zentabex.app.R

fun createAdMenu(
    anchor: View,
    adId: Int
): PopupMenu {
    // With no callback, the resulting menu holds only the "why" item.
    return createAdMenu(anchor, adId, "cpm", null)
}

fun createAdMenu(
    anchor: View,
    adId: Int,
    displayReason: String,
    onAdClose: (() -> Unit)?
): PopupMenu {
    return createAdMenu(anchor, adId, displayReason, R.string.dialog_close_button, onAdClose)
}

fun createAdMenu(
    anchor: View,
    adId: Int,
    displayReason: String,
    @StringRes closeLabelRes: Int,
    onAdClose: (() -> Unit)?
): PopupMenu {
    val context = anchor.context
    val menu = PopupMenu(context, anchor)
    // The close item is added before the "why" item, so it is listed first when present.
    if (onAdClose != null) {
        menu.menu.addCloseItem(closeLabelRes, onAdClose)
    }
    addWhyMenuItem(context!!, menu.menu, adId, displayReason)
    // Clicking the anchor opens the menu. This replaces any click listener set on the anchor
    // earlier, and the anchor is then shown even if it was hidden.
    anchor.setOnClickListener { menu.show() }
    anchor.isVisible = true
    return menu
}

fun addCloseMenuItem(menu: PopupMenu, @StringRes closeLabelRes: Int, callback: () -> Unit): MenuItem =
    menu.menu.addCloseItem(closeLabelRes, callback)

private fun Menu.addCloseItem(@StringRes closeLabelRes: Int, callback: () -> Unit): MenuItem =
    add(Menu.NONE, View.generateViewId(), 0, closeLabelRes).apply {
        // Returning true marks the click as consumed after the callback runs.
        setOnMenuItemClickListener {
            callback()
            true
        }
    }

fun addWhyMenuItem(
    context: Context,
    menu: Menu,
    adId: Int,
    displayReason: String
): MenuItem = menu.add(Menu.NONE, View.generateViewId(), 0, R.string.ads_why_am_i_seeing).apply {
    setOnMenuItemClickListener {
        openTargetingInfo(context, adId, displayReason)
        true
    }
}

private fun openTargetingInfo(context: Context, adId: Int, displayReasonType: String) {
    TargetingInfoActivity.start(context, adId, displayReasonType)
}
