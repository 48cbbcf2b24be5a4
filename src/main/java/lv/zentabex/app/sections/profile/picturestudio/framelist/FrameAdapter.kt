/*
 * Feeds a RecyclerView with FrameItem rows by handing each item to a FrameHolder, and all holders
 * share one Glide RequestManager and one click listener. Lists submitted to the ListAdapter are
 * diffed in the background. Rows are matched by frame id, and a matched row is rebound only when
 * its data-class equality changes.
 */
package lv.zentabex.app.sections.profile.picturestudio.framelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import lv.zentabex.api.pic.struct.Frame

class FrameAdapter(
        private val glide: RequestManager,
        private val listener: Listener
) : ListAdapter<FrameItem, FrameHolder>(diffCallback) {

    interface Listener {
        /**
         * Receives the bound item's frame when a row's root view is tapped, as wired in
         * FrameHolder.bind.
         */
        fun onFrameClicked(frame: Frame)
    }

    override fun onBindViewHolder(holder: FrameHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(FrameHolder.LAYOUT_RES, parent, false)
        return FrameHolder(view, glide, listener)
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FrameItem>() {
            // Rows are identified by frame id only.
            override fun areItemsTheSame(oldItem: FrameItem, newItem: FrameItem): Boolean {
                return oldItem.frame.id == newItem.frame.id
            }

            // Full data-class equality, so a change to any field, including first, counts as
            // changed contents.
            override fun areContentsTheSame(oldItem: FrameItem, newItem: FrameItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
