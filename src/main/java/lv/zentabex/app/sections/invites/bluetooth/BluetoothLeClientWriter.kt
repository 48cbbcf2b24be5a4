/*
 * Queues string payloads for GATT characteristic writes and sends them one chunk at a time,
 * keeping at most one write outstanding. write() adds a ChunkedWrite and calls flushNext, which
 * sends the first chunk of the head item only while nothing is in flight. The GATT write callback
 * must be passed to onCharacteristicWrite, which clears the in-flight flag, drops the acknowledged
 * chunk, removes finished items and sends the next chunk. A failed write keeps its chunk, so the
 * same chunk is sent again.
 */
package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import lv.zentabex.app.utils.batch
import timber.log.Timber

internal class BluetoothLeClientWriter {
    // flag to know if we are already writing to a bt
    private var writing = false

    // write queue
    private val queue = arrayListOf<ChunkedWrite>()

    /**
     * Sends only the head of the queue, so payloads go out in the order they were queued.
     */
    private fun flushNext() {
        if (!writing) {
            queue.firstOrNull()?.let {
                writing = true
                it.sendNextChunk()
            }
        }

    }

    fun onCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
        // The flag is cleared even on failure, so flushNext below can always resend or move on.
        writing = false
        if (status == BluetoothGatt.GATT_SUCCESS) {
            queue.firstOrNull { it.characteristic.uuid == characteristic.uuid }
                    ?.let {
                        it.dropFirstChunk()
                        if (it.isFinished()) {
                            queue.remove(it)
                        }
                    }
        }
        flushNext()
    }

    fun write(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: String) {

        Timber.e("write: ${characteristic.uuid}")

        // queue characteristic
        queue.add(ChunkedWrite(gatt, characteristic, value))

        // send if no other chunks are writing
        flushNext()
    }

    private class ChunkedWrite(private val gatt: BluetoothGatt,
                               val characteristic: BluetoothGattCharacteristic,
                               data: String) {

        private var chunks: List<ByteArray>

        init {
            // send characteristic chunk by chunk
            val bytes = data.toByteArray().asSequence()

            // If the bytes are split into groups of 20, a 45-byte payload becomes chunks of 20, 20
            // and 5 bytes followed by the EOM chunk, four writes in all.
            chunks = bytes
                    // split to batches of 20 bytes
                    .batch(20)
                    // convert back to bytes
                    .map { it.toByteArray() }
                    .toMutableList()
                    // add end of message marker
                    .apply { add("EOM".toByteArray()) }
        }

        fun dropFirstChunk() {
            chunks = chunks.drop(1)
        }

        fun isFinished(): Boolean {
            return chunks.isEmpty()
        }

        fun sendNextChunk() {
            // first() needs a non-empty list; finished items leave the queue before flushNext
            // runs, so a queued item always has a chunk left.
            characteristic.value = chunks.first()
            gatt.writeCharacteristic(characteristic)
        }

    }

}
