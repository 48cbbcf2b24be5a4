package lv.zentabex.app.data.remote.api

import lv.zentabex.api.ZentabexRequest

/**
 * Keeps the requests a screen sent, so that it can cancel the pending ones when it goes away.
 */
class RequestReference {
    private val requests = ArrayList<ZentabexRequest>()

    /**
     * Finished requests are dropped whenever one is added.
     */
    @Synchronized
    infix fun add(request: ZentabexRequest) {
        prune()
        requests.add(request)
    }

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
        requests.removeAll { it.isCanceled || !it.processing }
    }
}
