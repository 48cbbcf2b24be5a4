/*
 * Reports advert events to a remote tracker by building GET URLs and adding them to the app's
 * request queue. An instance acts as an adapter attach listener. While a flag kept in private
 * shared preferences is set, it sends one view report for the combined place and then clears the
 * flag. Callers re-arm the flag through setSendStats. The static track methods do not depend on
 * each other. Close and in-screen events put the advert id and the user id, joined by a dot and
 * character-shifted, into the raw query.
 */
package lv.zentabex.app.analytics.internal

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import kotlin.jvm.JvmStatic
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.AppVersionUserAgentRequest
import lv.zentabex.app.data.remote.api.SimpleRequest
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import timber.log.Timber

class AdvertStatistics : FlexibleAdapter.OnAttachListener {

	override fun onAttachedToWindow(adapter: FlexibleAdapter, holder: FlexibleHolder) {
		// indexOf counts from zero, so only the fourth adapter item or a later one can trigger the
		// report.
		if (isSendStats() && adapter.indexOf(holder) >= 3) {
			trackView(COMBINED_PLACE_ID)
			// Clearing the flag stops later attaches from repeating the report until
			// setSendStats(true) is called again.
			setSendStats(false)
		}
	}

	override fun onDetachedFromWindow(adapter: FlexibleAdapter, holder: FlexibleHolder) {}

	companion object {
		const val COMBINED_PLACE_ID = 330
		private val viewUrl: Uri = Uri.parse("https://w.tracker.example/tst/view?")
		private val insertUrl: Uri = Uri.parse("https://w.tracker.example/tst/ins?")

		// Shifts every character of the query by 33 code points
		private fun shiftChars(data: String): String = data.map { (it.code + 33).toChar() }.joinToString("")

		/**
		 * This file is shared by the read in isSendStats and the write in setSendStats.
		 */
		private fun getPrefs(context: Context): SharedPreferences {
			return context.getSharedPreferences("advert_statistics", Context.MODE_PRIVATE)
		}

		private fun isSendStats(): Boolean = getPrefs(App.getInstance()).getBoolean("send_stats", false)

		@JvmStatic
		fun setSendStats(send: Boolean) {
			// apply updates the in-memory value at once and writes to disk in the background, so
			// the next isSendStats already sees the new value.
			getPrefs(App.getInstance()).edit().putBoolean("send_stats", send).apply()
		}

		@JvmStatic
		fun trackClose(advertId: Int) {
			// For advert 12 and user 5, the text "12.5" is built before shifting.
			val queryData = shiftChars(advertId.toString() + "." + App.getInstance().userId_)
			val url = Uri.parse("https://w.tracker.example/tst/del?").buildUpon()
				.encodedQuery(queryData).build().toString()
			App.getInstance().addToRequestQueue(AppVersionUserAgentRequest(url))
		}

		@JvmStatic
		fun trackExternal(stats: String?) {
			// Null or empty input sends nothing.
			if (stats != null && stats.isNotEmpty()) {
				Timber.d("trackExternal $stats")

				val timestamp = ((System.currentTimeMillis() / 1000)).toString()
				// Every "[TIMESTAMP]" placeholder becomes the current Unix time in seconds.
				val statsModified = stats.replace("[TIMESTAMP]", timestamp)

				App.getInstance().addToRequestQueue(SimpleRequest(statsModified))
			}
		}

		@JvmStatic
		fun trackInScreen(advertId: Int) {
			val queryData = shiftChars(advertId.toString() + "." + App.getInstance().userId_)
			val url = insertUrl.buildUpon()
				.encodedQuery(queryData).build().toString()

			App.getInstance().addToRequestQueue(AppVersionUserAgentRequest(url))
		}

		@JvmStatic
		fun trackUrl(trackUrl: String) {
			// An empty "noredirect" parameter is added to the caller's URL before it is queued.
			val url = Uri.parse(trackUrl).buildUpon().appendQueryParameter("noredirect", "").build().toString()
			App.getInstance().addToRequestQueue(AppVersionUserAgentRequest(url))
		}

		@JvmStatic
		fun trackView(placeId: Int) {
			// The user id goes into the raw query, and the place id is added as parameter "p".
			val url = viewUrl.buildUpon()
				.encodedQuery("&uid=" + App.getInstance().userId_)
				.appendQueryParameter("p", placeId.toString())
				.build().toString()
			App.getInstance().addToRequestQueue(AppVersionUserAgentRequest(url))
		}
	}
}
