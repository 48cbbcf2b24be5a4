/*
 * Runs the peripheral side of the invite exchange: it advertises the service UUID and opens a GATT
 * server with status, user-info and hash characteristics. A client that subscribes to user info is
 * sent serverUser as JSON; the client then writes its own user info, which is stored by device
 * address and reported through onUserDiscovered. A later hash write starts a Connect API call, and
 * its result goes to the callback and to the client through the status characteristic before the
 * connection is cancelled. The advertising flag guards startAdvertise and stopAdvertising, and
 * stopping cancels pending requests and closes the server.
 */
package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.ParcelUuid
import lv.zentabex.api.invitations.bluetooth.Connect
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class BluetoothLeServer(private val context: Context,
                        private val serverUser: User,
                        private val callback: BluetoothLe.UserCallback) {

    private val bluetoothManager: BluetoothManager by lazy {
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }
    private val bluetoothAdapter: BluetoothAdapter by lazy { bluetoothManager.adapter }
    private val advertiser: BluetoothLeAdvertiser by lazy { bluetoothAdapter.bluetoothLeAdvertiser }

    /**
     * First access also creates the two lazy characteristics, and this single service is what gets
     * added to the server once it is opened.
     */
    private val gattService: BluetoothGattService by lazy {
        val gattService = BluetoothGattService(BluetoothLe.serviceUuid,
                BluetoothGattService.SERVICE_TYPE_PRIMARY)

        gattService.addCharacteristic(statusCharacteristic)
        gattService.addCharacteristic(userInfoCharacteristic)
        gattService.addCharacteristic(hashCharacteristic)

        gattService
    }

    /**
     * A timeout of 0 keeps advertising running until stopAdvertising is called, and the
     * advertisement is connectable so clients can open a GATT connection.
     */
    private val advertiseSettings: AdvertiseSettings by lazy {
        AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .setConnectable(true)
                .setTimeout(0)
                .build()
    }
    /**
     * Only the service UUID is advertised; the device name and TX power level are left out.
     */
    private val advertiseData: AdvertiseData by lazy {
        AdvertiseData.Builder()
                .addServiceUuid(ParcelUuid(BluetoothLe.serviceUuid))
                .setIncludeDeviceName(false)
                .setIncludeTxPowerLevel(false)
                .build()
    }

    /**
     * Start failures are only logged; advertising stays true, so later startAdvertise calls do
     * nothing until stopAdvertising runs.
     */
    private val advertiseCallback: AdvertiseCallback by lazy {
        object : AdvertiseCallback() {
            override fun onStartFailure(errorCode: Int) {
                Timber.e(RuntimeException(), "errorCode: $errorCode")
            }
        }
    }

    /**
     * Notify-only, with a config descriptor so the client can subscribe and receive the results
     * that notifyStatus sends.
     */
    private val statusCharacteristic: BluetoothGattCharacteristic by lazy {
        val characteristic = BluetoothGattCharacteristic(BluetoothLe.characteristicStatusUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE)

        characteristic.addDescriptor(BluetoothGattDescriptor(BluetoothLe.descriptorConfigUuid,
                BluetoothGattDescriptor.PERMISSION_READ or
                        BluetoothGattDescriptor.PERMISSION_WRITE))

        characteristic
    }
    /**
     * Carries user info both ways: the client writes its own user here and subscribes to be
     * notified of serverUser.
     */
    private val userInfoCharacteristic: BluetoothGattCharacteristic by lazy {
        // create server characteristic
        val characteristic = BluetoothGattCharacteristic(BluetoothLe.characteristicUserInfoUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY or
                        BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE)

        characteristic.addDescriptor(BluetoothGattDescriptor(BluetoothLe.descriptorConfigUuid,
                BluetoothGattDescriptor.PERMISSION_READ or
                        BluetoothGattDescriptor.PERMISSION_WRITE))

        characteristic
    }
    /**
     * Write-only with no descriptor, so clients can only send the hash here and cannot subscribe
     * to it.
     */
    private val hashCharacteristic = BluetoothGattCharacteristic(BluetoothLe.characteristicHashUuid,
            BluetoothGattCharacteristic.PROPERTY_WRITE,
            BluetoothGattCharacteristic.PERMISSION_WRITE)

    /**
     * Holds in-flight API calls so stopAdvertising can cancel them.
     */
    private val requests = RequestReference()

    private var advertising = false
    /**
     * Stays null until startAdvertise runs, and openGattServer may return null, hence the safe
     * calls wherever it is used.
     */
    private var gattServer: BluetoothGattServer? = null

    fun startAdvertise() {
        if (!advertising) {

            advertising = true

            // get advertiser
            advertiser.let {
                it.startAdvertisingHtcCompat(advertiseSettings,
                        advertiseData,
                        advertiseCallback)
            }

            // start gatt server
            val server = bluetoothManager.openGattServer(context, object : BluetoothGattServerCallback() {

                // Keyed by device address; each entry is removed when a result or a disconnect is
                // reported for it, so each stored user gets at most one status change.
                val users = hashMapOf<String, User>()

                // Lazy so that gattServer is read only at the first notification; it is assigned
                // once openGattServer returns.
                val notifier: BluetoothLeServerNotifier by lazy { BluetoothLeServerNotifier(gattServer!!) }
                // Gets the raw bytes of every characteristic write; onRead receives them as a
                // string together with the characteristic they were written to.
                val reader = object : BluetoothLeServerReader() {

                    override fun onRead(device: BluetoothDevice,
                                        characteristic: BluetoothGattCharacteristic,
                                        data: String) {


                        when (characteristic.uuid) {
                            // hash has been received
                            BluetoothLe.characteristicHashUuid -> {
                                Timber.d("Hash received")

                                // request connection with the received hash
                                val hash = try {
                                    // Expects JSON such as {"hash":"abc"}, which yields "abc"; on
                                    // malformed data onRead returns and the client is sent no
                                    // status.
                                    JSONObject(data).getString("hash")
                                } catch (e: JSONException) {
                                    Timber.e(e, "Invalid hash data")
                                    return
                                }

                                val api = Connect()
                                api.hash = hash
                                // On success the callback hears CONNECTED and the stored user is
                                // removed; the client is notified of the status before its
                                // connection is cancelled.
                                api.setOnSuccessListener {
                                    // notify caller that user has been connected
                                    // remove from discovered users if needed
                                    users[device.address]
                                            ?.also { callback.onUserStatusChanged(it, BluetoothLe.Status.CONNECTED) }
                                            .also { users.remove(device.address) }

                                    // let client know connection has been successful
                                    notifyStatus(device, BluetoothLe.Status.CONNECTED)

                                    // close connection with client
                                    gattServer?.cancelConnection(device)
                                }
                                // The error text "already friend" maps to ALREADY_FRIENDS and any
                                // other error maps to ERROR; the user is then reported and removed
                                // the same way as on success.
                                api.setOnErrorListener { error ->
                                    // handle error
                                    val status = when (error) {
                                        "already friend" -> BluetoothLe.Status.ALREADY_FRIENDS
                                        else -> BluetoothLe.Status.ERROR
                                    }

                                    users[device.address]
                                            ?.also {
                                                callback.onUserStatusChanged(it, status)
                                            }
                                            ?.also { users.remove(device.address) }

                                    notifyStatus(device, status)

                                    // close connection with client
                                    gattServer?.cancelConnection(device)
                                }

                                // Adding the call to requests lets stopAdvertising cancel a
                                // Connect that is still pending.
                                requests.add(App.getInstance().call(api))
                            }
                            // user info has been received
                            BluetoothLe.characteristicUserInfoUuid -> {
                                Timber.d("User info received $data")

                                // A parse failure yields null, and the elvis then returns without
                                // storing or reporting anything.
                                val user = try {
                                    User.cast(JSONObject(data))
                                } catch (e: JSONException) {
                                    Timber.e(e, "Invalid user info data")
                                    null
                                } ?: return
                                // A second user-info write from the same address replaces the
                                // earlier user and is reported again as discovered.
                                users[device.address] = user
                                callback.onUserDiscovered(user)
                            }
                        }
                    }

                }

                // Sends {"status": value} only to the given device, and does nothing if the
                // server, service or characteristic cannot be found.
                fun notifyStatus(device: BluetoothDevice,
                                 status: BluetoothLe.Status) {

                    // prepare status
                    gattServer
                            ?.getService(BluetoothLe.serviceUuid)
                            // get status characteristic
                            ?.getCharacteristic(BluetoothLe.characteristicStatusUuid)
                            // push change to clients
                            ?.let {
                                // build status object
                                val statusJson = JSONObject()
                                statusJson.put("status", status.value)

                                notifier.doNotify(device, it, statusJson.toString())
                            }

                }

                // Pushes serverUser's JSON to the one device that just subscribed.
                private fun notifyUserInfo(device: BluetoothDevice) {

                    gattServer
                            ?.getService(BluetoothLe.serviceUuid)
                            // get user info characteristic
                            ?.getCharacteristic(BluetoothLe.characteristicUserInfoUuid)
                            // push user to client
                            ?.let {
                                notifier.doNotify(device, it, serverUser.toJSON().toString())
                            }

                }


                override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
                    super.onConnectionStateChange(device, status, newState)

                    // A disconnect reports ERROR for any user still stored, meaning no Connect
                    // result was reported for that device.
                    if (newState == BluetoothProfile.STATE_DISCONNECTED) {

                        // notify caller user has disconnected
                        users[device.address]
                                ?.also {
                                    callback.onUserStatusChanged(it, BluetoothLe.Status.ERROR)
                                }
                                ?.also { users.remove(device.address) }

                    }

                }

                override fun onNotificationSent(device: BluetoothDevice, status: Int) {
                    super.onNotificationSent(device, status)
                    // Passes the completion status to the notifier, which is used for every
                    // notification this server sends.
                    notifier.onNotificationSent(status)
                }

                override fun onDescriptorWriteRequest(device: BluetoothDevice,
                                                      requestId: Int,
                                                      descriptor: BluetoothGattDescriptor,
                                                      preparedWrite: Boolean,
                                                      responseNeeded: Boolean,
                                                      offset: Int,
                                                      value: ByteArray?) {

                    // Every write to a config descriptor is answered with success and its value is
                    // not checked, so any such write to the user-info descriptor sends serverUser.
                    if (descriptor.uuid == BluetoothLe.descriptorConfigUuid) {

                        // respond with success
                        if (responseNeeded) {
                            gattServer?.sendResponse(device,
                                    requestId,
                                    BluetoothGatt.GATT_SUCCESS,
                                    0,
                                    null)
                        }

                        // if it's subscription to user info, send user info
                        if (descriptor.characteristic.uuid == BluetoothLe.characteristicUserInfoUuid) {
                            notifyUserInfo(device)
                        }
                    }

                }

                // Each write is handed to the reader before the response is sent, and the response
                // always reports success whatever the reader did with the data.
                override fun onCharacteristicWriteRequest(device: BluetoothDevice,
                                                          requestId: Int,
                                                          characteristic: BluetoothGattCharacteristic,
                                                          preparedWrite: Boolean,
                                                          responseNeeded: Boolean,
                                                          offset: Int,
                                                          value: ByteArray) {


                    // pass value to reader
                    reader.read(device, characteristic, value)

                    // respond with success
                    if (responseNeeded) {
                        gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null)
                    }

                }
            })
            // The callbacks above reach the server only through this field, so they depend on this
            // assignment.
            gattServer = server

            // add service to server
            server?.addService(gattService)

        }
    }


    /**
     * Each startAdvertise builds a new server callback with an empty users map, so a later restart
     * does not keep devices from this session.
     */
    fun stopAdvertising() {
        if (advertising) {
            advertising = false

            // cancel all requests
            requests.cancel()

            // stop advertiser
            advertiser.stopAdvertisingHtcCompat(advertiseCallback)


            gattServer?.close()
        }
    }


}
