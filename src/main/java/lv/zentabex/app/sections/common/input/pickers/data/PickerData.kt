package lv.zentabex.app.sections.common.input.pickers.data

import android.os.Parcelable

/**
 * Picker data
 */
abstract class PickerData : Parcelable
