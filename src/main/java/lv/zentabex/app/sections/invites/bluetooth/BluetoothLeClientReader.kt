/*
 * Rebuilds notified messages for BluetoothLeClient. pendingReads keeps one buffer per
 * characteristic UUID from its first chunk until the end marker arrives. Then the subclass's
 * onRead receives the decoded text and the buffer is dropped.
 */
package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

/**
 * Collects notified chunks per characteristic until an "EOM" marker arrives, then passes the joined text to [onRead].
 */
abstract class BluetoothLeClientReader {

    private class ReadBuffer(val gatt: BluetoothGatt, val characteristic: BluetoothGattCharacteristic) {
        private val chunks = mutableListOf<ByteArray>()

        /**
         * The marker chunk is never stored. Other chunks are kept in the order they arrive. Both
         * checks decode with the platform default charset.
         */
        fun appendChunk(value: ByteArray): Boolean {
            val string = String(value)
            if (string == "EOM") {
                return true
            }
            chunks.add(value)
            return false
        }

        fun joinChunks(): String {
            // Joins the raw bytes before decoding, so a multibyte character split across two
            // chunks still decodes as one.
            val byteArray = chunks.flatMap { it.toList() }.toByteArray()
            return String(byteArray)
        }
    }

    /**
     * Holds at most one buffer per UUID, because a new one is added only when none matches.
     */
    private val pendingReads = mutableListOf<ReadBuffer>()

    fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {

        if (pendingReads.none { it.characteristic.uuid == characteristic.uuid }) {
            pendingReads.add(ReadBuffer(gatt, characteristic))
        }

        val readBuffer = pendingReads.first { it.characteristic.uuid == characteristic.uuid }
        val didComplete = readBuffer.appendChunk(characteristic.value)
        if (didComplete) {
            onRead(readBuffer.gatt, readBuffer.characteristic, readBuffer.joinChunks())
            // Removed after onRead, so the next chunk on this UUID starts a new message.
            pendingReads.remove(readBuffer)
        }
    }

    protected abstract fun onRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, data: String)
}
