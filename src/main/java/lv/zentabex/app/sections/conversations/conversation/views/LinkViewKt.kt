/*
 * Anko DSL builders that add a LinkView to any ViewManager, with an optional theme and an optional
 * init block.
 */
@file:JvmName("LinkViewKt")

package lv.zentabex.app.sections.conversations.conversation.views

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.linkView(theme: Int = 0): LinkView {
    return ankoView({ LinkView(it) }, theme) {}
}

inline fun ViewManager.linkView(theme: Int = 0, init: LinkView.() -> Unit): LinkView {
    return ankoView({ LinkView(it) }, theme, init)
}
