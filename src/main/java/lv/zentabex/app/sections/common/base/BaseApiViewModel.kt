package lv.zentabex.app.sections.common.base

import com.android.volley.VolleyError
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ZentabexRequest
import lv.zentabex.api.ads.GetPlaceAd
import lv.zentabex.api.ads.items.struct.GIF
import lv.zentabex.api.ads.items.struct.Image
import lv.zentabex.api.ads.items.struct.Lead
import lv.zentabex.api.ads.items.struct.Video
import lv.zentabex.api.ads.struct.GetPlaceAdRe
import lv.zentabex.app.App
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.data.remote.api.volley.NetworkRetryPolicy
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.advert.BaseAdvertHolder
import lv.zentabex.app.sections.common.base.adapter.holder.advert.GifAdvertHolder
import lv.zentabex.app.sections.common.base.adapter.holder.advert.ImageAdvertHolder
import lv.zentabex.app.sections.common.base.adapter.holder.advert.LeadAdvertHolder
import lv.zentabex.app.sections.common.base.adapter.holder.advert.VideoAdvertHolder
import lv.zentabex.app.sections.common.base.functional.viewmodel.ErrorHandlerViewModel

/**
 * Model should be used to access and clear data requested from API. To receive data
 * use [load] to load data from API and [BaseViewModel.items] to receive data on view.
 *
 * Override [onLoadSuccessful] to handle update of [BaseViewModel.items] list.
 */
abstract class BaseApiViewModel : BaseViewModel(), ErrorHandlerViewModel<BaseViewModel> {

    /**
     * [RequestReference] object to keep track of active requests
     */
    protected val requestReference = RequestReference()

    /**
     * Current page.
     */
    protected var page = 1

    /**
     * Indicates whether there are more items to load.
     */
    protected open var canLoadMore = true

    /**
     * Indicates whether current view should load advertisement header
     */
    protected open val loadAdvertisement = false

    /**
     * Define requests for the given page
     */
    protected abstract fun getMethods(page: Int): List<ApiMethod<*>>

    /**
     * Handle success of load event. Use it to move data to [BaseViewModel.items]
     */
    protected abstract fun onLoadSuccessful(page: Int)

    /**
     * Load data from API using [getMethods] for the current [page]
     */
    fun load() = load(page)

    /**
     * Load data from API using [getMethods]
     *
     * @param page set page on which data should be loaded
     */
    protected fun load(page: Int) {
        // Define our request
        val methods = getMethods(page)

        // Copied so the advert request can be inserted without changing the list returned by
        // getMethods. The success listener checks this copy, so it sees the advert request too.
        val methodsToCall = methods.toMutableList()

        if (loadAdvertisement && page == 1) {
            // Only the first page asks for an advert, and the request goes first. The same cached
            // GetPlaceAd instance is used each time, so its response is read from that object
            // after the call.
            methodsToCall.add(0, getPlaceAd())
        }

        // Send our request with listeners
        requestReference.add(App.getInstance().call(ArrayList(methodsToCall))
                .addOnSuccessListener(object : ZentabexRequest.OnSuccessListener {
                    // Completing the batch does not mean every method succeeded. Each method can
                    // still carry its own error string, so those are checked here.
                    override fun onSuccess() {
                        // Are our request with our API methods successful?
                        if (!isLoadSuccessful(methodsToCall)) {

                            // Do we have any items?
                            when {

                                // A failed reload keeps content that is already shown and only
                                // leaves the loading state.
                                items.isNotEmpty -> state.update {
                                    readyState() // User already have content on screen -> turn state into ready
                                }

                                else -> {

                                    // Last chance to repair state -> get error that methods gave us

                                    val errors = methodsToCall
                                            .mapNotNull { it.error }
                                            .filter { it.isNotEmpty() }

                                    // The first non-empty error string decides the error screen.
                                    // If no method reported one, error is null and the server
                                    // error state is used.
                                    val error = errors.firstOrNull()

                                    state.update {
                                        when (error) {
                                            "closed", "down" -> closedState()
                                            "no permissions" -> lostContentState()
                                            else -> serverErrorState()
                                        }
                                    }
                                }
                            }

                        } else {

                            if(loadAdvertisement &&  page == 1) {
                                val adRe = getPlaceAd().re
                                // When the advert response holds an item, the header is rebuilt
                                // around it before subclasses update the items.
                                if(adRe?.item != null) {
                                    items.updateHeaders { addAdvertHeader(this@BaseApiViewModel, it) }
                                    onLoadSuccessful(page)
                                } else {
                                    if(loadAdvertisement && page == 1) {
                                        // Clears any header left from an earlier first-page load,
                                        // so no advert stays when this response has none.
                                        items.updateHeaders { clearList(it) }
                                    }

                                    onLoadSuccessful(page)
                                }
                            }
                            else {
                                // Request with our API methods was successful. User has updated list.
                                onLoadSuccessful(page)
                            }
                        }
                    }
                })
                .addOnErrorListener(this)
                .setRetryPolicy(NetworkRetryPolicy()))
    }

    private fun clearList(header: MutableList<FlexibleHolder>) {
        header.clear()
    }

    private fun readyState(): BaseFragment.State = BaseFragment.State.Ready()

    private fun closedState(): BaseFragment.State = BaseFragment.State.Error(BaseFragment.Error.CLOSED)

    private fun lostContentState(): BaseFragment.State = BaseFragment.State.Error(BaseFragment.Error.LOST_CONTENT)

    private fun serverErrorState(): BaseFragment.State = BaseFragment.State.Error(BaseFragment.Error.SERVER)

    /**
     * Always clears the header first. If createAdvertHolder returns null, the header stays empty.
     */
    private fun addAdvertHeader(model: BaseApiViewModel, header: MutableList<FlexibleHolder>) {
        header.clear()

        val headerItem = model.createAdvertHolder()

        if (headerItem != null)
            header.add(0, headerItem)
    }

    /**
     * Requires urlClose to be set, because the !! throws otherwise. Nulling the cached item makes
     * createAdvertHolder return null until a later response sets a new one.
     */
    private fun closeAdvert(getPlaceAdRe: GetPlaceAdRe) {
        AdvertStatistics.trackUrl(getPlaceAdRe.urlClose!!)
        getPlaceAd().re?.item = null
        items.updateHeaders { it -> it.clear() }
    }

    /**
     * Returns null when there is no response, no item, or an item that is not Image, Video, GIF or
     * Lead.
     */
    private fun createAdvertHolder(): BaseAdvertHolder<*>? {

        val response = getPlaceAd().re

        if (response != null) {
            val responseItem = response.item

            if (responseItem != null) {

                when (responseItem) {
                    is Image -> {
                        return ImageAdvertHolder(responseItem, onAdClose = { onImageAdvertClosed(this, response) })
                    }
                    is Video -> {
                        return VideoAdvertHolder(responseItem, onAdClose = { onVideoAdvertClosed(this, response) })
                    }
                    is GIF -> {
                        return GifAdvertHolder(responseItem, onAdClose = { onGifAdvertClosed(this, response) })
                    }
                    is Lead -> {
                        return LeadAdvertHolder(responseItem, onAdClose = { onLeadAdvertClosed(this, response) })
                    }
                }
            }
        }

        return null
    }

    private fun onImageAdvertClosed(model: BaseApiViewModel, getPlaceAdRe: GetPlaceAdRe) {
        model.closeAdvert(getPlaceAdRe)
    }

    private fun onVideoAdvertClosed(model: BaseApiViewModel, getPlaceAdRe: GetPlaceAdRe) {
        model.closeAdvert(getPlaceAdRe)
    }

    private fun onGifAdvertClosed(model: BaseApiViewModel, getPlaceAdRe: GetPlaceAdRe) {
        model.closeAdvert(getPlaceAdRe)
    }

    private fun onLeadAdvertClosed(model: BaseApiViewModel, getPlaceAdRe: GetPlaceAdRe) {
        model.closeAdvert(getPlaceAdRe)
    }

    /**
     * One GetPlaceAd per view model. It is created on first use and reused by every first-page
     * load and by the close handlers.
     */
    private val placeAdLazy = lazy { createPlaceAdRequest() }

    private fun getPlaceAd(): GetPlaceAd {
        return placeAdLazy.value
    }

    private fun createPlaceAdRequest(): GetPlaceAd {
        val getPlaceAd = GetPlaceAd()
        getPlaceAd.pid = 259
        return getPlaceAd
    }

    /**
     * Override this method to change behavior of determine successful load from API.
     */
    protected open fun isLoadSuccessful(methods: List<ApiMethod<*>>): Boolean {
        // Advert requests are ignored here. Success means at least one other method has no error.
        // An empty list, or one holding only advert requests, counts as failure.
        return methods
                .filter { it !is GetPlaceAd }
                .takeIf { it.isNotEmpty() }
                ?.any { it.error.isNullOrEmpty() }
                ?: false
    }

    /**
     * Cancels on-going requests
     */
    override fun onCleared() {
        super.onCleared()
        // This reference is separate from the private one in BaseViewModel. super.onCleared
        // cancels that one, and this line cancels the requests started by load.
        requestReference.cancel()
    }

    override fun <T : Throwable> doOnError(e: T) = super<ErrorHandlerViewModel>.doOnError(e)

    /**
     * load registers this view model as the error listener, so request failures arrive here.
     */
    override fun onError(e: VolleyError) = super<ErrorHandlerViewModel>.onError(e)
}
