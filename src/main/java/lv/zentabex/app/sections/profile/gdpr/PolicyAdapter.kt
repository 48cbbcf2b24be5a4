/*
 * Turns PolicyItems into rows. Each item's viewType is a layout id, which onCreateViewHolder
 * inflates directly and maps to a holder class. onBindViewHolder then hands the item to that
 * holder.
 */
package lv.zentabex.app.sections.profile.gdpr

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import lv.zentabex.app.R

class PolicyAdapter : ListAdapter<PolicyItem, PolicyHolder>(diffCallback) {

    override fun onBindViewHolder(holder: PolicyHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
        // Any layout id not listed here throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_policy_image -> ImageHolder(view)
            R.layout.item_policy_title -> TitleHolder(view)
            R.layout.item_policy_paragraph -> ParagraphHolder(view)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<PolicyItem>() {

            // Two images always match and titles match by text. Every other pair, paragraphs
            // included, counts as changed and is rebound.
            override fun areContentsTheSame(oldItem: PolicyItem, newItem: PolicyItem): Boolean =
                when {
                    oldItem is ImageItem && newItem is ImageItem -> true
                    oldItem is TitleItem && newItem is TitleItem -> oldItem.title == newItem.title
                    else -> false
                }

            // Uses equals. ParagraphItem, a data class, compares text and position, while
            // ImageItem compares by identity.
            override fun areItemsTheSame(oldItem: PolicyItem, newItem: PolicyItem): Boolean =
                oldItem == newItem

        }

    }

}
