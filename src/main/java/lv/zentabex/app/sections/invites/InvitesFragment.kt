/*
 * Shows the invites section: a list of invitation and PYMKHolder rows from InvitesViewModel,
 * merged with Bluetooth rows from InvitesBluetoothViewModel into one adapter. Changes in either
 * source are diffed with the fragment's own identity rules, and the list scrolls so a newly added
 * Bluetooth row is visible. Flags from the Bluetooth view model drive a chain: location or
 * Bluetooth permission checks, the permission request, and in onRequestPermissionsResult the
 * system request to enable Bluetooth. Swiping a PYMKHolder row goes to the view model, and each
 * userSwipe emission shows a snackbar with an undo action.
 */
package lv.zentabex.app.sections.invites

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleDiffUtil
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.fragment.ActivityTitleFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnSwipeFeature
import lv.zentabex.app.sections.common.base.functional.fragment.SetBottomNavigationSectionFeature
import lv.zentabex.app.sections.common.base.misc.MergerLiveData
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe
import lv.zentabex.app.sections.invites.holders.BluetoothHolder
import lv.zentabex.app.sections.invites.holders.InvitationHolder
import lv.zentabex.app.sections.invites.holders.PYMKHolder
import lv.zentabex.app.utils.Lottie
import lv.zentabex.app.utils.NotificationUtil
import lv.zentabex.app.utils.PermissionUtil
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.lazyFast
import lv.zentabex.app.utils.extensions.scrollToTop
import lv.zentabex.app.utils.extensions.smoothScrollToTop
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class InvitesFragment : BaseFragment<InvitesViewModel>(),
    OnLoadMoreFeature.Callback,
    OnRefreshFeature.Callback,
    OnSwipeFeature.Callback,
    ActivityTitleFeature.Callback,
    SetBottomNavigationSectionFeature.Callback {

    /**
     * Tag for the nearby-users dialog, so showBluetoothDialog can find an open one and not stack a
     * second.
     */
    private val bluetoothTag = "invites_bluetooth_tag"
    private lateinit var bluetoothViewModel: InvitesBluetoothViewModel
    /**
     * Request codes must differ so onRequestPermissionsResult can tell the location request (1)
     * from the Bluetooth permission request (3); 2 is for the enable-Bluetooth intent.
     */
    private val locationRequestCode = 1
    private val bluetoothRequestCode = 2
    private val bluetoothPermissionRequestCode = 3

    /**
     * Sets the lateinit bluetoothViewModel as a side effect; bind and bindItems read it, so they
     * depend on this having run first.
     */
    override fun onCreateViewModel(): InvitesViewModel {
        bluetoothViewModel = ViewModelProvider(this).get(InvitesBluetoothViewModel::class.java)
        return ViewModelProvider(this).get(InvitesViewModel::class.java)
    }

    /**
     * Lazy, so createItemDecorations, which calls requireContext, runs on first access and not at
     * construction.
     */
    private val verticalPaddingPx by lazyFast { dip(0) }
    private val backgroundColor by lazyFast { whiteColorResource }
    private val itemDecorationList by lazyFast { createItemDecorations() }

    /**
     * Runs at construction, before the fragment is attached, so it uses the App instance instead
     * of a fragment context.
     */
    init {
        CrashlyticsHelper.setNavLevel("InvitesFragment")
        Lottie.init(App.getInstance())
    }

    override fun bind() {
        super.bind()

        observeBluetoothViewModel(bluetoothViewModel)
        observeSwipes(viewModel.userSwipe)
    }

    private fun observeBluetoothViewModel(bluetoothViewModel: InvitesBluetoothViewModel) {
        bluetoothViewModel.getBluetoothLe().observe(this, Observer(::onBluetoothLeChanged))
        bluetoothViewModel.getUsersDiscovered().observe(this, Observer(::showBluetoothDialog))
        bluetoothViewModel.getLocationEnable().observe(this, Observer(::handleLocationEnable))
        bluetoothViewModel.getBluetoothEnable().observe(this, Observer(::handleBluetoothEnable))
    }

    /**
     * Only a true value acts. Below API 31 the enable request starts at once. From API 31 it
     * starts only from onRequestPermissionsResult after BLUETOOTH_PERMISSIONS are granted.
     */
    private fun handleBluetoothEnable(enable: Boolean?) {
        if(enable == true) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), bluetoothRequestCode)
            }
            else {
                // BLOCKED shows the "blocked" dialog, which leads to app settings. DENIED asks for
                // the permission at runtime. GRANTED does nothing.
                if (PermissionUtil.getPermissionStatus(requireActivity(), BluetoothLe.BLUETOOTH_PERMISSIONS) == PermissionUtil.BLOCKED) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.request_bluetooth_permission_blocked_dialog_title)
                        .setMessage(R.string.request_bluetooth_permission_blocked_dialog_text)
                        .setPositiveButton(R.string.ok, ::openBluetoothPermissionSettings)
                        .show()
                } else if (PermissionUtil.getPermissionStatus(requireActivity(), BluetoothLe.BLUETOOTH_PERMISSIONS) == PermissionUtil.DENIED) {
                    PermissionUtil.requestPermissions(this, BluetoothLe.BLUETOOTH_PERMISSIONS, bluetoothPermissionRequestCode)
                }
            }
        }
    }

    /**
     * Both parameters are unused; the signature only has to fit the dialog click listener so it
     * can be passed as a function reference.
     */
    private fun openBluetoothPermissionSettings(di: DialogInterface, i: Int) {
        PermissionUtil.openSettings(requireContext())
    }

    private fun onBluetoothLeChanged(unit: Void?) {

    }

    /**
     * Does nothing if the fragment has no activity or the value is not true; repeated true
     * emissions reuse the dialog found by tag.
     */
    private fun showBluetoothDialog(nearby: Boolean?) {
        activity?.supportFragmentManager?.also { fragmentManager ->
            if(nearby == true) {
                val fragment = fragmentManager.findFragmentByTag(bluetoothTag) as? InvitesBluetoothFragment
                if(fragment == null) {
                    InvitesBluetoothFragment().show(fragmentManager, bluetoothTag)
                }
            }
        }
    }

    /**
     * A grant from the request made here continues in onRequestPermissionsResult only below API
     * 31.
     */
    private fun handleLocationEnable(enable: Boolean?) {
        if(enable == true) {
            // This uses the same status handling as the Bluetooth permissions: BLOCKED leads to
            // settings, DENIED asks at runtime, and GRANTED is ignored.
            if(PermissionUtil.getPermissionStatus(requireActivity(), BluetoothLe.LOCATION_PERMISSIONS) == PermissionUtil.BLOCKED) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.request_location_permission_blocked_dialog_title)
                    .setMessage(R.string.request_location_permission_blocked_dialog_text)
                    .setPositiveButton(R.string.ok, ::openLocationPermissionSettings)
                    .show()
            }
            else if(PermissionUtil.getPermissionStatus(requireActivity(), BluetoothLe.LOCATION_PERMISSIONS) == PermissionUtil.DENIED) {
                PermissionUtil.requestPermissions(this, BluetoothLe.LOCATION_PERMISSIONS, locationRequestCode)
            }
        }
    }

    private fun openLocationPermissionSettings(di: DialogInterface, i: Int) {
        PermissionUtil.openSettings(requireContext())
    }

    /**
     * Holds the current merged source so the next bindItems call can detach its observers; without
     * that, old and new mergers would both write to the adapter.
     */
    private var itemsMerger: LiveData<List<FlexibleHolder>>? = null

    override fun bindItems(itemsLiveData: LiveData<List<FlexibleHolder>>) {
        itemsMerger?.removeObservers(this)
        MergerLiveData(bluetoothViewModel.getItems(), itemsLiveData).also { itemsMerger = it }.observe(this) { items ->
            val oldItems = adapter.getItems()

            // A null emission is treated as an empty list, which clears the adapter.
            val newItems = items ?: ArrayList()
            // True only when this update brings in a Bluetooth row the previous list lacked; old
            // [Invitation, PYMK] and new [Bluetooth, Invitation, PYMK] give true, but if old
            // already had one it is false.
            val addBluetoothToTop = oldItems.firstOrNull { it.isBluetoothHolder() } == null && newItems.firstOrNull { it.isBluetoothHolder() } != null
            val result = DiffUtil.calculateDiff(object : FlexibleDiffUtil(oldItems, newItems) {
                override fun areItemsTheSame(
                    oldItem: FlexibleHolder,
                    newItem: FlexibleHolder
                ) = this@InvitesFragment.areItemsTheSame(oldItem, newItem)

                override fun areContentsTheSame(
                    oldItem: FlexibleHolder,
                    newItem: FlexibleHolder
                ): Boolean = this@InvitesFragment.areContentsTheSame(oldItem, newItem)
            })
            adapter.setItems(newItems, result)

            // Posted so scrolling runs after the adapter has applied the diff and laid out the new
            // rows.
            recyclerView.post {
                when {
                    addBluetoothToTop -> {
                        recyclerView.smoothScrollToTop()
                        onState(State.Ready())
                    }
                    // Otherwise, if a Bluetooth row at position 0 is only partly shown, it jumps
                    // back so the row is fully visible.
                    isAtTopWithBluetoothHolder() -> recyclerView.scrollToTop()
                }
            }
        }
    }

    private fun FlexibleHolder.isBluetoothHolder() = this is BluetoothHolder

    /**
     * True only when the first item is a BluetoothHolder that is partly visible: for example, the
     * first visible position is 0 but the first completely visible is 1. A null layoutManager
     * gives false, because the first check compares null with 0.
     */
    private fun isAtTopWithBluetoothHolder(): Boolean =
        when (adapter.getItems().getOrNull(0)) {
            is BluetoothHolder -> {
                layoutManager?.findFirstVisibleItemPosition() == 0 && layoutManager
                    ?.findFirstCompletelyVisibleItemPosition().let { it == null || it != 0 }
            }
            else -> {
                false
            }
        }

    private fun observeSwipes(swipes: LiveData<Pair<UserDefault, InvitesViewModel.OnSwipeUndoListener>>) {
        swipes.observe(this, Observer {
            // Null emissions are skipped, so no empty snackbar is shown.
            if(it == null) return@Observer
            showSwipeSnackbar(it)
        })
    }

    private fun showSwipeSnackbar(
        it: Pair<UserDefault, InvitesViewModel.OnSwipeUndoListener>
    ) {
        // The message puts the swiped user's title into pymk_dismissed; tapping undo calls the
        // listener that came with that user.
        Snackbar.make(requireView(), getString(R.string.pymk_dismissed, it.first.title), Snackbar.LENGTH_LONG)
            .setAction(R.string.undo) { view ->
                it.second.onUndo()
            }
            .show()
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun onLoadMore() {
        viewModel.onLoad()
    }

    private fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            InvitesItemDecoration(requireContext())
        )
    }

    /**
     * Returns the same lazily built list on every read, so decorations are created only once per
     * fragment instance.
     */
    override val itemDecorations: List<RecyclerView.ItemDecoration> get() {
        return itemDecorationList
    }

    private val whiteColorResource : Int get() = R.color.white

    override val backgroundColorResource: Int get() = backgroundColor

    /**
     * Only PYMKHolder rows can be swiped; the undo snackbar comes separately from userSwipe,
     * observed in bind.
     */
    override fun isSwipeable(item: FlexibleHolder): Boolean = item is PYMKHolder

    override fun onSwiped(item: FlexibleHolder) {
        viewModel.onSwiped(item)
    }

    /**
     * The qualified super picks the OnSwipeFeature.Callback default among the supertypes.
     */
    override fun getSwipeDirections(): Int = super<OnSwipeFeature.Callback>.getSwipeDirections()

    override val verticalPadding: Int get() = verticalPaddingPx

    override fun isOnRefreshFeatureEnabled(): Boolean {
        return super<OnRefreshFeature.Callback>.isOnRefreshFeatureEnabled()
    }

    /**
     * Bluetooth rows match only when both flags match, so a change in either flag is diffed as a
     * remove and an insert, not a content change. Mixed or other types go to the base rule.
     */
    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean =
        when {
            oldItem is InvitationHolder && newItem is InvitationHolder -> oldItem.item.id == newItem.item.id
            oldItem is PYMKHolder && newItem is PYMKHolder -> oldItem.user.id == newItem.user.id
            oldItem is BluetoothHolder && newItem is BluetoothHolder -> oldItem.locationEnabled == newItem.locationEnabled && oldItem.bluetoothEnabled == newItem.bluetoothEnabled
            else -> super.areItemsTheSame(oldItem, newItem)
        }

    override val title: CharSequence get() = getString(R.string.section_invites)

    override val sideMenuSection: Int get() = R.id.invites

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The size check also rejects an empty result array, as when the request is interrupted.
        // From API 31, a location grant does nothing here.
        if(locationRequestCode == requestCode && BluetoothLe.LOCATION_PERMISSIONS.size == grantResults.size) {
            if(grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    bluetoothViewModel.onLocationPermissionsGranted()
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), bluetoothRequestCode)
                }
            }
        }

        // From API 31, any denied Bluetooth permission stops here. Otherwise the same view model
        // callback as the location path runs before the enable request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && bluetoothPermissionRequestCode == requestCode && BluetoothLe.BLUETOOTH_PERMISSIONS.size == grantResults.size) {
            if(grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
            bluetoothViewModel.onLocationPermissionsGranted()
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), bluetoothRequestCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the invites notifications each time the fragment resumes, not only on the first
        // show.
        NotificationUtil.clearNotification(requireContext(), NotificationUtil.Section.INVITES)
    }
}
