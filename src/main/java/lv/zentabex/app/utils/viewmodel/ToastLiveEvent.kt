/*
 * Carries one-shot toast requests as a string resource and a duration.
 */
package lv.zentabex.app.utils.viewmodel

import android.widget.Toast
import androidx.annotation.StringRes

class ToastLiveEvent : SingleLiveEvent<ToastLiveEvent.ToastData>() {
    /**
     * postValue may be called from any thread, while show sets the value directly on the main
     * thread.
     */
    fun postShow(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        postValue(ToastData(resId, duration))
    }

    fun show(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        value = ToastData(resId, duration)
    }

    class ToastData(@StringRes val resId: Int, val duration: Int)
}
