/*
 * Anko builder extensions that add a UserImageViewKt to any view manager, with an optional theme
 * and init block.
 */
package lv.zentabex.app.views.image

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.userImageView(theme: Int = 0) = userImageView(theme) {}
inline fun ViewManager.userImageView(theme: Int = 0, init: UserImageViewKt.() -> Unit): UserImageViewKt {
    return ankoView({UserImageViewKt(it)}, theme, init)
}
