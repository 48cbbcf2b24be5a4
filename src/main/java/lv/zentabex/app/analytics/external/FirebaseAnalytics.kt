/*
 * Sends events to the Firebase Analytics SDK. Each method builds an optional parameter Bundle and
 * logs one event under either a standard SDK event name or a custom string; events without
 * parameters pass null. Members are internal, so callers outside the module go through Analytics.
 * The shorter overloads of logAddToCart and logEcommercePurchase fill in EUR as the currency, and
 * the longer ones add only the parameters they are given.
 */
package lv.zentabex.app.analytics.external

import android.os.Bundle
import lv.zentabex.app.App
import com.google.firebase.analytics.FirebaseAnalytics as FirebaseAnalyticsSdk

object FirebaseAnalytics {
    private fun getAnalytics(): FirebaseAnalyticsSdk {
        // Looked up on every event instead of cached; the SDK returns its shared instance for the
        // App context.
        return FirebaseAnalyticsSdk.getInstance(App.getInstance())
    }

    @JvmStatic
    internal fun logAddToCart(itemId: String, itemName: String, value: Double) {
        this.logAddToCart(itemId, itemName, value, "EUR")
    }

    @JvmStatic
    internal fun logAddToCart(itemId: String, itemName: String, value: Double, currency: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalyticsSdk.Param.ITEM_ID, itemId)
            putString(FirebaseAnalyticsSdk.Param.ITEM_NAME, itemName)
            // Currency is always sent, EUR when the short overload was used.
            putString(FirebaseAnalyticsSdk.Param.CURRENCY, currency)
            putDouble(FirebaseAnalyticsSdk.Param.VALUE, value)
        }
        getAnalytics().logEvent(FirebaseAnalyticsSdk.Event.ADD_TO_CART, bundle)
    }

    @JvmStatic
    internal fun logBlogPostAdded() {
        getAnalytics().logEvent("blog_post_added", null)
    }

    @JvmStatic
    internal fun logEcommercePurchase(value: Double) {
        this.logEcommercePurchase(currency = "EUR", value = value)
    }

    @JvmStatic
    internal fun logEcommercePurchase(
        transactionId: String? = null,
        currency: String,
        method: String? = null,
        value: Double,
    ) {
        val bundle = Bundle().apply {
            // Transaction id and method go in only when non-null, so the EUR overload logs just
            // currency and value.
            transactionId?.let { putString(FirebaseAnalyticsSdk.Param.TRANSACTION_ID, it) }
            putString(FirebaseAnalyticsSdk.Param.CURRENCY, currency)
            // A custom key rather than an SDK constant, so it shows as a separate parameter in
            // reports.
            method?.let { putString("method", it) }
            putDouble(FirebaseAnalyticsSdk.Param.VALUE, value)
        }
        getAnalytics().logEvent(FirebaseAnalyticsSdk.Event.PURCHASE, bundle)
    }

    @JvmStatic
    internal fun logFrameAdded(frameId: Int) {
        // The frame id is stored as a Long under ITEM_ID, while logAddToCart stores ITEM_ID as a
        // String, so the same key has different types across events.
        val bundle = Bundle().apply { putLong(FirebaseAnalyticsSdk.Param.ITEM_ID, frameId.toLong()) }
        getAnalytics().logEvent("frame_added", bundle)
    }

    @JvmStatic
    internal fun logFriendInvitation() {
        getAnalytics().logEvent("friend_invitation_sent", null)
    }

    @JvmStatic
    internal fun logGalleryAdded() {
        getAnalytics().logEvent("gallery_added", null)
    }

    @JvmStatic
    internal fun logGiftSent() {
        getAnalytics().logEvent("gift_sent", null)
    }

    @JvmStatic
    internal fun logLogin(successful: Boolean) {
        val analytics = getAnalytics()
        // Success is sent as 1 or 0 rather than a boolean.
        val bundle = Bundle().apply { putLong("success", if (successful) 1 else 0) }
        analytics.logEvent(FirebaseAnalyticsSdk.Event.LOGIN, bundle)
    }

    @JvmStatic
    internal fun logMessageSent() {
        getAnalytics().logEvent("message_sent", null)
    }

    @JvmStatic
    internal fun logPicstudioWebOpen() {
        getAnalytics().logEvent("picstudio_web_open", null)
    }

    @JvmStatic
    internal fun logProfileEdit() {
        getAnalytics().logEvent("profile_edit", null)
    }

    @JvmStatic
    internal fun logSayPostAdded() {
        getAnalytics().logEvent("say_post_added", null)
    }

    @JvmStatic
    internal fun logSearch(term: String) {
        // Same parameter shape as logViewSearchResults; only the event name differs.
        val bundle = Bundle().apply { putString(FirebaseAnalyticsSdk.Param.SEARCH_TERM, term) }
        getAnalytics().logEvent(FirebaseAnalyticsSdk.Event.SEARCH, bundle)
    }

    @JvmStatic
    internal fun logSelectContent(type: String, id: Long) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalyticsSdk.Param.CONTENT_TYPE, type)
            // The id is a Long here, matching the type logFrameAdded uses for ITEM_ID.
            putLong(FirebaseAnalyticsSdk.Param.ITEM_ID, id)
        }
        getAnalytics().logEvent(FirebaseAnalyticsSdk.Event.SELECT_CONTENT, bundle)
    }

    @JvmStatic
    internal fun logTopicAdded() {
        getAnalytics().logEvent("topic_added", null)
    }

    @JvmStatic
    internal fun logViewSearchResults(term: String) {
        val bundle = Bundle().apply { putString(FirebaseAnalyticsSdk.Param.SEARCH_TERM, term) }
        getAnalytics().logEvent(FirebaseAnalyticsSdk.Event.VIEW_SEARCH_RESULTS, bundle)
    }
}
