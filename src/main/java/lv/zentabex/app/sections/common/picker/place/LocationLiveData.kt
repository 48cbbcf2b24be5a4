/*
 * Wraps the fused location provider in a LiveData that emits device locations while it has
 * observers. On activation it asks once for the last known location and also starts timed updates;
 * both feed one callback object that sets value. Deactivation removes the timed updates.
 */
package lv.zentabex.app.sections.common.picker.place

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnSuccessListener

class LocationLiveData @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION]) constructor(context: Context) : LiveData<Location>() {
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)

    // Receives both the last known location and live updates
    private val locationCallback = object : LocationCallback(), OnSuccessListener<Location> {
        // A null last location, such as when none is cached, is ignored, so this path only ever
        // emits non-null values.
        override fun onSuccess(location: Location?) {
            location?.let { value = it }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            // Only the newest location of a batch is emitted. Batches can arrive up to 10 s late.
            locationResult.locations.lastOrNull()?.let { value = it }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        locationClient.lastLocation.addOnSuccessListener(locationCallback)
        if (hasActiveObservers()) {
            // Asks for balanced-power updates about every 3000 ms that end on their own after
            // 60000 ms, so updates stop after a minute even if observers remain.
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 3000L)
                .setDurationMillis(60000L)
                .setMaxUpdateDelayMillis(10000L)
                .build()
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }

    override fun onInactive() {
        // Only the timed updates are removed here; the lastLocation success listener added in
        // onActive is not removed and can still set a value.
        locationClient.removeLocationUpdates(locationCallback)
    }

}
