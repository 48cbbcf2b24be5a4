package lv.zentabex.app.fab

import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Initializes FloatingActionButton and enables its visibility
 */
fun FloatingActionButton.enable(@DrawableRes iconRes: Int,
                                onClick: View.OnClickListener,
                                isEnabled: Boolean) {
	setImageResource(iconRes)
	setOnClickListener(onClick)
	setEnabled(isEnabled)
	// Called last, so the button appears with its icon, listener and enabled state already set.
	show()
}

/**
 * Removes button's click listener and hides it
 */
fun FloatingActionButton.hideIt() {
	// The listener is cleared first, so a tap while the button animates out does nothing.
	setOnClickListener(null)
	hide()
}
