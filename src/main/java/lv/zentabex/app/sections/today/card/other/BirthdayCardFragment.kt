/*
 * Shows one Today card followed by a paged list of users with birthdays, grouped under subheaders
 * taken from the first part of each birthday. The card is rebuilt from the Base passed to
 * newInstance, added in onViewCreated, and a view of its post is reported. The single GetBirthdays
 * request set up in init is reused for every page: onLoad sets its page, onLoadSuccessful turns
 * its result into Subheaders and FriendItems, and dataReady appends them to the adapter. The
 * card's shortUrl decides which link actions the options menu shows.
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
import lv.zentabex.api.today.GetBirthdays
import lv.zentabex.api.today.posts.struct.Base
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.today.Today
import lv.zentabex.app.sections.today.models.TodayCard
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.text.TextUtils

class BirthdayCardFragment : SectionFragment() {
    private val birthdaysRequest: GetBirthdays
    private var todayCard: RecyclerItem<*>? = null
    /**
     * Kept across pages, so a group that continues from the previous page gets no second
     * subheader; it stays empty until the first user with a birthday is seen.
     */
    private var lastSubheader = ""

    /**
     * The selects and count are fixed here once; only pg changes between loads, so every page asks
     * for the same user fields.
     */
    init {
        CrashlyticsHelper.setNavLevel("BirthdayCardFragment")
        disableRefresh = true
        dontShowCenteredProgressBar = true
        birthdaysRequest = GetBirthdays()
        birthdaysRequest.addSelect(
            UserDefaultSelect().birthday().id().title().image().hasImage(),
            ImageSelect().small().gm()
        )
        birthdaysRequest.count = 10
        menuResource = R.menu.today_share
    }

    override fun dataReady(items: List<RecyclerItem<*>>) {
        commonResponse()
        adapter.addAll(items)
    }

    override fun getTitle(): String? {
        return null
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(birthdaysRequest)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Copy and send need a link, so they are shown only when the card is a TodayCard with a
        // non-empty shortUrl; a null card or a missing link hides both.
        if ((todayCard as? TodayCard)?.base?.base?.shortUrl?.isNotEmpty() ?: false) {
            menu.findItem(R.id.action_copy_link).isVisible = true
            menu.findItem(R.id.action_send).isVisible = true
        } else {
            menu.findItem(R.id.action_copy_link).isVisible = false
            menu.findItem(R.id.action_send).isVisible = false
        }
    }

    override fun onLoad(): List<ApiMethod<*>> {
        birthdaysRequest.pg = page
        addLoader()
        return listOf<ApiMethod<*>>(birthdaysRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items: MutableList<RecyclerItem<*>> = ArrayList()
        val birthdays = birthdaysRequest.re!!
        for (user in birthdays.users) {
            // Every returned user must be a UserDefault or this cast throws; users without a
            // birthday are still listed but leave lastSubheader unchanged.
            val birthday = (user as UserDefault).birthday
            if (birthday != null) {
                // Users are grouped under a subheader for the first part of their birthday
                val month = birthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                if (month != lastSubheader) {
                    // Each subheader takes the current MAX_ID as its id and leaves the counter one
                    // lower for the next one.
                    items.add(Subheader((RecyclerItem.MAX_ID--).toLong(), month))
                    lastSubheader = month
                }
            }
            items.add(FriendItem(user))
        }
        disableLoadMore = false
        return items
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_copy_link -> {
                TextUtils.text2clipboard(
                    activity, "zentabex_today_link",
                    (todayCard as TodayCard).base.base.shortUrl
                )
                Snackbar.make(rootView, R.string.today_link_copied, Snackbar.LENGTH_SHORT)
                    .show()
            }

            R.id.action_send -> NewConversationActivity.open(
                context,
                (todayCard as TodayCard).base.base.shortUrl
            )

            R.id.action_share -> TextUtils.shareText(
                activity, getString(R.string.section_today),
                (todayCard as? TodayCard)?.base?.base?.shortUrl
            )

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        val base = arguments!!.getSerializable(ARG_BASE) as Base
        todayCard = Today.getCard(activity, Calendar.getInstance(), base, true)
        if (todayCard != null) {
            (todayCard as TodayCard).base.open = true
            adapter.add(todayCard)
            val addView = AddView()
            addView.postId = (todayCard as TodayCard).base.base.id
            App.getInstance().call(addView)
        }
    }

    companion object {
        private const val ARG_BASE = "base"
        fun newInstance(base: Base): BirthdayCardFragment {
            val args = Bundle()
            // BASE returns ARG_BASE, so this key matches the one read in onViewCreated.
            args.putSerializable(BASE, base)
            val fragment = BirthdayCardFragment()
            fragment.setArguments(args)
            return fragment
        }

        val BASE: String
            get() = ARG_BASE
    }
}
