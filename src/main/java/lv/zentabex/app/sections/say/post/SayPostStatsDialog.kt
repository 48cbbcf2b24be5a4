/*
 * Fetches a post's statistics and shows them in a dialog. show puts up an indeterminate progress
 * dialog and sends GetStats. The success path dismisses it and builds the stats view; the error
 * path only dismisses it.
 */
package lv.zentabex.app.sections.say.post

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import lv.zentabex.api.say.GetStats
import lv.zentabex.api.say.select.GetStatsReSelect
import lv.zentabex.api.say.struct.GetStatsRe
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.SayHolderStatsDialogBinding

class SayPostStatsDialog(
    private val context: Context,
    private val itemId: Long
) {

    fun show() {

        val progressDialog = ProgressDialog(context)
        progressDialog.isIndeterminate = true
        progressDialog.setMessage(context.getString(R.string.webview_loading))
        progressDialog.show()

        val getStats = GetStats().apply {
            pid = itemId
            addSelect(GetStatsReSelect().all())
        }

        getStats.setOnSuccessListener { re -> onStatsLoaded(progressDialog, this, re) }
        getStats.setOnErrorListener { message -> onStatsError(progressDialog, message) }
        App.getInstance().call(getStats)

    }

    private fun showStats(stats: GetStatsRe) {

        val view = SayHolderStatsDialogBinding.inflate(LayoutInflater.from(context))

        // Actions add up recommendations, clicks, link clicks, likes, favourites and comments;
        // views are counted apart.
        val actions = stats.recs.toInt() + stats.clicks + stats.linkClicks + stats.likes + stats.favs + stats.coms
        val total = stats.views + actions
        // A zero total would divide by zero below, so 1 is used instead, giving weights 0 and 100.
        val divider = if (total == 0) 1 else total

        view.statsViews.text = stats.views.toString()
        // The two bars split 100 by integer division: 30 views and 10 actions give a total of 40,
        // an action weight of 100*10/40 = 25 and a view weight of 75; 1 action in a total of 3
        // gives 33 and 67.
        view.statsActions.text = actions.toString()
        (view.progressActions.layoutParams as LinearLayout.LayoutParams).weight = (100 * actions / divider).toFloat()
        (view.progressViews.layoutParams as LinearLayout.LayoutParams).weight = (100 - 100 * actions / divider).toFloat()
        view.statsRecommends.text = stats.recs.toString()
        view.statsClicks.text = stats.clicks.toString()
        view.statsLinkClicks.text = stats.linkClicks.toString()
        view.statsLikes.text = stats.likes.toString()
        view.statsComments.text = stats.coms.toString()
        view.statsFavorites.text = stats.favs.toString()

        AlertDialog.Builder(context)
            .setTitle(R.string.popup_button_stats)
            .setView(view.root)
            .setPositiveButton(R.string.say_stats_close, null)
            .show()

    }

    companion object {

        private fun onStatsLoaded(progressDialog: ProgressDialog, statsDialog: SayPostStatsDialog, re: GetStatsRe) {
            progressDialog.dismiss()
            statsDialog.showStats(re)
        }

        /**
         * The message is not shown; the user only sees the progress dialog close.
         */
        private fun onStatsError(progressDialog: ProgressDialog, message: String) {
            progressDialog.dismiss()
        }

    }

}
