@file:JvmName("GiftViewKt")

package lv.zentabex.app.sections.gifts.views

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**
 * A gift with a ribbon and animation.
 */
inline fun ViewManager.giftView(theme: Int = 0) = giftView(theme) {}

/**
 * A gift with a ribbon and animation.
 */
inline fun ViewManager.giftView(theme: Int = 0, init: GiftView.() -> Unit): GiftView {
    // Builds the view, runs init on it and adds it to this parent.
    return ankoView({ GiftView(it) }, theme, init)
}
