/*
 * Anko DSL builders that add a GiftCoverView to a ViewManager, optionally running an init block on
 * it.
 */
@file:JvmName("GiftCoverViewKt")

package lv.zentabex.app.sections.gifts.views

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.giftCoverView(theme: Int = 0): GiftCoverView {
    return ankoView({ GiftCoverView(it) }, theme, {})
}

inline fun ViewManager.giftCoverView(theme: Int = 0, init: GiftCoverView.() -> Unit): GiftCoverView {
    return ankoView({ GiftCoverView(it) }, theme, init)
}
