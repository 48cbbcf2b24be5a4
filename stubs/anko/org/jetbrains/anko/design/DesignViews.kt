// Stands in for Anko's design-library builders (org.jetbrains.anko.design); they build Material
// Components' AppBarLayout (whose children take AppBarLayout.LayoutParams) and FloatingActionButton.
package org.jetbrains.anko.design

import android.content.Context
import android.view.View
import android.view.ViewManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _AppBarLayout(ctx: Context) : AppBarLayout(ctx) {
    fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: AppBarLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = AppBarLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

/**
 * The theme is fixed at 0 here, whereas Anko's builder takes a theme argument.
 */
inline fun ViewManager.appBarLayout(init: _AppBarLayout.() -> Unit): AppBarLayout =
        ankoView({ _AppBarLayout(it) }, 0, init)

inline fun ViewManager.floatingActionButton(init: FloatingActionButton.() -> Unit): FloatingActionButton =
        ankoView({ FloatingActionButton(it) }, 0, init)
