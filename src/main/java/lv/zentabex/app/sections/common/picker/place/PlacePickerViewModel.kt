/*
 * Holds the picker's search state. It sends place searches through the app's call mechanism for up
 * to 20 items, within radius 15000 of the current location when one is known, and publishes the
 * results and a loading flag as LiveData. A search with no query starts as soon as the model is
 * built. If no location was given, the last query is sent again once a device location first
 * arrives. Requests are tracked in a RequestReference, which is cancelled when the query changes
 * and when the model is cleared.
 */
package lv.zentabex.app.sections.common.picker.place

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.base.struct.LatLng
import lv.zentabex.api.places.Search
import lv.zentabex.api.places.select.ItemSelect
import lv.zentabex.api.places.select.SearchReSelect
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.places.struct.SearchRe
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference

class PlacePickerViewModel(private var location: Location?) : ViewModel() {
    private var lastQuery: String? = null
    private val requestReference = RequestReference()
    private var locationLiveData: LocationLiveData? = null
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list, so observers get a non-null list before the first search returns.
     */
    private val placesLiveData = MutableLiveData<List<Item>>().apply { value = ArrayList() }

    val loading: LiveData<Boolean>
        get() = loadingLiveData

    val places: LiveData<List<Item>>
        get() = placesLiveData

    init {
        loadingLiveData.value = false
        onSearch()
    }

    override fun onCleared() {
        super.onCleared()
        requestReference.cancel()
    }

    fun onMyLocation(location: Location?) {
        // Only the first location counts, and only when none was passed in; it reruns the last
        // search with those coordinates.
        if (this.location == null) {
            this.location = location
            onSearch(lastQuery)
        }
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun getLocation(context: Context): LocationLiveData {
        // Created lazily once per view model, so a recreated fragment reuses the same LiveData.
        if (locationLiveData == null) {
            locationLiveData = LocationLiveData(context)
        }
        return locationLiveData!!
    }

    fun onSearch(query: String? = null) {
        // A new query cancels the requests in flight. Repeating the same query keeps them, and
        // each result that arrives still replaces places.
        if (query != lastQuery) {
            loadingLiveData.value = false
            requestReference.cancel()
        }

        loadingLiveData.value = true
        lastQuery = query

        val request = Search().also {
            it.limit = 20
            it.query = query
            // Without a location, the request carries no coordinates; latitude and longitude are
            // narrowed to Float.
            it.location = location?.let { location -> LatLng().also { latLng ->
                latLng.lat = location.latitude.toFloat()
                latLng.lng = location.longitude.toFloat()
            } }
            it.radius = 15000
            it.addSelect(SearchReSelect().items())
            it.addSelect(ItemSelect().id().distance().location().idInt().name().category().counts())
            it.setOnSuccessListener { re -> onSearchSuccess(this, re) }
            it.setOnErrorListener { error -> onSearchError(this, error) }
        }

        requestReference.add(App.getInstance().call(request))
    }

    companion object {
        private fun onSearchSuccess(store: PlacePickerViewModel, value: SearchRe) {
            store.loadingLiveData.value = false
            store.placesLiveData.value = value.items
        }

        /**
         * An error only clears the loading flag, and the previous places stay shown.
         */
        private fun onSearchError(store: PlacePickerViewModel, value: String) {
            store.loadingLiveData.value = false
        }

    }

    class Factory(private val location: Location?) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a PlacePickerViewModel whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PlacePickerViewModel(location) as T
        }
    }

}
