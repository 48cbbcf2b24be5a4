// Stands in for Anko's appcompat-v7 toolbar builder and container (org.jetbrains.anko.appcompat.v7);
// the toolbar is androidx appcompat's Toolbar, whose children take Toolbar.LayoutParams.
package org.jetbrains.anko.appcompat.v7

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.appcompat.widget.Toolbar
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _Toolbar(ctx: Context) : Toolbar(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, gravity: Int, init: Toolbar.LayoutParams.() -> Unit = {}): T {
        layoutParams = Toolbar.LayoutParams(width, height, gravity).apply(init)
        return this
    }
}

inline fun ViewManager.toolbar(init: _Toolbar.() -> Unit): Toolbar = ankoView({ _Toolbar(it) }, 0, init)
