/*
 * Anko DSL builders that create an AttachmentView with the given theme and add it to any
 * ViewManager, with an optional init block.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.attachmentView(theme: Int = 0) = attachmentView(theme) {}
inline fun ViewManager.attachmentView(theme: Int = 0, init: AttachmentView.() -> Unit) =
        ankoView({ ctx: Context -> AttachmentView(ctx) }, theme, init)
