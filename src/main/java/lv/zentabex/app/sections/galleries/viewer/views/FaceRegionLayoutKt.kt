/*
 * Anko DSL builders that create a FaceRegionView from a context, apply an optional theme and setup
 * block, and add it to the ViewManager.
 */
@file:JvmName("FaceRegionLayoutKt")

package lv.zentabex.app.sections.galleries.viewer.views

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.faceRegionView(theme: Int = 0): FaceRegionView {
    return faceRegionView(theme) {}
}
inline fun ViewManager.faceRegionView(theme: Int = 0, init: FaceRegionView.() -> Unit): FaceRegionView {
    return ankoView({ FaceRegionView(it) }, theme, init)
}
