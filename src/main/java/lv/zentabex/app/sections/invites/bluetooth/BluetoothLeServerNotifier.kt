/*
 * Queues string notifications for connected devices and sends each one as 20-byte chunks followed
 * by an EOM chunk, one chunk at a time. doNotify adds to the queue and starts sending. The sending
 * flag holds back further chunks until onNotificationSent, which must be called from the server's
 * notification-sent callback. That call drops the acknowledged chunk and sends the next, so
 * notifications go out in the order they were queued.
 */
package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import lv.zentabex.app.utils.batch
import timber.log.Timber

class BluetoothLeServerNotifier(
    private val gattServer: BluetoothGattServer
) {

    /**
     * Head of the list is the notification currently being sent; it leaves the list only when
     * finished or refused.
     */
    private var pending = mutableListOf<PendingNotification>()
    private var sending = false

    private class PendingNotification(
        private val device: BluetoothDevice,
        private val characteristic: BluetoothGattCharacteristic,
        data: String
    ) {

        private val chunkSize = 20

        /**
         * List of chunks of [chunkSize], ending with [eom]
         */
        private var chunks: List<ByteArray>

        private val eom = "EOM".toByteArray()

        init {
            // Assemble chunks
            val bytes = data.toByteArray()
            // For example, a value of 45 bytes becomes chunks of 20, 20 and 5 bytes plus EOM, so
            // four notifications.
            chunks = bytes
                .asSequence()
                .batch(chunkSize)
                .map { it.toByteArray() }
                .toMutableList()
                .apply {
                    // Add eom at the end
                    add(eom)
                }
        }

        fun notifyNextChunk(server: BluetoothGattServer): Boolean {
            // Sends the head chunk without removing it; it is dropped only after a successful
            // onNotificationSent.
            characteristic.value = chunks.first()
            return server.notifyCharacteristicChanged(device, characteristic, false)
        }

        fun dropFirstChunk() {
            chunks = chunks.drop(1)
        }

        fun isFinished() = chunks.isEmpty()

    }

    private fun sendNextChunk() {
        // Only one chunk may be in flight, so later calls wait for onNotificationSent to clear the
        // flag.
        if (sending) return
        val pendingNotification = pending.firstOrNull() ?: return
        sending = true
        if (!pendingNotification.notifyNextChunk(gattServer)) {
            // Refused by the platform, so no callback will follow; move on to the next one.
            sending = false
            pending.remove(pendingNotification)
            sendNextChunk()
        }
    }

    fun doNotify(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        value: String
    ) {
        Timber.e("doNotify: ${characteristic.uuid} = $value")
        pending.add(PendingNotification(device, characteristic, value))
        sendNextChunk()
    }

    fun onNotificationSent(status: Int) {
        sending = false
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // On a failed status the head chunk is kept, so the following sendNextChunk resends
            // that same chunk.
            pending.firstOrNull()?.also {
                it.dropFirstChunk()
                if (it.isFinished()) pending.remove(it)
            }
        }
        sendNextChunk()
    }

}
