/*
 * Runs a Bluetooth LE advertiser and scanner for the current user, but only while this LiveData
 * has active observers. onActive registers for adapter and location changes, and each change goes
 * through onStateChanged, which tells bluetoothCallback and then starts or stops. start fetches
 * the current user once and creates a BluetoothLeServer and a BluetoothLeClient together. stop
 * disposes that fetch and tears both down. The stored enabled flag gates all of it: while it is
 * false, no receiver is registered and no callback fires.
 */
package lv.zentabex.app.sections.invites.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import io.reactivex.disposables.Disposable
import java.util.UUID
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.utils.rx.schedulers
import timber.log.Timber

/**
 * Finds nearby users over Bluetooth LE while it is observed: this device advertises itself
 * (BluetoothLeServer) and scans for others (BluetoothLeClient). Nothing runs while the server's
 * config has Bluetooth invitations off, or while location, permissions or the adapter are missing;
 * bluetoothCallback hears of every change of those.
 */
class BluetoothLe(private val bluetoothCallback: BluetoothCallback,
                  private val userCallback: UserCallback) : LiveData<Void>() {

    /**
     * Called on each state change while invitations are enabled, before starting or stopping.
     */
    interface BluetoothCallback {
        fun onStatusChanged()
    }

    /**
     * Passed to the server and client, which report found users and their statuses through it.
     */
    interface UserCallback {
        fun onUserDiscovered(user: User)
        fun onUserStatusChanged(user: User, status: Status)
    }

    /**
     * value travels between devices in the status characteristic.
     */
    enum class Status(val value: String) {
        CONNECTED("connected"),
        ERROR("error"),
        SAME_USER("same_user"),
        ALREADY_FRIENDS("already_friends");

        /**
         * An unknown string from another device falls back to ERROR.
         */
        companion object {
            /**
             * An unknown value is read as ERROR.
             */
            fun fromString(value: String): Status = values().firstOrNull { it.value == value } ?: ERROR
        }
    }

    /**
     * The application context, so registered receivers and the running server and client do not
     * hold an activity.
     */
    private val context: Context = App.getInstance()
    /**
     * Null when there is no BluetoothManager or no adapter; isBTEnabled then reports false.
     */
    private val adapter: BluetoothAdapter? by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    }

    /**
     * The server and client are set together in start and cleared together in stop.
     */
    private var server: BluetoothLeServer? = null
    private var client: BluetoothLeClient? = null
    /**
     * Non-null from the start of the user fetch until stop, which stops start from subscribing
     * twice.
     */
    private var userDisposable: Disposable? = null

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onStateChanged()
        }
    }

    fun isLocationEnabled(): Boolean {
        // From Android S scanning needs the Bluetooth permissions instead of location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return true
        // Before S, both location permissions must be granted and location mode must not be off; a
        // missing setting counts as off.
        return hasPermissions(LOCATION_PERMISSIONS) && try {
            Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
        } catch (error: Settings.SettingNotFoundException) {
            false
        }
    }

    /**
     * Before S, the install-time Bluetooth permissions are not checked here.
     */
    fun hasBTPermissions(): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S || hasPermissions(BLUETOOTH_PERMISSIONS)

    /**
     * A SecurityException from the adapter counts as disabled.
     */
    fun isBTEnabled(): Boolean = try {
        adapter?.isEnabled == true
    } catch (e: SecurityException) {
        false
    }

    /**
     * Rechecks right after the user grants location, since no broadcast reports a permission
     * grant.
     */
    fun onLocationGranted() {
        onStateChanged()
    }

    /**
     * All permissions in the list must be granted.
     */
    private fun hasPermissions(permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * All three checks must pass to start.
     */
    private fun isReady() = isLocationEnabled() && hasBTPermissions() && isBTEnabled()

    private fun onStateChanged() {
        // With invitations off, neither the callback nor start or stop runs.
        if (!isEnabled(context)) return
        bluetoothCallback.onStatusChanged()
        // Losing any requirement or the last observer stops everything; meeting all of them again
        // starts it.
        if (hasActiveObservers() && isReady()) start() else stop()
    }

    private fun start() {
        // A fetch or running session already exists, so a repeated call does nothing.
        if (userDisposable != null) return
        userDisposable = App.component().getUserRepository().getCurrentUser()
                .compose(schedulers<UserDefault>())
                .subscribe({ user: UserDefault ->
                    if (server == null && hasActiveObservers() && isReady()) {
                        server = BluetoothLeServer(context, user, userCallback).also { it.startAdvertise() }
                        client = BluetoothLeClient(context, user, userCallback).also { it.startScan() }
                    }
                }, { Timber.e(it, "No current user for Bluetooth LE") })
    }

    /**
     * Each step handles null, so calling this when nothing runs has no effect.
     */
    private fun stop() {
        userDisposable?.dispose()
        userDisposable = null
        server?.stopAdvertising()
        server = null
        client?.stopScan()
        client = null
    }

    override fun onActive() {
        super.onActive()
        // With invitations off, nothing is registered; tryUnregister in onInactive handles that
        // case.
        if (!isEnabled(context)) return
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        context.registerReceiver(stateReceiver, filter)
        // Evaluates the current state at once, since the receiver only hears later changes.
        onStateChanged()
    }

    override fun onInactive() {
        super.onInactive()
        tryUnregister()
        // Losing the last observer always stops advertising and scanning.
        stop()
    }

    private fun tryUnregister() {
        try {
            context.unregisterReceiver(stateReceiver)
        } catch (e: IllegalArgumentException) {
            // never registered: invitations were off when it became active
        }
    }

    companion object {
        private const val prefsName = "bluetooth_le"
        private const val keyEnabled = "enabled"

        /**
         * Fixed identifiers for the service and its status, user-info and hash characteristics,
         * shared by the advertising and scanning sides.
         */
        val serviceUuid: UUID = UUID.fromString("8e4b6a10-3c1f-4d5e-9a2b-6f0c1d2e3a40")
        val characteristicStatusUuid: UUID = UUID.fromString("8e4b6a11-3c1f-4d5e-9a2b-6f0c1d2e3a40")
        val characteristicUserInfoUuid: UUID = UUID.fromString("8e4b6a12-3c1f-4d5e-9a2b-6f0c1d2e3a40")
        val characteristicHashUuid: UUID = UUID.fromString("8e4b6a13-3c1f-4d5e-9a2b-6f0c1d2e3a40")
        /** The standard client characteristic configuration descriptor. */
        val descriptorConfigUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /**
         * Both location permissions are required before Android S.
         */
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
        /**
         * Chosen once per SDK level: the runtime scan, advertise and connect permissions from S
         * on, and the older Bluetooth permissions before it.
         */
        val BLUETOOTH_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            arrayOf(Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)

        /**
         * Stores whether the server's config allows Bluetooth invitations.
         */
        fun setEnabled(context: Context, enabled: Boolean) {
            // Written with apply, so the change is saved in the background.
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
                    .putBoolean(keyEnabled, enabled)
                    .apply()
        }

        /**
         * Defaults to false, so invitations stay off until setEnabled(true) has been stored.
         */
        fun isEnabled(context: Context): Boolean =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(keyEnabled, false)
    }
}
