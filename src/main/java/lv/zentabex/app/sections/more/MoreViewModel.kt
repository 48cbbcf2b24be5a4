/*
 * Builds and maintains the "more" menu list: a header, an optional advert entry, an optional
 * presents entry, the fixed section entries, and dividers. loadMenu builds the whole list once
 * from the advert, the badge counts and the user title. After that, single holders are swapped for
 * new ones built from copied or updated items. Clicks become Action values posted to actions for
 * the view to handle. Subscriptions started in onResume keep volatile flags (invisibility, unseen
 * gifts, title) current, and badge counts also arrive through EventBus RefreshCountsEvent until
 * onCleared unregisters.
 */
package lv.zentabex.app.sections.more

import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.android.volley.VolleyError
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import lv.zentabex.api.ads.items.struct.Base
import lv.zentabex.api.mobile.struct.Badge
import lv.zentabex.api.mobile.struct.CountsRe
import lv.zentabex.api.mobile.struct.MenuItem
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.AdvertisementRepository
import lv.zentabex.app.data.BaseRepository
import lv.zentabex.app.data.GiftRepository
import lv.zentabex.app.data.StatisticsRepository
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.BaseViewModel
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.base.functional.viewmodel.ErrorHandlerViewModel
import lv.zentabex.app.sections.more.base.ClickableHolder
import lv.zentabex.app.sections.more.base.ClickableItem
import lv.zentabex.app.sections.more.base.Item
import lv.zentabex.app.sections.more.data.models.MoreDivider
import lv.zentabex.app.sections.more.data.models.MoreHeader
import lv.zentabex.app.sections.more.data.models.MoreItem
import lv.zentabex.app.sections.more.data.models.MoreLink
import lv.zentabex.app.sections.more.data.models.TodayItem
import lv.zentabex.app.sections.more.data.models.WhyThisAdItem
import lv.zentabex.app.sections.more.holders.MoreDividerHolder
import lv.zentabex.app.sections.more.holders.MoreHeaderHolder
import lv.zentabex.app.sections.more.holders.MoreItemHolder
import lv.zentabex.app.sections.more.holders.MoreLinkHolder
import lv.zentabex.app.sections.more.holders.WhyThisAdHolder
import lv.zentabex.app.sections.payment.data.PaymentRepository
import lv.zentabex.app.services.entities.events.RefreshCountsEvent
import lv.zentabex.app.utils.BadgeUtils
import lv.zentabex.app.utils.rx.silenced
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * listener is handed to every clickable holder that createHolder makes (items, links, header), so
 * holder clicks reach the view layer directly rather than through this class.
 */
class MoreViewModel(
        private val listener: OnMoreItemClickListener,
        private val advertisementRepository: AdvertisementRepository,
        private val giftRepository: GiftRepository,
        private val paymentRepository: PaymentRepository,
        private val statisticsRepository: StatisticsRepository,
        private val userRepository: UserRepository) :
        BaseViewModel(), LifecycleObserver, ErrorHandlerViewModel<MoreViewModel>, CompositeSubscriber {

    /**
     * Exposed through getCompositeDisposable to satisfy CompositeSubscriber, whose subscribe calls
     * are used for every stream in this class.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable
    /**
     * Declared as MutableLiveData but backed by SingleLiveEvent; values are set with setValue, so
     * every onItemClicked call must happen on the main thread.
     */
    internal val actions: MutableLiveData<Action> = SingleLiveEvent()

    @Volatile
    private var invisibilityServiceActive = false

    /**
     * Current invisibility state; copied into the header by loadMenu and
     * refreshInvisibilityHeader, and negated to get the target value when toggling.
     */
    @Volatile
    private var invisible = false

    /**
     * True when the gift repository reports a count above zero; passed along in ShowGifts when the
     * gifts entry is clicked.
     */
    @Volatile
    private var hasUnseenGifts = false

    /**
     * Last known title; observeUserTitle compares against it so the header is rebuilt only when
     * the title actually changes, and loadMenu overwrites it.
     */
    @Volatile
    private var userTitle = ""

    /**
     * Keyed by the same string resource used as each entry's title, so badge types can be mapped
     * to entries through BadgeUtils.typeToTitle; insertion order is the on-screen order.
     */
    private val defaultItems: LinkedHashMap<Int, Item>

    /**
     * Latest presents menu items; loadMenu stores the response list itself while
     * updatePresentsItems stores a new ArrayList copy. It stays null until either has run.
     */
    internal var presentsItemsList: List<MenuItem>? = null

    // True until onLoad runs; afterwards onResume also refreshes the badge counts
    private var firstLoadPending = true

    /**
     * URLs are resolved once at construction, so both link entries keep these values for the life
     * of the view model.
     */
    init {
        val zinasUrl = URLHelper.getSimple(App.instance, "zinas/?noMenu")
        val sceneUrl = URLHelper.getSimple(App.instance, "skatuve/?noMenu")
        defaultItems = linkedMapOf(R.string.section_today to MoreItem(R.string.section_today, R.drawable.ic_menu_today),
                R.string.section_zinas to MoreLink(R.string.section_zinas, R.drawable.ic_zinas_sadala, zinasUrl),
                R.string.section_blogs to MoreItem(R.string.section_blogs, R.drawable.ic_menu_blogs),
                R.string.section_events to MoreItem(R.string.section_events, R.drawable.ic_menu_events),
                R.string.section_groups to MoreItem(R.string.section_groups, R.drawable.ic_menu_groups),
                R.string.section_gifts to MoreItem(R.string.section_gifts, R.drawable.ic_menu_gifts),
                R.string.section_rate to MoreItem(R.string.section_rate, R.drawable.ic_menu_top),
                R.string.section_games to MoreItem(R.string.section_games, R.drawable.ic_menu_games),
                R.string.section_cinema to MoreItem(R.string.section_cinema, R.drawable.ic_menu_cinema),
                R.string.section_scene to MoreLink(R.string.section_scene, R.drawable.ic_menu_scene, sceneUrl),
                R.string.section_pages to MoreItem(R.string.section_pages, R.drawable.ic_menu_business),
                R.string.section_settings to MoreItem(R.string.section_settings, R.drawable.ic_menu_settings))

        // Registration happens before onLoad. An early RefreshCountsEvent finds no holders, so it
        // only updates presentsItemsList and changes nothing on screen.
        EventBus.getDefault().register(this)
    }

    /**
     * Every way the menu can ask the view to navigate or prompt; onItemClicked produces all of
     * them except ShowProfile, ShowWallet and ShowFragmentForId, which come from id clicks.
     */
    sealed class Action {
        data class ShowFragmentForId(@IdRes val id: Int) : Action()
        data class ShowLink(val link: String) : Action()
        data class ShowGifts(val item: MoreItem, val hasUnseenGifts: Boolean) : Action()
        data class ShowAdvert(val advert: Base) : Action()
        data class ShowFragmentForItem(val item: ClickableItem) : Action()
        object ShowProfile : Action()
        object ShowWallet : Action()
        object PayForInvisibility : Action()
    }

    /**
     * Branch order matters: an advert-backed MoreItem is handled before the gifts title check, and
     * every other MoreItem opens its fragment. A MoreLink opens externally only when
     * isExternalLink is set, and any other ClickableItem type throws IllegalArgumentException.
     */
    internal fun <T : ClickableItem> onItemClicked(item: T) {
        val action = when {
            item is MoreItem && item.advert != null -> {
                // The click is tracked before the action is posted, so it is recorded even if the
                // view never handles the action.
                trackAdvertisementClick()
                item.advert?.let { Action.ShowAdvert(it) }
            }
            item is MoreItem && item.title == R.string.section_gifts ->
                Action.ShowGifts(item, hasUnseenGifts)
            item is MoreItem -> Action.ShowFragmentForItem(item)
            item is MoreLink -> when {
                item.isExternalLink -> Action.ShowLink(item.link)
                else -> Action.ShowFragmentForItem(item)
            }
            else -> throw IllegalArgumentException("Unknown item type: ${item.javaClass.simpleName}")
        }
        actions.value = action
    }

    /**
     * Fixed view ids map to dedicated actions; any other id is forwarded as ShowFragmentForId for
     * the view to resolve.
     */
    internal fun onItemClicked(@IdRes id: Int) {
        val action = when (id) {
            R.id.wallet -> Action.ShowWallet
            R.id.invisibility -> payForInvisibility()
            R.id.menu_header -> Action.ShowProfile
            else -> Action.ShowFragmentForId(id)
        }
        // payForInvisibility returns null when it toggled invisibility itself, and in that case
        // nothing is posted.
        action?.let { actions.value = it }
    }

    private fun observeUserTitle() {
        // Each emission is compared with the stored title, so repeated identical titles never
        // replace the header holder.
        subscribe(userRepository.getUserTitle()) { newTitle -> if (userTitle != newTitle) { userTitle = newTitle; refreshTitleHeader() } }
    }

    private fun trackMenuOpen() {
        // Errors are recorded to Crashlytics before passing through silenced(), so a tracking
        // failure is logged at this point rather than handled here.
        subscribe(statisticsRepository.trackMenuOpen()
                .doOnError(FirebaseCrashlytics.getInstance()::recordException)
                .compose(silenced()))
    }

    /**
     * Changes a copy of the header item and wraps it in a new holder instead of editing the
     * displayed one. If no header exists yet this does nothing, and loadMenu picks up invisible
     * when it builds the header.
     */
    private fun refreshInvisibilityHeader() {
        findHeaderHolder()?.run {
            val newHeader = item.copy()
            newHeader.invisibilityEnabled = invisible
            val newHolder = createHolder(newHeader) as MoreHeaderHolder
            replaceHeaderHolder(newHolder)
        }
    }

    /**
     * Same swap pattern as the invisibility refresh, but with userTitle applied through the copy's
     * named argument.
     */
    private fun refreshTitleHeader() {
        findHeaderHolder()?.run {
            val newHeader = item.copy(userTitle = userTitle)
            val newHolder = createHolder(newHeader) as MoreHeaderHolder
            replaceHeaderHolder(newHolder)
        }
    }

    /**
     * The ?.let chain means nothing is built or replaced when the list has no header, for example
     * before loadMenu finishes.
     */
    private fun updateCreditsHeader(amount: Int) {
        findHeaderHolder()?.run {
            createHolder(item.copy(credits = amount))
        }?.let {
            replaceHeaderHolder(it as MoreHeaderHolder)
        }
    }

    /**
     * A badge type with no mapped title falls back to matchNothing, so the search returns null and
     * the badge is ignored.
     */
    private fun findHolderForType(type: String): FlexibleHolder? {
        val title = BadgeUtils.typeToTitle[type]
        return items.find(title?.let { titlePredicate(it) } ?: ::matchNothing)
    }

    /**
     * Matched by title, because the presents entry is an ordinary MoreItem that is told apart from
     * the others only by R.string.section_zentabex_presents.
     */
    private fun findPresentsHolder(): MoreItemHolder? =
            items.find { it is MoreItemHolder && it.item.title == R.string.section_zentabex_presents } as? MoreItemHolder

    private fun findHeaderHolder(): MoreHeaderHolder? = items.find { it is MoreHeaderHolder } as? MoreHeaderHolder

    /**
     * The badge shows the active count only when every entry is active; otherwise it shows the
     * total. For example, three entries with allActive false give badge 3, and isBadgeActive
     * false.
     */
    private fun buildPresentsItem(presentsItems: List<MenuItem>): MoreItem {
        val activeCount = BadgeUtils.presentsActiveCount(presentsItems)
        val allActive = BadgeUtils.isPresentsActive(presentsItems)
        return MoreItem(R.string.section_zentabex_presents,
                R.drawable.ic_menu_zentabex_presents).apply {
            isBadgeActive = allActive
            badge = if (!allActive) presentsItems.size else activeCount
        }
    }

    /**
     * Does nothing when no presents holder exists, so an entry that loadMenu left out because the
     * list was empty is never added later.
     */
    private fun replacePresentsHolder(newHolder: FlexibleHolder) {
        findPresentsHolder()?.let { items.replace(it, newHolder) }
    }

    /**
     * Returns a reference to a local function so it can be passed straight to items.find, matching
     * only clickable holders whose item title equals title.
     */
    private fun titlePredicate(title: Int): (FlexibleHolder) -> Boolean {
        fun f(h: FlexibleHolder) = h is ClickableHolder<*> && h.item.title == title
        return ::f
    }

    /**
     * A fallback predicate that matches no holder.
     */
    private fun matchNothing(holder: FlexibleHolder) = false

    private fun removePresentsHolder() {
        findPresentsHolder()?.let { items.remove(it) }
    }

    /**
     * An empty list removes the presents entry. A non-empty one rebuilds it, but only if loadMenu
     * created it.
     */
    private fun updatePresentsItems(presentsItems: List<MenuItem>) {
        presentsItemsList = ArrayList(presentsItems)
        if (presentsItems.isEmpty()) {
            removePresentsHolder() // Remove presents entry
        } else {
            showPresents(presentsItems)
        }
    }

    /**
     * Builds the item, wraps it in a holder and swaps it in, all as one chain.
     */
    private fun showPresents(presentsItems: List<MenuItem>) = buildPresentsItem(presentsItems)
            .let(::createHolder).run(::replacePresentsHolder)

    private fun trackAdvertisementView() = advertisementRepository.trackMoreMenuAdvertisementView()

    private fun trackAdvertisementClick() = advertisementRepository.trackMoreMenuAdvertisementClick()

    /**
     * Requests run in sequence: advert, then badge counts, then user title. Only after all three
     * emit is the full list built and appended through addItems, so an error in any step leaves
     * the menu empty.
     */
    private fun loadMenu() {
        subscribe(advertisementRepository.getMoreMenuAdvertisement()
                .flatMap<List<Item>> { ad ->
                    userRepository.getBadgeCounts()
                            .flatMap<List<Item>> { countsRe ->
                                userRepository.getUserTitle()
                                        .flatMap { userTitle ->
                                            this@MoreViewModel.userTitle = userTitle
                                            // A fresh header per build; its badges are set below
                                            // directly on this object because no holder exists
                                            // yet.
                                            val header = MoreHeader(userTitle = userTitle)
                                            header.invisibilityEnabled = invisible
                                            // An advert response without an item yields no advert
                                            // entry and, further down, no why-this-ad row.
                                            val advertItem = ad.item?.let(::MoreItem)
                                            val presentsItems = countsRe.menuItems
                                            presentsItemsList = presentsItems
                                            val presentsItem = when {
                                                presentsItems.isEmpty() -> null
                                                else -> buildPresentsItem(presentsItems)
                                            }
                                            // Non-header badge types are written straight into the
                                            // shared defaultItems instances, so the holders
                                            // created later already show these counts.
                                            BadgeUtils.normalizeGifts(countsRe.badges.entries)
                                                    .forEach { (type, badge) ->
                                                        val count = BadgeUtils.count(badge)
                                                        val active = BadgeUtils.isActive(badge)
                                                        when (type) {
                                                            "invitations" -> header.setInvitesBadge(count, active)
                                                            "calendar" -> header.setCalendarBadge(count, active)
                                                            "visitors" -> header.setVisitorsBadge(count, active)
                                                            "profile_news" -> header.setProfileBadge(count, active)
                                                            else -> (BadgeUtils.typeToTitle[type]?.let { defaultItems[it] } as? ClickableItem)?.apply {
                                                                this.badge = count
                                                                isBadgeActive = active
                                                            }
                                                        }
                                                    }
                                            // Order: header, advert, presents, the default
                                            // entries, and then inserts before the last entry.
                                            // With an advert the tail becomes Pages, divider,
                                            // why-this-ad, divider, Settings, because each
                                            // add(size - 1) goes just before Settings.
                                            mutableListOf<Item>(header)
                                                    .apply {
                                                        advertItem?.let(::add)
                                                        presentsItem?.let(::add)
                                                        addAll(defaultItems.values)
                                                        add(size - 1, MoreDivider.center())
                                                        advertItem?.advert?.let {
                                                            add(size - 1, WhyThisAdItem(it))
                                                            add(size - 1, MoreDivider.center())
                                                        }
                                                    }
                                                    .let { Observable.just<List<Item>>(it) }
                                        }
                            }
                }) { addItems(it) }
    }

    /**
     * RELOAD or CACHED is passed to the repository depending on reload; every call shown here
     * passes true.
     */
    private fun loadBadgeCounts(reload: Boolean) {
        subscribe(userRepository.getBadgeCounts(if (reload) BaseRepository.Policy.RELOAD else BaseRepository.Policy.CACHED)) {
            applyCounts(it)
        }
    }

    /**
     * A failing status stream resets the flag to false, so clicks then lead to the pay prompt
     * instead of a direct toggle.
     */
    private fun observeInvisibilityService() {
        subscribe(userRepository.isInvisibilityServiceActive()
                .doOnNext { invisibilityServiceActive = it }
                .doOnError { invisibilityServiceActive = false }
                .compose(silenced()))
    }

    private fun observeInvisible() {
        // Each emission updates the flag and rebuilds the header so its invisibility indicator
        // follows the repository.
        subscribe(userRepository.isInvisible()) {
            invisible = it
            refreshInvisibilityHeader()
        }
    }

    private fun observeUnseenGifts() {
        subscribe(giftRepository.getUnseenCount()) { hasUnseenGifts = it > 0 }
    }

    private fun observeCredits() {
        subscribe(paymentRepository.getAvailableCredits()) { updateCreditsHeader(it!!.toInt()) }
    }

    /**
     * When the service is active, the target state is the negation of invisible and is sent
     * through setInvisibility, and null is returned so no action is posted. For example, with
     * invisible false this calls setInvisibility(true). Otherwise the view is asked to handle
     * payment.
     */
    private fun payForInvisibility() = if (invisibilityServiceActive) with(!invisible) {
        setInvisibility(this); null
    } else
        Action.PayForInvisibility

    /**
     * Holders are appended, not replacing existing ones; onLoad only calls loadMenu when items is
     * empty, which keeps entries from being duplicated. The state becomes Ready after the last
     * holder is added.
     */
    private fun addItems(newItems: List<Item>) {
        newItems.map(::createHolder)
                .forEach(::addHolder)

        state.update { readyState() }
    }

    private fun addHolder(holder: FlexibleHolder) {
        items.add(holder)
    }

    /**
     * The single place that maps item types to holder types. Dividers and why-this-ad rows get no
     * listener, and any other Item subtype throws IllegalArgumentException.
     */
    private fun createHolder(item: Item): FlexibleHolder {
        return when (item) {
            is MoreItem -> MoreItemHolder(item, listener)
            is TodayItem -> MoreItemHolder(item, listener)
            is MoreLink -> MoreLinkHolder(item, listener)
            is MoreHeader -> MoreHeaderHolder(item, listener)
            is MoreDivider -> MoreDividerHolder(item)
            is WhyThisAdItem -> WhyThisAdHolder(item)
            else -> throw IllegalArgumentException("Unknown item type: ${item.javaClass.simpleName}")
        }
    }

    /**
     * Badges and menu items are applied independently, and either may be absent from the response.
     */
    private fun applyCounts(countsRe: CountsRe) {
        countsRe.badges?.let(::applyBadges)
        countsRe.menuItems?.let(::updatePresentsItems)
    }

    private fun applyBadges(badges: Map<String, Badge>) {
        // Works on a copy of the header item, so the displayed header is unchanged until the
        // holder is replaced below.
        val header = findHeaderHolder()?.item?.copy()
        // Tracks whether any header badge type was present, so the header holder is rebuilt at
        // most once per call and only when needed.
        var badgeApplied = false

        BadgeUtils.normalizeGifts(badges.entries)
                .forEach { (type, badge) ->
                    val count = BadgeUtils.count(badge)
                    val active = BadgeUtils.isActive(badge)
                    when (type) {
                        "invitations" -> {
                            header?.run {
                                setInvitesBadge(count, active)
                                badgeApplied = true
                            }
                        }
                        "calendar" -> {
                            header?.run {
                                setCalendarBadge(count, active)
                                badgeApplied = true
                            }
                        }
                        "visitors" -> {
                            header?.run {
                                setVisitorsBadge(count, active)
                                badgeApplied = true
                            }
                        }
                        "profile_news" -> {
                            header?.run {
                                setProfileBadge(count, active)
                                badgeApplied = true
                            }
                        }
                        else -> {
                            // Non-header badges update the matching clickable holder by replacing
                            // it with a new holder for the same, mutated item.
                            findHolderForType(type)?.run {
                                (this as? ClickableHolder<*>)?.let { updateBadgeHolder(this, it.item, count, active) }
                            }
                        }
                    }
                }

        // If the list has no header, header is null and header badge values in this call are
        // dropped.
        header?.let {
            if (badgeApplied) {
                replaceHeaderHolder(createHolder(it) as MoreHeaderHolder)
            }
        }
    }

    private fun replaceHeaderHolder(newHolder: MoreHeaderHolder) {
        findHeaderHolder()?.let { items.replace(it, newHolder) }
    }

    /**
     * Mutates the item in place before wrapping it in a new holder, so the old holder's item
     * changes too.
     */
    private fun updateBadgeHolder(oldHolder: FlexibleHolder, item: ClickableItem, count: Int, active: Boolean) {
        item.badge = count
        item.isBadgeActive = active
        items.replace(oldHolder, createHolder(item))
    }

    private fun loadingState() = BaseFragment.State.Loading()

    private fun readyState() = BaseFragment.State.Ready()

    /**
     * Delivered on the main thread. A payload is applied directly; an empty event forces a fresh
     * RELOAD of the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCountsEvent(event: RefreshCountsEvent) {
        if (event.countsRe != null) {
            applyCounts(event.countsRe)
        } else {
            loadBadgeCounts(true)
        }
    }

    /**
     * Only invalidates the repository's cached service status; invisibilityServiceActive changes
     * only when observeInvisibilityService receives a new value.
     */
    internal fun onInvisibilityPaid() {
        userRepository.invalidateInvisibilityServiceStatus()
    }

    /**
     * The value emitted by the repository, not the requested one, becomes the new state, so the
     * header shows what the repository reported.
     */
    private fun setInvisibility(enabled: Boolean) {
        subscribe(userRepository.setInvisibility(enabled)
                .doOnNext {
                    invisible = it
                    refreshInvisibilityHeader()
                }
                .compose(silenced()))
    }

    /**
     * Subscriptions are started anew on every resume. Badge counts are reloaded here only after
     * onLoad has run, because before that loadMenu fetches them itself. Menu-open and advert-view
     * tracking fire on each resume.
     */
    internal fun onResume() {
        observeUserTitle()
        observeInvisibilityService()
        observeInvisible()
        observeUnseenGifts()
        observeCredits()
        if (!firstLoadPending) {
            loadBadgeCounts(true)
        }
        trackMenuOpen()
        trackAdvertisementView()
    }

    /**
     * Explicitly picks the ErrorHandlerViewModel implementation among the inherited supertypes.
     */
    override fun <T : Throwable> doOnError(e: T) {
        super<ErrorHandlerViewModel>.doOnError(e)
    }

    /**
     * The menu is built only when the list is empty, so calling onLoad again does not duplicate
     * entries. Clearing firstLoadPending lets later resumes reload badge counts.
     */
    override fun onLoad() {
        firstLoadPending = false
        if (items.isEmpty) {
            state.update { loadingState() }
            loadMenu()
        }
    }

    /**
     * Unregistering from EventBus balances the registration in init.
     */
    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        App.onMoreMenuClosed()
    }

    /**
     * Volley errors are also routed to ErrorHandlerViewModel's implementation.
     */
    override fun onError(e: VolleyError) {
        super<ErrorHandlerViewModel>.onError(e)
    }

    /**
     * Ignores modelClass and always builds a MoreViewModel; the unchecked cast assumes it is only
     * requested for that class.
     */
    class Factory(private val listener: OnMoreItemClickListener,
                  private val advertisementRepository: AdvertisementRepository,
                  private val giftRepository: GiftRepository,
                  private val paymentRepository: PaymentRepository,
                  private val statisticsRepository: StatisticsRepository,
                  private val userRepository: UserRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MoreViewModel(listener, advertisementRepository, giftRepository, paymentRepository, statisticsRepository, userRepository) as T
    }
}
