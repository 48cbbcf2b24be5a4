/*
 * Classifies runtime permissions as granted, denied or blocked, and requests them. Every request
 * method first stores a flag under the permission name in the "PERMISSIONS" shared preferences.
 * The status check reads that flag back. A permission that isn't granted, has no rationale to show
 * and was asked for before counts as blocked, and the caller can then send the user to
 * openSettings. Blocked is only detected for requests made through this object.
 */
package lv.zentabex.app.utils

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.IntDef
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object PermissionUtil {
    const val GRANTED = 0
    const val DENIED = 1
    const val BLOCKED = 2

    /**
     * Source-retained IntDef, so lint can check that Int values marked with it are one of the
     * three constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(GRANTED, DENIED, BLOCKED)
    annotation class PermissionStatus

    @JvmStatic
    fun getPermissionStatus(activity: Activity, permission: String): Int {
        // Blocked means it was requested before and no rationale should be shown any more
        return when {
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                GRANTED
            }
            // The rationale flag is false both before the first request and after the user stops
            // further prompts, and the stored flag tells these two cases apart. A permission never
            // asked for is DENIED, so the dialog can still be shown.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ||
                !wasPermissionRequested(activity, permission) -> {
                DENIED
            }
            else -> BLOCKED
        }
    }

    @JvmStatic
    fun getPermissionStatus(activity: Activity, permissions: Array<String>): Int {
        @Suppress("ReplaceGetOrSet")
        val block = permissions.firstOrNull { PermissionUtil.getPermissionStatus(activity, it) != GRANTED }
        return if (block != null) PermissionUtil.getPermissionStatus(activity, block) else GRANTED
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, permission: String, requestCode: Int) {
        requestPermissions(activity, arrayOf(permission), requestCode)
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        // The flags are written before the system dialog opens, so a status check made after the
        // result sees the permission as requested.
        val sharedPreferences = activity.getSharedPreferences("PERMISSIONS", MODE_PRIVATE)
        for (permission in permissions) {
            sharedPreferences
                    .edit()
                    .putBoolean(permission, true)
                    .apply()
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    @JvmStatic
    fun requestPermissions(fragment: Fragment, permission: String, requestCode: Int) {
        requestPermissions(fragment, arrayOf(permission), requestCode)
    }

    @JvmStatic
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        // The fragment must be attached to a context here.
        val context = fragment.context!!
        val sharedPreferences = context.getSharedPreferences("PERMISSIONS", MODE_PRIVATE)
        for (permission in permissions) {
            sharedPreferences
                    .edit()
                    .putBoolean(permission, true)
                    .apply()
        }
        fragment.requestPermissions(permissions, requestCode)
    }

    private fun wasPermissionRequested(context: Context, permission: String): Boolean {
        val sharedPreferences = context.getSharedPreferences("PERMISSIONS", MODE_PRIVATE)
        return sharedPreferences.getBoolean(permission, false)
    }

    @JvmStatic
    fun openSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package-scheme Uri with this app's package name makes the settings screen open on this
        // app's details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }
}
