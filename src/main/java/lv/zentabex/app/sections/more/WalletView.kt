/*
 * Text view that shows a wallet balance given in hundredths of the displayed unit. Every
 * constructor chains to the three-argument one, which centres the text vertically and starts at
 * zero.
 */
package lv.zentabex.app.sections.more

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import lv.zentabex.app.R

class WalletView: TextView {

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        setGravity(Gravity.CENTER_VERTICAL)
        setAmount(0)
    }

    fun setAmount(amount: Int) {
        // Dividing by 100f turns 1250 into 12.5 before it is formatted into the string.
        setText(context.getString(R.string.payment_your_wallet_amount, amount / 100f))
    }

    companion object
}
