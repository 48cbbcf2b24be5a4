/*
 * Samples the player position every 500 ms on a Handler and collects distinct whole seconds in a
 * sorted set. On stop, it sends them in one URL with the user id and video id as path segments.
 * start clears old samples and queued ticks, so each start–stop pair reports one session.
 */
package lv.zentabex.app.analytics.internal

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.ExoPlayer
import java.util.TreeSet
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.AppVersionUserAgentRequest

class VideoStatistics(exoPlayer: ExoPlayer) {

	var exoPlayer: ExoPlayer = exoPlayer
	private val positions = TreeSet<Long>()
	var videoId: Int? = null

	/**
	 * Handler() binds to the Looper of the thread that builds this object, and ticks run on that
	 * thread.
	 */
	private var handler: Handler = Handler()
	private val ticker = object : Runnable {
		override fun run() {
			if (exoPlayer.currentPosition > 0) {
				val positionSeconds = exoPlayer.currentPosition / 1000
				// A position under 1000 ms rounds down to second 0. This is treated as playback
				// starting over, so earlier samples are dropped.
				if (positionSeconds == 0L) {
					positions.clear()
				}
				positions.add(positionSeconds)
			}
			handler.postDelayed(this, 500)
		}
	}

	fun start() {
		positions.clear()
		handler.removeCallbacksAndMessages(null)
		handler.postDelayed(ticker, 500)
	}

	@Suppress("unused")
	fun stop() {
		handler.removeCallbacksAndMessages(null)
		// At least two distinct seconds are needed. For example, {3,4,5} is appended as the path
		// "3,4,5".
		if (positions.size > 1) {
			val queryData = positions.joinToString(",")
			val url = Uri.parse("https://tw.tracker.example/say/video/").buildUpon()
				.appendPath(App.getInstance().userId_.toString())
				.appendPath(videoId.toString())
				.appendEncodedPath(queryData).build().toString()
			App.getInstance().addToRequestQueue(AppVersionUserAgentRequest(url))
			positions.clear()
		}
	}

	companion object
}
