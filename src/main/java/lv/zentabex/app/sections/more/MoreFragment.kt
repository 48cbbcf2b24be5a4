/*
 * Shows the more menu and turns the view model's actions into navigation. List clicks reach the
 * fragment through OnMoreItemClickListener and go straight to the view model. The view model emits
 * an Action on its actions stream, which bind observes, and showAction routes each one to a
 * fragment opened in MainActivity, an activity, or a URL handed to LinkProcessor. The Dagger
 * component is built in onActivityCreated before the super call, and onCreateViewModel reads it,
 * so the view model can't be created before that point. The invisibility payment comes back
 * through onActivityResult under REQUEST_PAY_INVISIBILITY and is reported to the view model.
 */
package lv.zentabex.app.sections.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import lv.zentabex.api.ads.items.struct.Base
import lv.zentabex.app.App
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.blogs.BlogsTabs
import lv.zentabex.app.sections.calendar.Calendar
import lv.zentabex.app.sections.cinema.CinemaTabs
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.functional.fragment.ActivityTitleFeature
import lv.zentabex.app.sections.common.base.functional.fragment.SetBottomNavigationSectionFeature
import lv.zentabex.app.sections.events.EventsTabs
import lv.zentabex.app.sections.friends.tabs.FriendsTabs
import lv.zentabex.app.sections.games.GamesTabs
import lv.zentabex.app.sections.gifts.GiftsTabs
import lv.zentabex.app.sections.groups.GroupsTabs
import lv.zentabex.app.sections.invites.InvitesFragment
import lv.zentabex.app.sections.more.MoreViewModel.Action
import lv.zentabex.app.sections.more.base.ClickableItem
import lv.zentabex.app.sections.more.data.models.MoreItem
import lv.zentabex.app.sections.more.data.models.MoreLink
import lv.zentabex.app.sections.more.di.DaggerMoreComponent
import lv.zentabex.app.sections.more.di.MoreComponent
import lv.zentabex.app.sections.more.di.MoreModule
import lv.zentabex.app.sections.news.News
import lv.zentabex.app.sections.pages.PagesTabs
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.payment.WalletActivity
import lv.zentabex.app.sections.presents.PresentsFragment
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.rate.RateFragment
import lv.zentabex.app.sections.say.SayTabs
import lv.zentabex.app.sections.say.tabs.top.WebViewFragment
import lv.zentabex.app.sections.settings.Settings
import lv.zentabex.app.sections.today.Today
import lv.zentabex.app.sections.visitors.VisitorsTabs
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.url.LinkProcessor

class MoreFragment : BaseFragment<MoreViewModel>(),
    OnMoreItemClickListener,
    ActivityTitleFeature.Callback, SetBottomNavigationSectionFeature.Callback {

    companion object {

        /**
         * Request code passed to PaymentActivity by payForInvisibility; onActivityResult compares
         * against it to recognise the payment result.
         */
        const val REQUEST_PAY_INVISIBILITY = 0

        /**
         * Declared as an extension inside the companion so it can still reach the private
         * showAction; a null action is dropped and nothing is shown.
         */
        private fun MoreFragment.dispatchAction(action: Action?) {
            if (action != null) {
                showAction(action)
            }
        }
    }

    //region Dagger
    private lateinit var component: MoreComponent
    //endregion

    //region BaseFragment implementation
    override fun onCreateViewModel(): MoreViewModel {
        // Reading the lateinit component before onActivityCreated has assigned it throws
        // UninitializedPropertyAccessException.
        return component.moreViewModel()
    }

    override fun bind() {
        super.bind()
        // Observes with the fragment as lifecycle owner, so actions are delivered only while it is
        // active and each one is routed through dispatchAction.
        viewModel.actions.observe(this) { action -> dispatchAction(action) }
    }
    //endregion

    //region Callbacks
    override val title get() = context?.getString(R.string.groups_more).orEmpty()
    override val backgroundColorResource = R.color.white
    /**
     * Marks the more item as the selected bottom navigation section while this fragment is shown.
     */
    override val sideMenuSection = R.id.bottom_navigation_more
    //endregion

    //region Implementation
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Combines the application-wide component with a MoreModule bound to this fragment; it
        // must be assigned before the super call below.
        component = DaggerMoreComponent.builder()
            .applicationComponent(App.getInstance().component)
            .moreModule(MoreModule(this))
            .build()

        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.updateAppBarElevation(this)
        viewModel.onResume()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the invisibility request reaches the view model; cancelled
        // payments and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PAY_INVISIBILITY) {
            viewModel.onInvisibilityPaid()
        }
    }

    /**
     * Both click overloads forward unchanged; the view model decides which Action, if any,
     * follows.
     */
    override fun onItemClicked(@IdRes id: Int) {
        viewModel.onItemClicked(id)
    }

    override fun <T : ClickableItem> onItemClicked(item: T) {
        viewModel.onItemClicked(item)
    }

    /*
    *
    * View logic
    *
    */

    private fun showAction(action: Action) = when (action) {
        is Action.ShowFragmentForItem -> showFragmentForItem(action.item)
        is Action.ShowFragmentForId -> showFragmentForId(action.id)
        is Action.ShowAdvert -> showAdvert(action.advert)
        is Action.ShowGifts -> showGifts(action.item, action.hasUnseenGifts)
        is Action.ShowLink -> showLink(action.link)
        // These three actions carry no data and are matched by equality rather than type;
        // ShowWallet does nothing while the fragment has no context.
        Action.ShowProfile -> showProfile()
        Action.ShowWallet -> context?.let { WalletActivity.start(it) }
        Action.PayForInvisibility -> payForInvisibility()
    }

    private fun showAdvert(advert: Base) {
        // The advert is handled only through its destination URL, like any other link.
        LinkProcessor.process(context, advert.destUrl)
    }

    /**
     * Only four ids are handled; any other id throws IllegalArgumentException, so every id the
     * view model can emit needs a branch here.
     */
    private fun showFragmentForId(@IdRes id: Int) {
        when (id) {
            R.id.visitors -> {
                val fragment = VisitorsTabs()
                // Opens the visitors screen on its visitors tab through the "tab" argument.
                fragment.arguments = BundleWrapper.single("tab", VisitorsTabs.TAB_VISITORS)
                openFragment(fragment)
            }
            R.id.invites -> openFragment(InvitesFragment())
            R.id.profile_news -> openFragment(News())
            R.id.calendar -> openFragment(Calendar())
            else -> throw IllegalArgumentException("Unknown id = $id")
        }
    }

    /**
     * The cast requires the host activity to be MainActivity; the fragment is handed to
     * showFragment with true.
     */
    private fun openFragment(fragment: Fragment) {
        (activity as MainActivity).showFragment(fragment, true)
    }

    private fun showFragmentForItem(item: ClickableItem) {
        // Chooses by the item's title string resource; a title with no branch yields null and no
        // fragment is opened.
        val fragment = when (item.title) {
            R.string.section_say -> SayTabs()
            // The zinas and scene items must be MoreLink instances, since their link is read
            // through a cast that throws otherwise.
            R.string.section_zinas -> WebViewFragment.newInstance((item as MoreLink).link, item.title)
            R.string.section_groups -> {
                val fragment: Fragment = GroupsTabs()
                // Opens the groups tab only when the badge is positive and active. A zero or
                // inactive badge keeps the default tab.
                if (item.badge > 0 && item.isBadgeActive) {
                    fragment.arguments = BundleWrapper.single("tab", GroupsTabs.TAB_GROUPS)
                }
                fragment
            }
            R.string.section_events -> EventsTabs()
            R.string.section_games -> {
                val fragment: Fragment = GamesTabs()
                if (item.badge > 0 && item.isBadgeActive) {
                    // Same badge rule as groups, but it selects the all-games tab.
                    fragment.arguments = BundleWrapper.single("tab", GamesTabs.TAB_ALL)
                }
                fragment
            }
            R.string.section_cinema -> CinemaTabs()
            R.string.section_blogs -> BlogsTabs()
            R.string.section_scene -> WebViewFragment.newInstance((item as MoreLink).link, item.title)
            R.string.section_pages -> PagesTabs()
            R.string.section_today -> Today()
            R.string.section_friends -> FriendsTabs()
            R.string.section_settings -> Settings()
            R.string.section_rate -> RateFragment()
            R.string.section_zentabex_presents -> {
                // Opens presents only once the view model holds a presents list; with no list the
                // result is null and the click does nothing.
                viewModel.presentsItemsList?.let { PresentsFragment.withItems(it) }
            }
            else -> null
        }
        // Null from any branch means no navigation happens.
        fragment?.let {
            openFragment(it)
        }
    }

    private fun showGifts(item: MoreItem, hasUnseen: Boolean) {
        val args = Bundle()
        val fragment = GiftsTabs()
        // GiftsTabs receives only the unseen flag under the "hasUnseen" key.
        args.putBoolean("hasUnseen", hasUnseen)
        fragment.arguments = args
        openFragment(fragment)
    }

    private fun showLink(link: String) {
        LinkProcessor.process(context, link)
    }

    private fun showProfile() {
        // Opens the profile of the user kept in Storage, and only while the fragment is attached
        // to a context.
        context?.let { context ->
            UserProfileActivity.Builder(context)
                .user(Storage.getUser(context))
                .open()
        }
    }

    private fun payForInvisibility() {
        // The result returns to this fragment's onActivityResult, where the request code selects
        // the invisibility handling.
        PaymentActivity.open(this, "hide", 0, REQUEST_PAY_INVISIBILITY)
    }
    //endregion
}
