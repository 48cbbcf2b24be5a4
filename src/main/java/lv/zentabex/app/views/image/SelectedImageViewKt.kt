/*
 * Anko builder extensions that add a SelectedImageView to any view manager; the shorter form
 * passes an empty init block.
 */
package lv.zentabex.app.views.image

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.selectedImageView(theme: Int = 0) = selectedImageView(theme) {}
inline fun ViewManager.selectedImageView(theme: Int = 0, init: SelectedImageView.() -> Unit):
        SelectedImageView {
    return ankoView({ SelectedImageView(it) }, theme, init)
}
