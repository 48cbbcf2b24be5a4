/*
 * Models what the activity's floating action button should show: nothing, one configured button,
 * or an options dialog. The companion factories build these states for Java callers, and
 * FabViewModel publishes them to the activity.
 */
package lv.zentabex.app.fab

import android.view.View
import androidx.annotation.DrawableRes
import lv.zentabex.app.R
import lv.zentabex.app.fab.FabOptionsDialog.Companion.Position

/**
 * Holds state of FloatingActionButton
 */
sealed class FabState {
	companion object {
		@JvmField
		@DrawableRes
		val DEFAULT_ICON_RES = R.drawable.float_new_any

		/**
		 * Always returns the single None object, so repeated hides compare equal.
		 */
		@JvmStatic
		fun none(): FabState = None

		@JvmStatic
		fun showFab(iconRes: Int,
		            onClick: View.OnClickListener,
		            enabled: Boolean): FabState = ShowFab(iconRes, onClick, enabled)

		/**
		 * Returns the concrete ShowFabOptions type rather than FabState.
		 */
		@JvmStatic
		fun showFabOptions(fabOptions: ArrayList<FabOption>,
		                   position: Position): ShowFabOptions = ShowFabOptions(fabOptions, position)
	}

	/**
	 * Hides a FloatingActionButton
	 */
	object None : FabState()

	/**
	 * Activates, positions and enables a FloatingActionButton
	 */
	data class ShowFab(@DrawableRes val iconRes: Int,
	                   val onClick: View.OnClickListener,
	                   val enabled: Boolean) : FabState()

	/**
	 * Shows dialog with FAB options
	 */
	data class ShowFabOptions(val fabOptions: ArrayList<FabOption>,
	                          val position: Position) : FabState() {
		/**
		 * Defaults to CENTER, matching the dialog's shorter constructor.
		 */
		constructor(fabOptions: ArrayList<FabOption>) : this(fabOptions, Position.CENTER)
	}
}
