/*
 * Window helpers: a bitmask test on the window's layout flags, and a switch between a dark and a
 * light navigation bar. The switch first sets the window flags so the bar color applies, then
 * picks a color and the light-bar bit for the decor view.
 */
package lv.zentabex.app.utils.extensions

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.app.R

fun Window.isFlagSet(flag: Int): Boolean {
    // True only if every bit of flag is set, e.g. flag 0x3 with flags 0x1 gives false.
    return (attributes.flags and flag) == flag
}

/**
 * SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26, hence the annotation.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun AppCompatActivity.setNavigationBarTheme(theme: NavigationBarTheme) {
    window.apply {
        // navigationBarColor only shows when the bar is not translucent and the window draws
        // system bar backgrounds.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
    val decorView = window.decorView
    val (color, visibilityFlags) = when (theme) {
        // DARK clears only the light-bar bit, giving light icons on black; LIGHT sets it for dark
        // icons on white, and other visibility bits are kept.
        NavigationBarTheme.DARK -> Pair(
            ResourcesCompat.getColor(resources, R.color.black, null),
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        )
        NavigationBarTheme.LIGHT -> Pair(
            ResourcesCompat.getColor(resources, R.color.white, null),
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        )
    }
    window.navigationBarColor = color
    decorView.systemUiVisibility = visibilityFlags
}
