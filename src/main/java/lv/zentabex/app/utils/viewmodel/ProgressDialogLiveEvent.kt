/*
 * LiveData holding the state of the progress dialog. show stores the title, message and cancelable
 * flag, and dismiss sets the value to null.
 */
package lv.zentabex.app.utils.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

class ProgressDialogLiveEvent : MutableLiveData<ProgressDialogLiveEvent.ProgressData>() {
    fun dismiss() {
        // Like any LiveData setValue, both methods must run on the main thread.
        value = null
    }

    fun show(@StringRes
             titleRes: Int?,
             @StringRes
             messageRes: Int?,
             cancelable: Boolean) {
        value = ProgressData(titleRes, messageRes, cancelable)
    }

    class ProgressData(@StringRes val titleRes: Int?,
                       @StringRes val messageRes: Int?,
                       val cancelable: Boolean)
}
