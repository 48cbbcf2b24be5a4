@file:JvmName("AttendButtonKt")

package lv.zentabex.app.sections.events.views

import android.view.ViewManager

import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.attendButton(theme: Int = 0) = attendButton(theme) {}

/**
 * Creates an [AttendButton] with the given theme, applies [init] to it and adds it to this view manager.
 */
inline fun ViewManager.attendButton(theme: Int = 0, init: AttendButton.() -> Unit): AttendButton {
    // A theme of 0 leaves the parent context unwrapped.
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val button = AttendButton(context)
    // init runs before the view is added, so the caller's setup is in place when it is attached.
    button.init()
    AnkoInternals.addView(this, button)
    return button
}
