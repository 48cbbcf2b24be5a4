/*
 * Holds the state of the Bluetooth invite screen and receives callbacks from the BluetoothLe it
 * creates. Discovered users are kept as (user, status) pairs in a list guarded by
 * synchronized(users), and every change posts a copy of that list to usersLiveData. Bluetooth
 * status changes and a location grant republish a single BluetoothHolder row in itemsLiveData. The
 * click action of that row raises at most one of the location and Bluetooth enable events.
 */
package lv.zentabex.app.sections.invites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe
import lv.zentabex.app.sections.invites.holders.BluetoothHolder
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent
import timber.log.Timber

class InvitesBluetoothViewModel : ViewModel(), BluetoothLe.BluetoothCallback, BluetoothLe.UserCallback {

    /**
     * Every mutation happens inside synchronized(users) and is published with postValue, so
     * callbacks can update it from any thread.
     */
    private val users = arrayListOf<Pair<User, BluetoothLe.Status?>>()
    private val usersLiveData = MutableLiveData<List<Pair<User, BluetoothLe.Status?>>>()
    private val usersDiscoveredEvent = SingleLiveEvent<Boolean>()
    private val bluetoothLe: BluetoothLe = BluetoothLe(this, this)
    private val itemsLiveData = MutableLiveData<List<FlexibleHolder>>()
    private val locationEnable = SingleLiveEvent<Boolean?>()
    private val bluetoothEnable = SingleLiveEvent<Boolean?>()

    /**
     * The click handler checks the current state again when clicked. With location off it asks for
     * location, with Bluetooth permitted and enabled it clears both events, and otherwise it asks
     * for Bluetooth.
     */
    private fun createBluetoothHolder() = BluetoothHolder(bluetoothLe.isLocationEnabled(), bluetoothLe.hasBTPermissions() && bluetoothLe.isBTEnabled())
    {
        if (!bluetoothLe.isLocationEnabled()) {
            locationEnable.value = true
            bluetoothEnable.value = null
        } else if (bluetoothLe.hasBTPermissions() && bluetoothLe.isBTEnabled()) {
            locationEnable.value = null
            bluetoothEnable.value = null
        } else {
            locationEnable.value = null
            bluetoothEnable.value = true
        }
    }

    init {
        // The LiveData holds a copy of this list. Each post hands observers a snapshot of its
        // contents at that time.
        usersLiveData.value = users.toList()
    }

    fun getBluetoothEnable(): LiveData<Boolean?> = bluetoothEnable

    fun getBluetoothLe(): BluetoothLe = bluetoothLe

    fun getItems(): LiveData<List<FlexibleHolder>> = itemsLiveData

    fun getLocationEnable(): LiveData<Boolean?> = locationEnable

    fun getUsers(): LiveData<List<Pair<User, BluetoothLe.Status?>>> = usersLiveData

    fun getUsersDiscovered(): SingleLiveEvent<Boolean> = usersDiscoveredEvent

    fun onLocationPermissionsGranted() {
        bluetoothLe.onLocationGranted()
        // The row is rebuilt so its flags reflect the new permission.
        itemsLiveData.postValue(listOf(createBluetoothHolder()))
    }

    //region Bluetooth callback
    override fun onStatusChanged() {
        itemsLiveData.postValue(listOf(createBluetoothHolder()))
    }
    //endregion

    //region User callback
    override fun onUserDiscovered(user: User) {
        Timber.d("onUserDiscovered: " + user.title)
        // Fires on every discovery, including repeats.
        usersDiscoveredEvent.postValue(true)

        synchronized(users) {
            // A repeat discovery replaces the entry in place and resets its status to null, while
            // new users are appended, so order follows first discovery.
            val index = users.indexOfFirst { it.first.id == user.id }
            if (index != -1) {
                users[index] = Pair(user, null)
            } else {
                users.add(Pair(user, null))
            }
            usersLiveData.postValue(users.toList())
        }
    }

    override fun onUserStatusChanged(user: User, status: BluetoothLe.Status) {
        Timber.d("onUserStatusChanged: " + user.title + " = " + status)

        synchronized(users) {
            // A status for a user not yet discovered is dropped without any post.
            val index = users.indexOfFirst { it.first.id == user.id }
            if (index != -1) {
                users[index] = Pair(user, status)
                usersLiveData.postValue(users.toList())
            }
        }
    }
    //endregion

    fun onUsersClear() {
        synchronized(users) {
            users.clear()
            // Posting the empty list makes the fragment's diff remove every row.
            usersLiveData.postValue(users.toList())
        }
    }
}
