package lv.zentabex.app.utils.text.clickable

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import kotlin.jvm.JvmStatic
import lv.zentabex.app.sections.payment.PaymentActivity

/**
 * Text that opens the payment screen of a paid service (a PaymentActivity service id), e.g. a
 * hidden visitor's name that only the paid service reveals.
 */
class ClickablePayment(private val service: String) : Clickable() {

    override fun onClick(context: Context) {
        PaymentActivity.open(context, service, 0)
    }

    companion object {
        @JvmStatic
        fun wrap(title: String, service: String): SpannableStringBuilder {
            return SpannableStringBuilder(title).apply {
                setSpan(ClickablePayment(service), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
