/*
 * Shows one DisplayReason as a recycler row. The label and text views are looked up once per
 * holder, and bind refills them on each reuse.
 */
package lv.zentabex.app.sections.profile.adpreferences

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.api.ads.struct.DisplayReason
import lv.zentabex.app.R

class DisplayReasonHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val labelView: TextView = itemView.findViewById(R.id.label)
    private val textView: TextView = itemView.findViewById(R.id.text)

    fun bind(displayReason: DisplayReason) {
        displayReason.run {
            labelView.text = label
            // An empty label hides its view, so the row shows only the text.
            labelView.isVisible = label!!.isNotEmpty()
            textView.text = text
        }
    }
}
