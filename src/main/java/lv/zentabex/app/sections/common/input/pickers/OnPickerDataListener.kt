package lv.zentabex.app.sections.common.input.pickers

import lv.zentabex.app.sections.common.input.pickers.data.PickerData

/**
 * Picker data deliverer
 */
interface OnPickerDataListener {

    /**
     * Call when data is picked
     *
     * @param data the delivered data
     */
    fun onDataPicked(data: PickerData)

    /**
     * Call when data is unpicked
     *
     * @param data the data to unpick
     */
    fun onDataUnpicked(data: PickerData)
}
