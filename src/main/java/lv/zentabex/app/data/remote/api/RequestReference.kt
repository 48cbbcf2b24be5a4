package lv.zentabex.app.data.remote.api

import com.android.volley.Request
import lv.zentabex.api.ZentabexRequest

/**
 * Keeps the requests a screen sent, so that it can cancel the pending ones when it goes away.
 */
class RequestReference {
    private val requests = ArrayList<Request<*>>()

    /**
     * Finished requests are dropped whenever one is added.
     */
    @Synchronized
    infix fun add(request: Request<*>) {
        prune()
        requests.add(request)
    }

    operator fun plusAssign(request: Request<*>) = add(request)

    /**
     * True when none of the kept requests is still waiting for its reply.
     */
    @Synchronized
    fun isEmpty(): Boolean {
        prune()
        return requests.isEmpty()
    }

    /**
     * Cancels every kept request; their listeners hear nothing more.
     */
    @Synchronized
    fun cancel() {
        requests.forEach { it.cancel() }
        requests.clear()
    }

    private fun prune() {
        requests.removeAll {
            it.isCanceled || it.hasHadResponseDelivered() || (it is ZentabexRequest && !it.processing)
        }
    }
}
