/*
 * Anko builder that creates an EndlessRecyclerView, adds it to the receiving parent and applies
 * init.
 */
@file:JvmName("EndlessRecyclerViewKt")

package lv.zentabex.app.views

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.endlessRecyclerView(theme: Int = 0, init: EndlessRecyclerView.() -> Unit): EndlessRecyclerView = ankoView({ EndlessRecyclerView(it) }, theme, init)
