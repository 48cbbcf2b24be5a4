/*
 * Hosts the place picker. It builds a full-screen container, then shows PlacePickerFragment only
 * if device location is on, Play services are available and location permission is held. When
 * permission has to be requested, the fragment is added only after onRequestPermissionsResult
 * reports that every permission was granted; any refusal or an empty result closes the activity.
 * The companion builder puts the optional starting location and the remove-place flag into the
 * intent, and addPlaceFragment copies them into the fragment's arguments.
 */
package lv.zentabex.app.sections.common.picker.place

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.PermissionUtil
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent

class PlacePickerActivity : BasePickerActivity() {
    private val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Links the request made in checkLocationPermission to the result handled in
     * onRequestPermissionsResult.
     */
    private val permissionRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The container gets R.id.fragment_content so addPlaceFragment can both insert the
        // fragment there and find one that already exists.
        frameLayout {
            id = R.id.fragment_content
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        }

        // With location off, the activity shows a short toast and closes; the return stops the
        // later checks from running.
        if (!isLocationEnabled()) {
            Toast.makeText(this, R.string.location_disabled, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // If Play services are not usable, checkPlayServices may show its own dialog, and the
        // activity stays open with an empty container.
        if (checkPlayServices(this)) {
            if (checkLocationPermission()) {
                addPlaceFragment()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // An empty result array, which Android reports when the request is interrupted, is
            // treated as a refusal.
            if (grantResults.isEmpty()) {
                finish()
                return
            }
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    finish()
                    return
                }
            }
            addPlaceFragment()
        }
    }

    private fun isLocationEnabled(): Boolean {
        return try {
            // Any location mode other than off counts as enabled; a missing setting counts as
            // disabled.
            Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
        } catch (error: Settings.SettingNotFoundException) {
            error.printStackTrace()
            false
        }
    }

    private fun addPlaceFragment() {
        // After the activity is recreated, the restored fragment is found here, which stops a
        // second one from being added.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_content) as? PlacePickerFragment
        if (fragment == null) {
            // The location extra is optional, and the remove-place flag defaults to false.
            val location = intent.getParcelableExtra<Location>(EXTRA_LOCATION)
            val removePlace = intent.getBooleanExtra(EXTRA_REMOVE_PLACE, false)
            val builder = PlacePickerFragment.Builder()
            if (location != null) {
                builder.location(location)
            }
            val placeFragment = builder.removePlace(removePlace).build()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, placeFragment, R.id.fragment_content)
        }
    }

    /**
     * Returns true only when the fragment may be added now. Both false paths leave the container
     * empty, and only the DENIED path leads to a later callback that can add the fragment.
     */
    private fun checkLocationPermission(): Boolean {
        // BLOCKED shows the blocked-permission dialog, whose button opens settings. DENIED
        // requests the permissions. Any other status counts as granted.
        if (PermissionUtil.getPermissionStatus(this, permissions) == PermissionUtil.BLOCKED) {

            AlertDialog.Builder(this)
                .setTitle(R.string.request_location_permission_blocked_dialog_title)
                .setMessage(R.string.request_location_permission_blocked_dialog_text)
                .setPositiveButton(R.string.ok) { _, _ -> openPermissionSettings() }
                .show()

            return false
        }

        if (PermissionUtil.getPermissionStatus(this, permissions) == PermissionUtil.DENIED) {

            PermissionUtil.requestPermissions(this, permissions, permissionRequestCode)
            return false
        }

        return true
    }

    private fun openPermissionSettings() {
        PermissionUtil.openSettings(this)
    }

    companion object {
        private const val EXTRA_LOCATION = "location"
        private const val EXTRA_REMOVE_PLACE = "remove_place"

        class _Builder(context: Context) :
            ActivityBuilder(context, PlacePickerActivity::class.java) {
            /**
             * No extras are required, so the builder is always valid.
             */
            override fun isValid(): Boolean {
                return true
            }

            fun location(location: Location): _Builder {
                intent.putExtra(EXTRA_LOCATION, location)
                return this
            }

            fun removePlace(removePlace: Boolean): _Builder {
                intent.putExtra(EXTRA_REMOVE_PLACE, removePlace)
                return this
            }
        }

        @JvmStatic
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        @JvmStatic
        fun checkPlayServices(activity: Activity): Boolean {
            val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)

            if (status != ConnectionResult.SUCCESS) {
                if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
                    GoogleApiAvailability.getInstance().getErrorDialog(activity, status, 34456)?.show()
                }
                return false
            }

            return true
        }

    }
}
