/*
 * Switches bottom navigation labels between automatic visibility when shift mode is enabled and
 * always-shown labels when disabled.
 */
package lv.zentabex.app.utils.extensions

import android.annotation.SuppressLint
import com.google.android.material.bottomnavigation.BottomNavigationView

@SuppressLint("RestrictedApi")
@Suppress("unused")
fun BottomNavigationView.enableShiftMode(enable: Boolean) {
    labelVisibilityMode = if (enable) {
        BottomNavigationView.LABEL_VISIBILITY_AUTO
    } else {
        BottomNavigationView.LABEL_VISIBILITY_LABELED
    }
}
