/*
 * Recycler adapter that is also the item listener, forwarding each selection and unselection to
 * mediaPickerItemListener; when that listener is null, the events are dropped.
 */
package lv.zentabex.app.sections.common.input.pickers.views.content

import android.content.Context
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter

class MediaPickerAdapter(context: Context) : ComplexRecyclerViewAdapter(context),
        MediaPickerItemListener {

    var mediaPickerItemListener: MediaPickerItemListener? = null

    override fun onSelected(item: MediaPickerItem) {
        this.mediaPickerItemListener?.onSelected(item)
    }

    override fun onUnSelected(item: MediaPickerItem) {
        this.mediaPickerItemListener?.onUnSelected(item)
    }
}
