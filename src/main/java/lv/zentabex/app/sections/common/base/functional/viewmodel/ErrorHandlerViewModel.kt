/*
 * Turns a failure into a new state for the view model implementing this interface, with Volley
 * errors routed through onError into the same path.
 */
package lv.zentabex.app.sections.common.base.functional.viewmodel

import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.UnknownHostException
import lv.zentabex.api.ZentabexRequest
import lv.zentabex.app.sections.common.base.BaseFragment.Error
import lv.zentabex.app.sections.common.base.BaseFragment.State
import lv.zentabex.app.sections.common.base.BaseViewModel
import lv.zentabex.app.sections.common.base.functional.ErrorHandler

/**
 * On error updates the state: ready if items are already shown,
 * otherwise a [State.Error] event
 */
interface ErrorHandlerViewModel<VM : BaseViewModel> : ErrorHandler, ZentabexRequest.OnErrorListener {

    override fun <T : Throwable> doOnError(t: T) {
        // The implementer is assumed to be the VM itself, which gives access to its items and
        // state.
        @Suppress("UNCHECKED_CAST")
        val self = this as VM
        // Checks run in order: with items already shown, any error, even a network one, just
        // returns to Ready; otherwise network-type failures become NETWORK, and only the remaining
        // ones are reported to Crashlytics and become SERVER.
        val newState = when {
            self.items.isNotEmpty -> {
                State.Ready()
            }
            (t is NetworkError
                    || t is NoConnectionError
                    || t is TimeoutError
                    || t is UnknownHostException) -> {
                State.Error(Error.NETWORK)
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(t)
                State.Error(Error.SERVER)
            }
        }
        self.state.update { newState }
    }

    override fun onError(volleyError: VolleyError) = doOnError(volleyError)

}
