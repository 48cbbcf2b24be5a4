/*
 * Sets an app bar's elevation by loading the state-list animator resource named by the elevation's
 * id, replacing the current animator.
 */
package lv.zentabex.app.utils.extensions

import android.animation.AnimatorInflater
import com.google.android.material.appbar.AppBarLayout
import lv.zentabex.app.sections.common.base.functional.fragment.CustomAppBarElevation

fun AppBarLayout.actuallySetElevation(elevation: CustomAppBarElevation.AppBarElevation) {
    stateListAnimator = AnimatorInflater.loadStateListAnimator(this.context, elevation.id)
}
