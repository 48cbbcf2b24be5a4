/*
 * ListAdapter diffs each submitted list against the previous one with diffCallback and binds rows
 * by position.
 */
package lv.zentabex.app.sections.profile.adpreferences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import lv.zentabex.api.ads.struct.DisplayReason
import lv.zentabex.app.R

/**
 * Shows one DisplayReason per row: its label over its text.
 */
class DisplayReasonListAdapter : ListAdapter<DisplayReason, DisplayReasonHolder>(diffCallback) {

    override fun onBindViewHolder(holder: DisplayReasonHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayReasonHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for its layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_display_reason_item, parent, false)
        return DisplayReasonHolder(view)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DisplayReason>() {
            // DisplayReason has no id, so a row is the same object.
            override fun areItemsTheSame(oldItem: DisplayReason, newItem: DisplayReason): Boolean {
                // A new list made of equal but freshly created objects counts as removals and
                // insertions, not as changes.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: DisplayReason, newItem: DisplayReason): Boolean {
                // Only label and text are compared, so a change in any other field doesn't rebind
                // the row.
                return oldItem.label == newItem.label && oldItem.text == newItem.text
            }
        }
    }
}
