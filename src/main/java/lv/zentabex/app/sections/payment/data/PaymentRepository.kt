/*
 * Wraps the payment remote source in RxJava Observables and keeps the last payment info and
 * purchase options in memory. Both cached reads go through buildObservable from BaseRepository
 * with a Policy, and every stream passes through schedulers(). startTransaction turns a buyCredits
 * response into a Transaction. completeTransaction then polls the order status, resubscribing 5
 * seconds after each response. It emits only the first completed status and clears
 * cachedPaymentInfo when the stream ends.
 */
package lv.zentabex.app.sections.payment.data

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import lv.zentabex.api.services.struct.BuyCreditsRe
import lv.zentabex.api.services.struct.GetOrderStatusRe
import lv.zentabex.api.services.struct.PaymentRe
import lv.zentabex.api.services.struct.PurchaseOptions
import lv.zentabex.app.data.BaseRepository
import lv.zentabex.app.sections.payment.models.PaymentInfo
import lv.zentabex.app.sections.payment.models.Transaction
import lv.zentabex.app.utils.rx.schedulers

class PaymentRepository(
    private val remote: PaymentRemoteDataSource
) : BaseRepository() {
    /**
     * Volatile so that a value written on one thread, such as by a stream callback or
     * invalidateCaches, is seen by reads on another.
     */
    @Volatile
    private var cachedPaymentInfo: PaymentRe? = null

    @Volatile
    private var cachedPurchaseOptions: PurchaseOptions? = null

    private fun getPaymentInfoObservable(): Observable<PaymentRe> =
        remote.getPaymentInfo()
            .toObservable()
            .compose(schedulers())

    private fun getPurchaseOptionsObservable(): Observable<PurchaseOptions> =
        remote.getPurchaseOptions()
            .toObservable()
            .compose(schedulers())

    /**
     * Passes buildObservable the current cache, the network fetch and callbacks to store a result
     * or clear the cache; the choice between them follows policy.
     */
    private fun getCachedPaymentInfo(policy: Policy): Observable<PaymentRe> =
        buildObservable(
            cachedPaymentInfo,
            getPaymentInfoObservable(),
            { cachedPaymentInfo = it },
            { cachedPaymentInfo = null },
            policy
        )

    /**
     * Credits may be null in the response, so the stream carries Int?.
     */
    fun getAvailableCredits(policy: Policy = Policy.CACHED): Observable<Int?> =
        getCachedPaymentInfo(policy)
            .map(PaymentRe::credits)

    fun getPurchaseOptions(policy: Policy = Policy.CACHED): Observable<PurchaseOptions> =
        buildObservable(
            cachedPurchaseOptions,
            getPurchaseOptionsObservable(),
            { cachedPurchaseOptions = it },
            { cachedPurchaseOptions = null },
            policy
        )

    fun invalidateCaches() {
        cachedPaymentInfo = null
        cachedPurchaseOptions = null
    }

    /**
     * Keeps only the id, narrowed with toInt, and the payment URL from the purchase response.
     */
    private fun toTransaction(re: BuyCreditsRe): Transaction =
        Transaction(
            re.transactionId.toInt(),
            re.transactionUrl
        )

    fun startTransaction(paymentInfo: PaymentInfo): Observable<Transaction> =
        remote.buyCredits(
            currency = paymentInfo.amount.currency.id(),
            cents = paymentInfo.amount.cents,
            saveCard = paymentInfo.saveCard,
            type = paymentInfo.method.id,
            userCountry = paymentInfo.country.id
        )
            .toObservable()
            .map(::toTransaction)
            .compose(schedulers())

    /**
     * Copies only completed and ok onto the transaction and keeps its id and URL.
     */
    private fun applyOrderStatus(transaction: Transaction, re: GetOrderStatusRe): Transaction =
        transaction.copy(
            completed = re.completed,
            ok = re.ok
        )

    // Polls the order status every 5 seconds until the order is completed
    fun completeTransaction(transaction: Transaction): Observable<Transaction> =
        remote.getOrderStatus(transaction.id)
            .toObservable()
            .repeatWhen { it.delay(5, TimeUnit.SECONDS) }
            .takeUntil(GetOrderStatusRe::completed)
            .filter(GetOrderStatusRe::completed)
            .map { applyOrderStatus(transaction, it) }
            .doFinally { cachedPaymentInfo = null }
            .compose(schedulers())
}
