package lv.zentabex.app.fab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Shows a single item in the FAB options dialog
 *
 * @see [FabOptionsDialog]
 */
abstract class FabOption {
	@LayoutRes
	abstract fun getLayoutRes(): Int

	protected abstract fun bind(itemView: View)
	abstract fun onClick()

	fun getView(parent: ViewGroup): View {
		// attachToRoot is false because the caller adds the view; parent only supplies layout
		// params.
		val itemView = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
		bind(itemView)
		return itemView
	}
}
