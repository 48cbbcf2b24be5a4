/*
 * Callback with no arguments for when a gift is removed.
 */
package lv.zentabex.app.sections.gifts.opener

interface OnGiftRemoveListener {
    fun onGiftRemoved()
}
