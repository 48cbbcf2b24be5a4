/*
 * A receiver for the connectivity-change broadcast, registered with intentFilter(), that tells its
 * Listener whether an active network is connected.
 */
package lv.zentabex.app.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class ConnectivityBroadcastReceiver(
    private val listener: Listener
) : BroadcastReceiver() {
    companion object {
        @JvmStatic
        fun intentFilter() = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    }

    interface Listener {
        fun onConnectivityChange(isConnected: Boolean)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val cm =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing context, connectivity service or active network all report false.
        val isConnected = cm?.activeNetworkInfo?.isConnected ?: false

        listener.onConnectivityChange(isConnected)
    }


}
