/*
 * Anko builders that create a ContentStateView, add it to the receiving parent and run a setup
 * block, which is empty in the short form.
 */
@file:JvmName("ContentStateViewKt")

package lv.zentabex.app.views

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.contentStateView(theme: Int = 0): ContentStateView = contentStateView(theme) {}
inline fun ViewManager.contentStateView(theme: Int = 0, init: ContentStateView.() -> Unit): ContentStateView = ankoView({ ContentStateView(it) }, theme, init)
