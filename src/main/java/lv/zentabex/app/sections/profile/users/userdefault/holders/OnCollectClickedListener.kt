/*
 * A single-method callback the game holder calls when its image is tapped to collect.
 */
package lv.zentabex.app.sections.profile.users.userdefault.holders

fun interface OnCollectClickedListener {
    fun onCollect()
}
