/*
 * Lets an implementer pick its app bar elevation; each enum value carries an animator resource id.
 */
package lv.zentabex.app.sections.common.base.functional.fragment

import lv.zentabex.app.R

interface CustomAppBarElevation {

    val appBarElevation: AppBarElevation

    enum class AppBarElevation(val id: Int) {
        ZERO(R.animator.appbar_zero_elevation),
        MATERIAL(R.animator.appbar_material_elevation)
    }
}
