/*
 * Binds one frame row: the profile picture goes into one image view, the frame's middle image into
 * an overlay view, and the row's left margin is set. The holder remembers the last item it bound,
 * so when a reused holder is rebound, any image whose URI is unchanged is not reloaded and an
 * unchanged first flag leaves the margin alone.
 */
package lv.zentabex.app.sections.profile.picturestudio.framelist

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ItemFrameBinding
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.setMargins

class FrameHolder(
    view: View,
    private val glide: RequestManager,
    private val listener: FrameAdapter.Listener
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemFrameBinding.bind(view)
    /**
     * Last item bound here, and null before the first bind.
     */
    private var item: FrameItem? = null

    fun bind(item: FrameItem) {
        with(binding) {
            if (item.profilePicUri != this@FrameHolder.item?.profilePicUri) {
                glide.load(item.profilePicUri)
                    .into(profilePicture)
            }
            if (item.frame.image.middle != this@FrameHolder.item?.frame?.image?.middle) {
                glide.load(item.frame.image.middle)
                    .into(frameOverlay)
            }
            if (this@FrameHolder.item == null || item.first != this@FrameHolder.item?.first) {
                root.setMargins(if (item.first) firstMargin else normalMargin, 0, 0, 0)
            }
            // Re-set on every bind so the lambda captures the current item, not one from an
            // earlier position.
            root.setOnClickListener { listener.onFrameClicked(item.frame) }
        }

        // Stored only after the comparisons above, so they compare against the previous item.
        this.item = item
    }

    companion object {
        @LayoutRes
        const val LAYOUT_RES = R.layout.item_frame

        private val normalMargin = MetricsHelper.dpToPxRound(4f)
        /**
         * The first row gets a 16dp leading margin and every other row 4dp, both rounded to
         * pixels.
         */
        private val firstMargin = MetricsHelper.dpToPxRound(16f)
    }
}
