package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

/**
 * Server responsible for reading multiple instructions and combining
 * multiple chunked transmission to one [onRead] call
 */
abstract class BluetoothLeServerReader {

    /**
     * Class used to store any partial messages in progress and assemble message once transmition is complete
     */
    private class PartialMessage(
        val device: BluetoothDevice,
        val characteristic: BluetoothGattCharacteristic
    ) {

        private val chunks = mutableListOf<ByteArray>()

        /**
         * Add chunk to this partial. Chunking is
         * concluded by "EOM" segment.
         *
         * @return if this is the last chunk
         */
        fun addChunk(value: ByteArray): Boolean {
            // Only a chunk whose bytes are exactly "EOM" ends the message. An EOM on its own
            // yields an empty string.
            val last = String(value) == "EOM"
            if (!last) chunks.add(value)
            return last
        }

        /**
         * Assemble a complete message from chunks stored in this [PartialMessage]
         */
        fun assembleMessage(): String {
            // Bytes are joined before decoding, so a character split across two chunks still
            // decodes whole.
            val bytes = ArrayList<Byte>()
            chunks.forEach { bytes.addAll(it.toList()) }
            return String(bytes.toByteArray())
        }

    }

    protected abstract fun onRead(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        data: String
    )

    private var partialMessages = mutableListOf<PartialMessage>()

    /**
     * One partial per UUID and device address, so a client can send on several characteristics at
     * once without mixing chunks.
     */
    private fun matchesRequest(
        characteristic: BluetoothGattCharacteristic,
        device: BluetoothDevice
    ): (PartialMessage) -> Boolean = {
        it.characteristic.uuid == characteristic.uuid &&
            it.device.address == device.address
    }

    /**
     * Receives one chunk from the given client for the given characteristic
     */
    fun read(
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {

        // Make sure partial reads for this client-characteristic pair are initialized
        if (partialMessages.none(matchesRequest(characteristic, device))) {
            // The first chunk from a new pair starts a new partial.
            partialMessages.add(PartialMessage(device, characteristic))
        }

        // Get partial requested by this client and characteristic
        val resumeRead = partialMessages.first(matchesRequest(characteristic, device))

        // When the message is fully assembled, we can drop the partial from memory
        // and respond to read
        if (resumeRead.addChunk(value)) {
            onRead(
                resumeRead.device,
                resumeRead.characteristic,
                resumeRead.assembleMessage()
            )
            // Once the partial is dropped, the next chunk from this pair starts a fresh message.
            partialMessages.remove(resumeRead)
        }
    }

}
