package lv.zentabex.app.sections.common.input.pickers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import lv.zentabex.app.R
import lv.zentabex.app.utils.PermissionUtil

import timber.log.Timber

/**
 * Represents generic picker view
 *
 * @param context the Context this View is running in, through which it can
 * access the current theme, resources, etc.
 * @param attrs contains the attributes that were specified in the XML file.
 * This is so that specific attributes defined in the layout file can be
 * evaluated by the view itself.
 * @param defStyleAttr an attribute in the current theme containing a
 * reference to a style resource that supplies default values for the view
 * if not provided in the XML file. Can be 0 to not look for defaults.
 */
abstract class PickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    interface OnClickListener {
        /**
         * Click event delegate
         *
         * @param view the view that was pressed
         */
        fun onClick(view: PickerView)
    }

    interface OnActionListener {

        /**
         * Start activity for result
         *
         * @param intent intent to start
         * @param requestCode request code
         */
        fun startActivityForResult(intent: Intent, requestCode: Int)

        /**
         * Request permissions for picker
         *
         * @param permissions permissions that are missing
         * @param requestCode request code
         */
        fun requestPermissions(permissions: Array<String>, requestCode: Int)
    }

    /**
     * was this picker selected
     */
    var active: Boolean = false
        set(value) {
            setImageResource(if (value) IMAGE_ACTIVE_RESOURCE else IMAGE_RESOURCE)
            field = value
        }

    /**
     * Callback for storing picker data
     */
    var onPickerDataListener: OnPickerDataListener? = null

    /**
     * Callback for delegating the click event
     */
    var onClickListener: OnClickListener? = null

    /**
     * Callback for performing required action delegation
     */
    var onActionListener: OnActionListener? = null
    var contentLayout: FrameLayout? = null

    /**
     * Request code of the image picker
     */
    val IMAGE_PICKER_REQUEST_CODE = 1

    /**
     * Request code of the camera picker
     */
    val CAMERA_PICKER_REQUEST_CODE = 2

    init {
        this.scaleType = ScaleType.CENTER_INSIDE

        this.setOnClickListener { view ->
            contentLayout?.removeAllViews()
            contentLayout?.visibility = View.GONE

            if (hasPermissions()) {
                onClickListener?.onClick(view as PickerView)
                active = !active
                onClick()
            } else {
                requestPickerPermissions()
            }
        }

        val typedValue = TypedValue()

        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
            this.setBackgroundResource(typedValue.resourceId)
        }
    }

    /**
     * Called when clicked while all permissions are granted
     */
    abstract fun onClick()

    /**
     * Called when clicked while not all permissions are granted
     *
     */
    private fun requestPickerPermissions() {
        var context = context
        var activity: Activity? = null

        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }

        if (activity == null) {
            Timber.e(IllegalArgumentException("could not get activity"))
            return
        }

        val permissionStates = PERMISSIONS.map { permission -> PermissionUtil.getPermissionStatus(activity, permission) }

        // status 2 means the permission is blocked, so the user has to enable it in settings
        if (permissionStates.isNotEmpty() && permissionStates.contains(2)) {
            AlertDialog.Builder(this.context)
                    .setTitle(PERMISSION_BLOCKED_TITLE_RES)
                    .setMessage(PERMISSION_BLOCKED_MESSAGE_RES)
                    .setPositiveButton(R.string.ok) { dialogInterface, index -> openSettingsFromDialog(this, dialogInterface, index) }
                    .show()
            return
        }

        onActionListener?.requestPermissions(PERMISSIONS, REQUEST_CODE)
    }

    abstract val REQUEST_CODE: Int

    abstract val PERMISSIONS: Array<String>

    abstract val PERMISSION_BLOCKED_TITLE_RES: Int

    abstract val PERMISSION_BLOCKED_MESSAGE_RES: Int

    abstract val IMAGE_RESOURCE: Int

    abstract val IMAGE_ACTIVE_RESOURCE: Int

    /**
     * call when activity result is returned
     *
     * @param resultCode activity result code
     * @param data intent data
     */
    abstract fun onActivityResult(resultCode: Int, data: Intent?)

    /**
     * Handle permission request result
     *
     * @param permissions containing permission names
     * @param grantResults containing grant states
     */
    fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (REQUEST_CODE == requestCode && PERMISSIONS.size == grantResults.size) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED)
                    return
            }

            onClick()
        }
    }

    /**
     * Handle activity result
     *
     * @param resultCode the result code of activity
     * @param data the data returned by activity
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        if (REQUEST_CODE == requestCode) {
            onActivityResult(resultCode, data)
        }
    }

    private fun hasPermissions(): Boolean {
        var activity: Activity? = null
        var context = context

        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }

        if (activity == null) {
            Timber.e(IllegalArgumentException("could not get activity"))
            return false
        }

        val permissionStates = PERMISSIONS.map { permission -> PermissionUtil.getPermissionStatus(activity, permission) }

        if (permissionStates.isEmpty()) {
            return true
        }

        permissionStates.any { permissionState ->
            permissionState != PackageManager.PERMISSION_GRANTED
        }.let { foundDenied ->
            if (foundDenied) {
                return false
            }
        }

        return true
    }

    companion object {
        private fun openSettingsFromDialog(
                view: PickerView,
                dialogInterface: DialogInterface,
                index: Int
                ) = PermissionUtil.openSettings(view.context)
    }
}
