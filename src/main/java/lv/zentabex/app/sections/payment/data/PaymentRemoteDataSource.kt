/*
 * Builds the payment API requests and wraps each one in an ApiSingle, returning a Single typed by
 * the expected response. Each call issues a single request with no caching, threading or retries.
 * PaymentRepository adds schedulers, caching and status polling on top of these calls.
 */
package lv.zentabex.app.sections.payment.data

import io.reactivex.Single
import lv.zentabex.api.services.BuyCredits
import lv.zentabex.api.services.GetOrderStatus
import lv.zentabex.api.services.GetPurchaseOptions
import lv.zentabex.api.services.Payment
import lv.zentabex.api.services.select.PaymentReSelect
import lv.zentabex.api.services.struct.BuyCreditsRe
import lv.zentabex.api.services.struct.GetOrderStatusRe
import lv.zentabex.api.services.struct.PaymentRe
import lv.zentabex.api.services.struct.PurchaseOptions
import lv.zentabex.app.data.remote.api.rx.ApiSingle

class PaymentRemoteDataSource {
    fun getPaymentInfo(): Single<PaymentRe> =
        ApiSingle<PaymentRe>(Payment().apply {
            addSelect(PaymentReSelect().all())
            service = "visitors"
        })

    fun getPurchaseOptions(): Single<PurchaseOptions> =
        ApiSingle<PurchaseOptions>(GetPurchaseOptions())

    /**
     * cents is sent unchanged as price, so an amount of 4.99 in the chosen currency is passed as
     * 499.
     */
    fun buyCredits(
        currency: String,
        cents: Int,
        saveCard: Boolean,
        type: String,
        userCountry: String
    ): Single<BuyCreditsRe> =
        ApiSingle<BuyCreditsRe>(BuyCredits().apply {
            this.currency = currency
            price = cents
            // returnUrl is always sent as null, because buyCredits takes no parameter for it.
            returnUrl = null
            this.saveCard = saveCard
            this.type = type
            this.userCountry = userCountry
        })

    fun getOrderStatus(id: Int): Single<GetOrderStatusRe> =
        ApiSingle<GetOrderStatusRe>(GetOrderStatus().apply {
            transactionId = id
        })
}
