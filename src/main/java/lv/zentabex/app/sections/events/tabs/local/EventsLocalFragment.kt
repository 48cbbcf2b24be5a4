/*
 * Shows the events list for the device's location by reusing the all-events screen and view model.
 * The view model is created with its load lock on, so nothing loads until a location is known.
 * When the view is created, the fragment checks the coarse location permission and requests it if
 * it is missing. Once the permission is granted, it reads the fused provider's last known
 * location, adds it to the view model's requests and releases the lock. A denied or missing
 * permission puts the screen into the location error state.
 */
package lv.zentabex.app.sections.events.tabs.local

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationServices
import lv.zentabex.api.base.struct.LatLng
import lv.zentabex.app.sections.events.tabs.all.EventsAllFragment
import lv.zentabex.app.sections.events.tabs.all.EventsAllViewModel
import lv.zentabex.app.utils.PermissionUtil

class EventsLocalFragment : EventsAllFragment() {

    companion object {

        /**
         * Request code passed to the permission request and matched again in
         * onRequestPermissionsResult.
         */
        const val REQUEST_LOCATION = 26

    }

    /**
     * The lock is set on creation so the inherited loading waits until applyLocation releases it.
     */
    override fun onCreateViewModel() = ViewModelProvider(this)[EventsAllViewModel::class.java].apply {
        setLoadLock(true)
    }

    private var lastLatLng : LatLng? = null

    private fun locationError() = State.Error(Error.LOCATION)

    private fun ensureLocationPermission() : Boolean {
        // If the fragment has no context, the comparison is against null, so the permission counts
        // as not granted.
        val hasLocationPermission = context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) } == PackageManager.PERMISSION_GRANTED

        if (!hasLocationPermission) {
            // Both coarse and fine location are requested, but only coarse is checked above.
            PermissionUtil.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }

        return hasLocationPermission
    }

    private fun applyLocation(latLng: LatLng) {
        // allow loading and apply location to load query
        viewModel.setLoadLock(false)
        // The lock is released before the location is added.
        viewModel.addLocationToRequests(latLng)
    }

    private fun loadLastLocation(context: Context?) {
        if (ensureLocationPermission()) {
            val locationClient = context?.let { LocationServices.getFusedLocationProviderClient(it) }

            // The listener runs only on success; if the provider has no last location, it is null
            // and lat and lng are set to null.
            locationClient?.lastLocation?.addOnSuccessListener {
                lastLatLng = LatLng().apply {
                    lat = it?.latitude?.toFloat()
                    lng = it?.longitude?.toFloat()
                }

                applyLocation(lastLatLng!!)
            }
        } else {
            showLocationError()
        }
    }

    private fun showLocationError() {
        onState(State.Error(Error.LOCATION))
    }

    override fun bind() {
        super.bind()

        // Covers the case where the view is bound before permission exists, so the error state
        // shows from the start.
        if (!ensureLocationPermission()) {
            viewModel.state.update { locationError() }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION) {
            // Only the first result is read, which is coarse location because it comes first in
            // the requested array.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadLastLocation(context)
            } else {
                showLocationError()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadLastLocation(context)
    }

}
