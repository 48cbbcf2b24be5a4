/*
 * Scanner start and stop extensions that run BluetoothLeScanner.startScan and stopScan inside
 * tryAndLog, which BluetoothLeClient uses for every scan start and stop.
 */
@file:JvmName("BluetoothLeClientKt")

package lv.zentabex.app.sections.invites.bluetooth

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import lv.zentabex.app.utils.tryAndLog

fun BluetoothLeScanner.startScanHtcCompat(filters: List<ScanFilter>, settings: ScanSettings, callback: ScanCallback) = tryAndLog {
    startScan(filters, settings, callback)
}

fun BluetoothLeScanner.stopScanHtcCompat(callback: ScanCallback) = tryAndLog {
    stopScan(callback)
}
