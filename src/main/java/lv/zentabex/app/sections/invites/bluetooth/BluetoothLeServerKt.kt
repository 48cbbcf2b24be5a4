/*
 * Extension functions on the BLE advertiser that start and stop advertising, each wrapping the
 * platform call in tryAndLog so callers use these instead of calling the advertiser directly.
 */
@file:JvmName("BluetoothLeServerKt")

package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import lv.zentabex.app.utils.tryAndLog

fun BluetoothLeAdvertiser.startAdvertisingHtcCompat(
    settings: AdvertiseSettings,
    advertiseData: AdvertiseData,
    callback: AdvertiseCallback
) {
    tryAndLog {
        this.startAdvertising(settings, advertiseData, callback)
    }
}

fun BluetoothLeAdvertiser.stopAdvertisingHtcCompat(
    callback: AdvertiseCallback
) {
    tryAndLog {
        this.stopAdvertising(callback)
    }
}
