// Stands in for Anko's cardview-v7 builder and container (org.jetbrains.anko.cardview.v7); the
// card is androidx's CardView.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.ViewManager
import androidx.cardview.widget.CardView
import org.jetbrains.anko.custom.ankoView

open class _CardView(ctx: Context) : CardView(ctx)

inline fun ViewManager.cardView(init: _CardView.() -> Unit): CardView = ankoView({ _CardView(it) }, 0, init)
