/*
 * Receives the child gift fragment detached after a gift opens.
 */
package lv.zentabex.app.sections.gifts.opener

import lv.zentabex.app.sections.gifts.opener.gifts.BaseGiftFragment

interface OnGiftOpenListener {
    fun onGiftOpened(giftFragment: BaseGiftFragment)
}
