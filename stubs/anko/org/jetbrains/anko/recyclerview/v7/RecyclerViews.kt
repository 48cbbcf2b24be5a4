// Stands in for Anko's recyclerview-v7 builder (org.jetbrains.anko.recyclerview.v7); the view it
// builds is androidx's RecyclerView.
package org.jetbrains.anko.recyclerview.v7

import android.view.ViewManager
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.recyclerView(init: RecyclerView.() -> Unit): RecyclerView =
        ankoView({ RecyclerView(it) }, 0, init)
