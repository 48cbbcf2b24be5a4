package lv.zentabex.app.utils.video

import android.net.Uri
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.SimpleRequest

/**
 * Reports which part of a video was watched: start marks the playback position where watching
 * began, stop sends that position and the current one to the statistics URL. Nothing is sent
 * without a URL or without a start before the stop.
 */
class StatisticsUtil(private val positionProvider: () -> Long) {

    private var url: Uri? = null
    private var startPosition: Long? = null

    fun setUrl(url: Uri) {
        this.url = url
    }

    fun start() {
        startPosition = positionProvider()
    }

    fun stop() {
        val from = startPosition ?: return
        startPosition = null
        val url = url ?: return
        val to = positionProvider()
        if (to <= from) return

        val statsUrl = url.buildUpon()
                .appendQueryParameter("from", from.toString())
                .appendQueryParameter("to", to.toString())
                .build()
                .toString()
        App.getInstance().addToRequestQueue(SimpleRequest(statsUrl))
    }
}
