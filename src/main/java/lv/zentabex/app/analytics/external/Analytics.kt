/*
 * Offers the app's analytics calls and forwards each one to FirebaseAnalytics. Most methods pass
 * their input straight through. logSelectContent turns an item's event type number into a content
 * name through CONTENT_TYPES and drops items it cannot map. The two purchase methods convert cent
 * amounts into currency units and log an add-to-cart event followed by a purchase event.
 */
package lv.zentabex.app.analytics.external

import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.payment.models.Amount
import lv.zentabex.app.sections.payment.models.Method

object Analytics {
    @JvmStatic
    fun logBlogPostAdded() {
        FirebaseAnalytics.logBlogPostAdded()
    }

    @JvmStatic
    fun logFrameAdded(frameId: Int) {
        FirebaseAnalytics.logFrameAdded(frameId)
    }

    @JvmStatic
    fun logFriendInvitation() {
        FirebaseAnalytics.logFriendInvitation()
    }

    @JvmStatic
    fun logGalleryAdded() {
        FirebaseAnalytics.logGalleryAdded()
    }

    @JvmStatic
    fun logGiftSent() {
        FirebaseAnalytics.logGiftSent()
    }

    @JvmStatic
    fun logLogin(successful: Boolean = true) {
        FirebaseAnalytics.logLogin(successful)
    }

    @JvmStatic
    fun logMessageSent() {
        FirebaseAnalytics.logMessageSent()
    }

    @JvmStatic
    fun logPicstudioWebOpen() {
        FirebaseAnalytics.logPicstudioWebOpen()
    }

    @JvmStatic
    fun logProfileEdit() {
        FirebaseAnalytics.logProfileEdit()
    }

    @JvmStatic
    fun logSayPostAdded() {
        FirebaseAnalytics.logSayPostAdded()
    }

    @JvmStatic
    fun logSearch(term: String) {
        FirebaseAnalytics.logSearch(term)
    }

    @JvmStatic
    fun logSelectContent(item: Item) {
        // An item without an event or type logs nothing.
        val typeId = item.event?.type?.toInt() ?: return
        // Type numbers not in the map, such as 4, are also dropped silently.
        val type = CONTENT_TYPES[typeId] ?: return
        FirebaseAnalytics.logSelectContent(type, item.id.toLong())
    }

    @JvmStatic
    fun logServicePurchase(service: String, price: Int) {
        // Price is in cents, so 1250 becomes 12.5; the short overloads then record it in EUR.
        val value = price / 100.0
        // The raw service id becomes the item id and the looked-up name becomes the item name.
        val serviceName = PaymentActivity.getServiceNameOrDefault(App.getInstance(), service)
        FirebaseAnalytics.logAddToCart(service, serviceName, value)
        FirebaseAnalytics.logEcommercePurchase(value)
    }

    @JvmStatic
    fun logTopicAdded() {
        FirebaseAnalytics.logTopicAdded()
    }

    @JvmStatic
    fun logViewSearchResults(term: String) {
        FirebaseAnalytics.logViewSearchResults(term)
    }

    @JvmStatic
    fun logWalletTopup(transactionId: Int, amount: Amount, paymentMethod: Method) {
        val currency = amount.currency.id()
        // Converting to Double before dividing keeps the fraction: 999 cents becomes 9.99.
        val value = amount.cents.toDouble() / 100
        val method = paymentMethod.id
        // The item id and name are fixed, while the currency comes from the amount instead of the
        // EUR default.
        FirebaseAnalytics.logAddToCart("wallet", "wallet top-up", value, currency)
        FirebaseAnalytics.logEcommercePurchase(
            transactionId = transactionId.toString(),
            currency = currency,
            method = method,
            value = value
        )
    }

    /**
     * Several numbers share a name (1, 8 and 97 map to gallery; 9 and 98 to profile_picture), so a
     * logged name does not identify the source number.
     */
    @JvmField
    val CONTENT_TYPES = mapOf(
        21 to "biz_magazine",
        19 to "biz_poll",
        77 to "d",
        12 to "event",
        95 to "event_attending",
        24 to "friend",
        3 to "groups",
        96 to "groups_auto",
        79 to "groups_member",
        1 to "gallery",
        97 to "gallery",
        8 to "gallery",
        38 to "kino",
        44 to "kino_check",
        2 to "post",
        9 to "profile_picture",
        98 to "profile_picture",
        5 to "rate",
        22 to "relationship",
        89 to "say_pic",
    )
}
