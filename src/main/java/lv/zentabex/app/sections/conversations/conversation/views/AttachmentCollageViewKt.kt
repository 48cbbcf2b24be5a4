/*
 * Anko DSL builders that add an AttachmentCollageView to any ViewManager, plus a write-only
 * attachmentBackgroundColor property that forwards to setAttachmentBackgroundColor. Reading the
 * property throws AnkoException.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.view.ViewManager

import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.custom.ankoView

/**
 * Delegates to the builder below with an empty init block.
 */
inline fun ViewManager.attachmentCollageView(theme: Int = 0) =
    attachmentCollageView(theme) {}

inline fun ViewManager.attachmentCollageView(theme: Int = 0, init: AttachmentCollageView.() -> Unit) =
    ankoView({ ctx: Context -> AttachmentCollageView(ctx) }, theme, init)

var AttachmentCollageView.attachmentBackgroundColor: Int
    get() {
        throw AnkoException("'attachmentBackgroundColor' property does not have a getter")
    }
    set(v) {
        setAttachmentBackgroundColor(v)
    }
