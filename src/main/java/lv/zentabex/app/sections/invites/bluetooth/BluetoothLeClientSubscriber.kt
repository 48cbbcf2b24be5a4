package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/**
 * Enables notifications on each listed (service, characteristic) pair in list order. It does one
 * descriptor write at a time and starts the next only from the previous write's callback.
 */
internal class BluetoothLeClientSubscriber(subscribableCharacteristics: List<Pair<UUID, UUID>>) {

    // Status stays null until the descriptor write of the subscription completes
    private val subscriptions = subscribableCharacteristics
            .map { Subscription(it.first, it.second) }


    /**
     * Picks the first entry that has not yet succeeded, so a failed write is sent again for the
     * same characteristic. Once every entry has succeeded, nothing more is written.
     */
    private fun subscribeNext(gatt: BluetoothGatt) {
        subscriptions
            // first subscription that is not yet successful
            .firstOrNull { it.status != BluetoothGatt.GATT_SUCCESS }
            // send request to bluetooth module
            ?.apply {
                // get service
                val service = gatt.getService(serviceUuid)
                val characteristic = service.getCharacteristic(characteristicUuid)
                gatt.setCharacteristicNotification(characteristic, true)

                // get bluetooth configuration descriptor
                val descriptor = characteristic
                        .getDescriptor(BluetoothLe.descriptorConfigUuid)

                // write to it
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(descriptor)
            }
    }

    /**
     * The subscription is matched by characteristic UUID alone. A descriptor whose characteristic
     * is not in the list makes first() throw.
     */
    fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {

        subscriptions
                // get destination subscription
                .first { it.characteristicUuid == descriptor.characteristic.uuid }
                // update it's status
                .apply { this.status = status }
                // request / subscribe next subscriptions if available
                .also { subscribeNext(gatt) }
    }

    fun onServicesDiscovered(gatt: BluetoothGatt) {
        // subscribe to characteristics by writing to descriptors
        subscribeNext(gatt)
    }


    private class Subscription(val serviceUuid: UUID,
                               val characteristicUuid: UUID) {
        var status: Int? = null
    }
}
