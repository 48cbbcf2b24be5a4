/*
 * Anko DSL builders that create a FaceBalloonView, apply an optional theme and setup block, and
 * add it to the ViewManager.
 */
@file:JvmName("FaceBalloonViewKt")

package lv.zentabex.app.sections.galleries.viewer.views

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.faceBalloonView(theme: Int = 0): FaceBalloonView {
    return faceBalloonView(theme) {}
}
inline fun ViewManager.faceBalloonView(theme: Int = 0, init: FaceBalloonView.() -> Unit): FaceBalloonView {
    return ankoView({ FaceBalloonView(it) }, theme, init)
}
