/*
 * Shows a bottom-sheet dialog that lists nearby users with their Bluetooth status, using a view
 * model shared with the InvitesFragment found in the activity. The users LiveData feeds
 * updateUsers, which diffs the rows by user id and status before handing them to the adapter. Once
 * the dialog is shown, setupBottomSheet restores the saved sheet state, sets the peek height and
 * sends slide and state events to onSlide and onStateChanged. Those keep the footer in place and
 * clear the users when the sheet hides. behavior stays null until the dialog is shown, so nothing
 * is saved before then.
 */
package lv.zentabex.app.sections.invites

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.max
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.databinding.FragmentInvitesBluetoothBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.invites.bluetooth.BluetoothLe
import lv.zentabex.app.sections.invites.holders.BluetoothUserHolder
import lv.zentabex.app.utils.dip

class InvitesBluetoothFragment : BottomSheetDialogFragment() {

    /**
     * Bundle key for the last settled sheet state, written in onSaveInstanceState and read back in
     * setupBottomSheet.
     */
    private val previousSheetStateKey = "state_previous_sheet_state"
    /**
     * Built on first access, so updateUsers and onViewCreated share one adapter whichever of them
     * runs first.
     */
    private val lazyAdapter = lazy { createAdapter() }
    private val adapter get() = lazyAdapter.value

    private lateinit var binding: FragmentInvitesBluetoothBinding
    private lateinit var viewModel: InvitesBluetoothViewModel
    /**
     * Assigned only in setupBottomSheet, after the dialog is shown.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    private fun createAdapter() = FlexibleAdapter()

    /**
     * Only BluetoothUserHolder rows are compared, and a null list becomes empty, which removes
     * every row.
     */
    private fun updateUsers(list: List<Pair<User, BluetoothLe.Status?>>?) {
        val oldUsers = adapter.getItems().filterIsInstance<BluetoothUserHolder>()
        val newUsers = list?.map { (user, status) -> BluetoothUserHolder(user, status) }.orEmpty()

        val diffResult = DiffUtil.calculateDiff(UsersDiffCallback(oldUsers, newUsers))
        adapter.setItems(newUsers, diffResult)
    }

    private fun setupBottomSheet(dialog: Dialog, savedInstanceState: Bundle?, dialogInterface: DialogInterface) {
        // Returns without setting anything up if the fragment is no longer attached.
        if (host == null) return

        val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val sheetBehavior = BottomSheetBehavior.from(layout)
        // Restores the saved state only when the key is present, and otherwise starts collapsed.
        sheetBehavior.state = savedInstanceState
            ?.takeIf { it.containsKey(previousSheetStateKey) }
            ?.getInt(previousSheetStateKey)
            ?: STATE_COLLAPSED
        // Peek at half the display height, so a 1920 px tall screen gives 960 px.
        sheetBehavior.peekHeight = resources.displayMetrics.heightPixels / 2
        sheetBehavior.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@InvitesBluetoothFragment.onSlide(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@InvitesBluetoothFragment.onStateChanged(newState)
            }
        })
        behavior = sheetBehavior

        // No slide callback fires for the initial collapsed state, so the footer is placed by hand
        // at offset 0.
        if (sheetBehavior.state == STATE_COLLAPSED) onSlide(0.0f)
    }

    //region Lifecycle
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An InvitesFragment must already be in the activity's fragment manager, or first()
        // throws. Scoping the view model to it gives both fragments the same instance.
        val invitesFragment = requireActivity().supportFragmentManager.fragments.filterIsInstance<InvitesFragment>().first()
        viewModel = ViewModelProvider(invitesFragment).get(InvitesBluetoothViewModel::class.java)

        viewModel.getUsers().observe(this, ::updateUsers)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling (back press or an outside tap) empties the shared user list, just as hiding
        // the sheet does.
        viewModel.onUsersClear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The sheet view R.id.design_bottom_sheet is looked up only after the dialog is shown.
        setOnShowListener { setupBottomSheet(this, savedInstanceState, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvitesBluetoothBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        behavior?.let {
            // Only settled states are stored, so a restore never starts in a dragging or settling
            // state.
            if (it.state in listOf(STATE_COLLAPSED, STATE_EXPANDED, STATE_HIDDEN))
                outState.putInt(previousSheetStateKey, it.state)
        }
    }

    /**
     * startY puts the footer's bottom at the peek edge. Positive offsets (toward expanded) move it
     * down by half the view height times the offset, and negative offsets move it up but never
     * above 72dp below the list's top. With peek 960, footer 120 and view height 1600, startY is
     * 840, offset 0.5 gives 1240 and offset -0.5 gives 440 unless endY is larger.
     */
    fun onSlide(slideOffset: Float) {
        val parentHeight = requireView().height.toFloat() / 2
        val startY = ((behavior?.peekHeight ?: 0) - binding.footerView.height).toFloat()
        val endY = binding.recyclerView.y + dip(72)

        when {
            slideOffset > 0.0f -> binding.footerView.y = startY + parentHeight * slideOffset
            slideOffset < 0.0f -> binding.footerView.y = max(startY + parentHeight * slideOffset, endY)
            else -> binding.footerView.y = startY
        }
    }

    fun onStateChanged(newState: Int) {
        when (newState) {
            // Only the hidden state is handled. Users are cleared and the dialog is dismissed
            // without throwing even if state was already saved.
            STATE_HIDDEN -> {
                viewModel.onUsersClear()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Change animations are off, so a status update on the same user rebinds without a
        // crossfade.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(InvitesBluetoothItemDecoration(requireContext()))
    }
    //endregion

    private class UsersDiffCallback(
            private val oldUsers: List<BluetoothUserHolder>,
            private val newUsers: List<BluetoothUserHolder>
    ) : DiffUtil.Callback() {

        /**
         * Rows match by user id but count as changed only when the status differs, so edits to
         * other User fields do not refresh a row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldUsers[oldItemPosition].user.id == newUsers[newItemPosition].user.id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldUsers[oldItemPosition].status == newUsers[newItemPosition].status

        override fun getOldListSize() = oldUsers.size

        override fun getNewListSize() = newUsers.size
    }
}
