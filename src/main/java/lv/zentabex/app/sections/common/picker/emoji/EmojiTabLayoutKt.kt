/*
 * Anko DSL builders that create an EmojiTabLayout and add it to the enclosing view manager, with
 * an optional init block.
 */
@file:JvmName("EmojiTabLayoutKt")

package lv.zentabex.app.sections.common.picker.emoji

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.emojiTabLayout(theme: Int = 0) = emojiTabLayout(theme) {}
inline fun ViewManager.emojiTabLayout(theme: Int = 0, init: EmojiTabLayout.() -> Unit) = ankoView({ EmojiTabLayout(it) }, theme, init)
