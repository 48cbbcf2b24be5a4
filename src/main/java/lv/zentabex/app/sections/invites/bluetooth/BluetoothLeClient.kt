/*
 * Scans for BLE peers advertising the invite service, connects to one nearby peer not yet handled,
 * and swaps user info and a server-fetched hash over GATT characteristics. A scan hit stops the
 * scan and calls connectDevice. That builds a per-connection GATT callback: after service
 * discovery the subscriber turns on notifications, the reader rebuilds incoming messages and the
 * writer sends outgoing ones. Each connection ends by closing the gatt and calling restartScan,
 * which scans again only while the scanning flag set by startScan is still true. stopScan cancels
 * pending API calls, the connection timeout and the open connection.
 */
package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.ParcelUuid
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import lv.zentabex.api.invitations.bluetooth.GetHash
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe.Status
import org.json.JSONObject
import timber.log.Timber

class BluetoothLeClient(private val context: Context, private val clientUser: User, private val callback: BluetoothLe.UserCallback) : ScanCallback() {

    /**
     * The system lookups are lazy, so they happen on first use rather than when the client is
     * built.
     */
    private val managerLazy by lazy { context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager }
    private val adapterLazy by lazy { managerLazy.adapter }
    private val scannerLazy by lazy { adapterLazy.bluetoothLeScanner }
    /**
     * Limits scan results to devices that advertise BluetoothLe.serviceUuid.
     */
    private val filtersLazy by lazy {
        listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(BluetoothLe.serviceUuid)).build())
    }
    private val settingsLazy by lazy { ScanSettings.Builder().build() }

    /**
     * Holds the addresses of peers that reported a non-error status, so onScanResult skips them.
     * This class only adds to it.
     */
    private val discoveredAddresses = mutableListOf<String>()
    /**
     * Keeps in-flight GetHash calls so stopScan can cancel them.
     */
    private val requests = RequestReference()

    /**
     * Runs the 5-second connection timeout. A new one is created for each connection and cleared
     * once it connects or on stop.
     */
    private var handler: Handler? = null
    /**
     * The single current connection. connectDevice closes the previous one before opening another.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * True from startScan until stopScan. restartScan checks it so closing callbacks that fire
     * after a stop do not resume scanning.
     */
    private var scanning = false

    /**
     * Cancels the old timeout and closes any earlier gatt before connecting, so at most one
     * connection and one timeout are live at a time.
     */
    private fun connectDevice(device: BluetoothDevice) {
        handler?.removeCallbacksAndMessages(null)
        gatt?.disconnect()
        gatt?.close()
        handler = Handler()

        // Create gatt callback
        val gattCallback = object : BluetoothGattCallback() {

            // Set once the peer's user info is accepted, and cleared by reportStatus. While it is
            // non-null, a disconnect or failure must still be reported to callback.
            private var pendingUser: User? = null

            private val writer = BluetoothLeClientWriter()
            private val reader = object : BluetoothLeClientReader() {
                // Sends each complete message by characteristic: user info goes to
                // handleServerUser, status goes to reportStatus, and other UUIDs are ignored.
                override fun onRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, data: String) {
                    Timber.d("onRead: $data")
                    try {
                        when (characteristic.uuid) {
                            BluetoothLe.characteristicUserInfoUuid -> {
                                val user = User.cast(JSONObject(data))
                                handleServerUser(gatt, user)
                            }

                            BluetoothLe.characteristicStatusUuid -> {
                                val statusString = JSONObject(data).getString("status")
                                val status = Status.fromString(statusString)
                                reportStatus(gatt, status)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Unreadable data from peer")
                        failExchange(gatt)
                    }
                }
            }

            // Reports ERROR only if a user was already announced through onUserDiscovered.
            // Otherwise it just drops the link.
            private fun failExchange(gatt: BluetoothGatt) {
                if (pendingUser != null) reportStatus(gatt, Status.ERROR) else closeGatt(gatt)
            }
            // Turns on notifications for the status and user-info characteristics, the two that
            // the reader handles.
            private val subscriber = BluetoothLeClientSubscriber(listOf(BluetoothLe.serviceUuid to BluetoothLe.characteristicStatusUuid, BluetoothLe.serviceUuid to BluetoothLe.characteristicUserInfoUuid))

            // Every way a connection ends comes through here or the disconnect branch, and both
            // resume scanning.
            private fun closeGatt(gatt: BluetoothGatt) {
                gatt.disconnect()
                gatt.close()
                restartScan()
            }

            // Needs pendingUser to be set, because the !! throws otherwise. ERROR leaves the
            // address free for a retry on a later scan, while any other status marks it as done.
            private fun reportStatus(gatt: BluetoothGatt, status: Status) {
                Timber.d("Status received: $status")
                callback.onUserStatusChanged(pendingUser!!, status)
                if (status != Status.ERROR) discoveredAddresses.add(gatt.device.address)
                // Cleared before closing, so a later STATE_DISCONNECTED callback does not report
                // ERROR for the same user.
                pendingUser = null
                closeGatt(gatt)
            }

            // The user ids decide which side carries the exchange. Equal ids mean the same account
            // and report SAME_USER. For example, client 3 meeting server 7 closes here and waits
            // for the other device, while client 7 meeting server 3 goes on to write.
            private fun handleServerUser(gatt: BluetoothGatt, user: User) {
                val clientString = "${clientUser.id}:${clientUser.title}"
                val serverString = "${user.id}:${user.title}"
                Timber.e("Client: $clientString | Server: $serverString")
                if (clientUser.id == user.id) { // this means we are connected to same user, return
                    pendingUser = user
                    callback.onUserDiscovered(user)
                    reportStatus(gatt, Status.SAME_USER)
                    return
                }
                if (clientUser.id!! < user.id!!) { // closing connection
                    Timber.e("Closing connection")
                    closeGatt(gatt)
                    return
                }
                Timber.e("Continuing connection")

                pendingUser = user
                callback.onUserDiscovered(user)
                // User info is written first. The hash is written only after GetHash succeeds, and
                // an API error reports ERROR and drops the connection. The request is kept so
                // stopScan can cancel it.
                sendUserInfo(gatt)

                val request = GetHash()
                request.setOnSuccessListener { sendHash(gatt, it.hash) }
                request.setOnErrorListener { failExchange(gatt) }
                requests.add(App.getInstance().call(request))
            }

            // Wraps the hash as {"hash": ...} and writes it to the hash characteristic through the
            // same writer used for user info.
            private fun sendHash(gatt: BluetoothGatt, hash: String) {
                val characteristic = gatt.getService(BluetoothLe.serviceUuid).getCharacteristic(BluetoothLe.characteristicHashUuid)
                val hashJson = JSONObject().apply {
                    put("hash", hash)
                }
                writer.write(gatt, characteristic, hashJson.toString())
            }

            // Sends this device's user as JSON on the user-info characteristic.
            private fun sendUserInfo(gatt: BluetoothGatt) {
                val characteristic = gatt.getService(BluetoothLe.serviceUuid).getCharacteristic(BluetoothLe.characteristicUserInfoUuid)
                writer.write(gatt, characteristic, clientUser.toJSON().toString())
            }

            // Each notified chunk goes to the reader, which calls onRead only when a full message
            // has arrived.
            @Deprecated("Deprecated in Java")
            override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
                super.onCharacteristicChanged(gatt, characteristic)
                reader.onCharacteristicChanged(gatt, characteristic)
            }

            // Write completions are handed to the writer along with their status.
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                super.onCharacteristicWrite(gatt, characteristic, status)
                writer.onCharacteristicWrite(characteristic, status)
            }

            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                super.onConnectionStateChange(gatt, status, newState)
                Timber.e("{$this} onConnectionStateChange status: $status newState: $newState")

                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // Connecting in time cancels the 5-second timeout, and then service
                        // discovery begins.
                        handler?.removeCallbacksAndMessages(null)
                        gatt.discoverServices()
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // A drop before any status was reported counts as ERROR for the announced
                        // user.
                        pendingUser?.let { callback.onUserStatusChanged(it, Status.ERROR) }
                        gatt.close()
                        restartScan()
                    }
                }
            }

            // Descriptor write results go to the subscriber that set up the notifications.
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                super.onDescriptorWrite(gatt, descriptor, status)
                subscriber.onDescriptorWrite(gatt, descriptor, status)
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                super.onServicesDiscovered(gatt, status)
                Timber.e("onServicesDiscovered status: $status")
                // If discovery fails, nothing subscribes, so no messages arrive on this
                // connection.
                if (status != BluetoothGatt.GATT_SUCCESS) return
                subscriber.onServicesDiscovered(gatt)
            }
        }

        // Connect
        gatt = device.connectGatt(context, false, gattCallback)

        // Remove gatt if it takes more than 5 seconds
        handler?.postDelayed({
            // Runs only if STATE_CONNECTED has not cleared the handler within 5 seconds. It drops
            // the attempt and scans again.
            Timber.e("Connection took longer than 5 seconds")
            gatt?.disconnect()
            gatt?.close()
            restartScan()
        }, TimeUnit.SECONDS.toMillis(5))
    }

    /**
     * Does nothing after stopScan, so gatt callbacks that close a connection later do not start
     * scanning again.
     */
    internal fun restartScan() {
        if (!scanning) return
        scannerLazy.startScanHtcCompat(filtersLazy, settingsLazy, this)
    }

    /**
     * Failures are only logged, and the scanning flag stays true.
     */
    override fun onScanFailed(errorCode: Int) {
        Timber.e("onScanFailed errorCode: $errorCode")
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // Lost-match callbacks carry no new device to connect to.
        if (callbackType == ScanSettings.CALLBACK_TYPE_MATCH_LOST) return
        Timber.e("onScanResult Name: ${result.device.name} | Rssi: ${result.rssi} | Address: ${result.device.address}")
        if (discoveredAddresses.contains(result.device.address)) {
            Timber.e("I ignore this device")
            return
        }
        // Accepts only close devices with an RSSI from -60 to -15 dBm inclusive. For example, -45
        // connects and -72 is skipped.
        if (result.rssi !in -60..-15) { // rssi is not valid
            Timber.d("Rssi is invalid")
            return
        }
        // Stops scanning so no second result starts a connection while this one is running.
        // Closing the connection resumes the scan.
        scannerLazy.stopScanHtcCompat(this)
        connectDevice(result.device)
    }

    /**
     * Repeated calls do nothing. The flag is set before starting, so an IllegalStateException is
     * recorded but the client still counts as scanning.
     */
    fun startScan() {
        if (scanning) return
        scanning = true
        try {
            scannerLazy.startScanHtcCompat(filtersLazy, settingsLazy, this)
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Clears the flag first so closing callbacks will not resume scanning. It then cancels hash
     * requests, the scan, the timeout and the connection, and sets gatt to null.
     */
    fun stopScan() {
        if (!scanning) return
        scanning = false
        requests.cancel()
        scannerLazy.stopScanHtcCompat(this)
        handler?.removeCallbacksAndMessages(null)
        gatt?.disconnect()
        gatt?.close()
        gatt = null
    }
}
