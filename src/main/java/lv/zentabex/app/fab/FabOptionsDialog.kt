package lv.zentabex.app.fab

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import lv.zentabex.app.R
import lv.zentabex.app.fab.FabOptionsDialog.Companion.Position

/**
 * Allows to display any FabOption derived object in the list
 *
 * @see [FabOption]
 */
class FabOptionsDialog(context: Context,
                       items: ArrayList<FabOption>,
                       onCloseListener: OnCloseListener,
                       position: Position) : Dialog(context) {
	companion object {
		enum class Position {
			CENTER,

			/**
			 * Positions options in the bottom right corner (assumes a FAB is located in the same place)
			 */
			AT_FAB
		}
	}

	/**
	 * Provides callback for Back Button (including touch anywhere outside the dialog)
	 */
	interface OnCloseListener {
		fun onClose()
	}

	init {
		setCanceledOnTouchOutside(true)
		// Cancel and picking an option both end in a dismiss, which calls onClose once.
		setOnDismissListener { di: DialogInterface -> notifyDismiss(onCloseListener, di) }
		val wrapper = LinearLayout(context)
		wrapper.orientation = LinearLayout.VERTICAL
		wrapper.layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT)
		setContentView(wrapper)
		if (position == Position.AT_FAB) {
			// With no window, positioning is skipped and the dialog keeps its default placement.
			window?.let { window ->
				val layoutParams = window.attributes
				layoutParams.gravity = Gravity.BOTTOM or Gravity.END
				// With BOTTOM gravity, y is measured upward from the bottom edge, lifting the
				// options above the FAB.
				layoutParams.y = context.resources.getDimensionPixelSize(R.dimen.fab_options_offset_bottom)
				window.attributes = layoutParams
			}
		}
		// Items stack top to bottom in list order; an empty list shows an empty dialog.
		items.map { fabOption: FabOption ->
			val itemView = fabOption.getView(wrapper)
			itemView.setOnClickListener { v: View -> dismissAndRunOption(fabOption, v) }
			itemView
		}.forEach { wrapper.addView(it) }
	}

	/**
	 * Defaults to centred placement.
	 */
	constructor(context: Context,
	            items: ArrayList<FabOption>,
	            onCloseListener: OnCloseListener) : this(context, items, onCloseListener, Position.CENTER)

	private fun dismissAndRunOption(FabOption: FabOption, view: View) {
		// The dialog is closed before the option's action runs.
		dismiss()
		FabOption.onClick()
	}

	private fun notifyDismiss(onCloseListener: OnCloseListener, di: DialogInterface) {
		onCloseListener.onClose()
	}
}
