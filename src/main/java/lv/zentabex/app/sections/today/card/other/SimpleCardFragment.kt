/*
 * Shows one Today card, rebuilt from the Base passed in its arguments, without fetching anything
 * from the network: onLoad and onLoadSuccessful return empty lists, and the load always counts as
 * successful. Once the view exists, the card is built, marked open and added to the adapter, and
 * an AddView call is sent with the post id. The options menu shows copy-link and send only when
 * the card has a non-empty short URL, while share is handled in every case. Create it through
 * newInstance, because onViewCreated requires the BASE argument.
 */
package lv.zentabex.app.sections.today.card.other

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.google.android.material.snackbar.Snackbar

import java.util.Calendar

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.today.AddView
import lv.zentabex.api.today.posts.struct.Base
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.today.Today
import lv.zentabex.app.sections.today.models.TodayCard
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.text.TextUtils

class SimpleCardFragment : SectionFragment() {

    /**
     * Stays null until onViewCreated runs. It also stays null if Today.getCard returns null, and
     * then no card is added and no view is recorded.
     */
    private var card: RecyclerItem<*>? = null

    override fun getTitle(): String? = null

    init {
        CrashlyticsHelper.setNavLevel("SimpleCardFragment")
        disableRefresh = true
        disableLoadMore = true
        dontShowCenteredProgressBar = true
        menuResource = R.menu.today_share
    }

    override fun isLoadSuccessful(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The safe-call chain yields null when card is null or is not a TodayCard, so both items
        // are hidden in those cases as well as when the URL is empty.
        if (!(card as? TodayCard)?.base?.base?.shortUrl.isNullOrEmpty()) {
            menu.findItem(R.id.action_copy_link).isVisible = true
            menu.findItem(R.id.action_send).isVisible = true
        } else {
            menu.findItem(R.id.action_copy_link).isVisible = false
            menu.findItem(R.id.action_send).isVisible = false
        }
    }

    override fun onLoad(): List<ApiMethod<*>> = listOf()

    override fun onLoadSuccessful(): List<RecyclerItem<*>> = listOf()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.action_copy_link -> {
                // The hard cast relies on this item being visible only when card is a TodayCard
                // with a short URL.
                TextUtils.text2clipboard(activity, "zentabex_today_link", (card as TodayCard).base.base.shortUrl)
                Snackbar.make(rootView, R.string.today_link_copied, Snackbar.LENGTH_SHORT).show()
            }

            R.id.action_send -> {
                NewConversationActivity.open(context, (card as TodayCard).base.base.shortUrl)
            }

            R.id.action_share -> TextUtils.shareText(activity, getString(R.string.section_today), (card as? TodayCard)?.base?.base?.shortUrl)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(mainView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(mainView, savedInstanceState)
        // Throws if arguments are absent, so the fragment must come from newInstance.
        val base = arguments!!.getSerializable(BASE) as Base
        card = Today.getCard(activity, Calendar.getInstance(), base, true)
        card?.let {
            (card as TodayCard).base.open = true
            adapter.add(card)

            val addView = AddView()
            addView.postId = (card as TodayCard).base.base.id
            App.getInstance().call(addView)
        }

    }

    companion object {

        val BASE = "base"

        fun newInstance(base: Base): SimpleCardFragment {
            val args = Bundle()
            args.putSerializable(BASE, base)
            val fragment = SimpleCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
