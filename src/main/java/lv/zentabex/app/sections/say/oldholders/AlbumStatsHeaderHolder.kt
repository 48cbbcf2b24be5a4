/*
 * Fills an album stats header row from its item: the album title, a pluralized view count, and a
 * statistics button that is hidden when the item is active. Tapping the button sends a local
 * broadcast that asks for the payment flow for gallery statistics.
 */
package lv.zentabex.app.sections.say.oldholders

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import lv.zentabex.app.R
import lv.zentabex.app.sections.say.oldmodels.AlbumStatsHeaderItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.views.textviews.AdvancedTextView

class AlbumStatsHeaderHolder

(view: View, var titleTextView: AdvancedTextView, var viewsTextView: AdvancedTextView, var statsButton: TextView) : RecyclerHolder<AlbumStatsHeaderItem>(view) {
    override fun setItem(item: AlbumStatsHeaderItem) {

        titleTextView.text = item.album.title
        viewsTextView.text = getQuantityStringAndReplace(R.plurals.views, item.album.views)


        statsButton.visibility = if (item.active) View.GONE else View.VISIBLE

        // The listener is set again on each bind, so a recycled holder never keeps a listener from
        // an earlier item.
        statsButton.setOnClickListener {
            // The action and extra strings must match what the receiver expects, and
            // LocalBroadcastManager delivers only inside this app's process.
            val intent = Intent("open_payment_broadcast")
            intent.putExtra("payment_service_extra", "gallery_stats")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
