package lv.zentabex.app.sections.common.input.pickers.views.content

/**
 * Callback interface for media picker item callbacks.
 */
interface MediaPickerItemListener {

    /**
     * Called after the item and its checkbox are marked selected.
     */
    fun onSelected(item: MediaPickerItem)

    /**
     * Called after the item and its checkbox are cleared.
     */
    fun onUnSelected(item: MediaPickerItem)
}
