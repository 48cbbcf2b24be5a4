/*
 * Anko DSL builders that add a MessageFooterView to a ViewManager with the given theme; the second
 * builder also runs an init block on the new view.
 */
@file:JvmName("MessageFooterViewKt")

package lv.zentabex.app.sections.conversations.conversation.views

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.messageFooterView(theme: Int = 0): MessageFooterView {
    return ankoView({ MessageFooterView(it) }, theme) {}
}

fun ViewManager.messageFooterView(theme: Int = 0, init: MessageFooterView.() -> Unit): MessageFooterView {
    return ankoView({ MessageFooterView(it) }, theme, init)
}
