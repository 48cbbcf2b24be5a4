/*
 * Base screen that builds a swipe-to-refresh list in code and drives it from a view model's two
 * LiveData streams: one for screen state and one for list items. onCreateView builds the views
 * around the layout manager, and onViewCreated creates the feature helpers. onActivityCreated then
 * creates the view model and binds it, unless a LoadsContentWhenSelected screen defers binding
 * until it becomes visible. Item lists are diffed with the overridable
 * areItemsTheSame/areContentsTheSame pair before reaching the adapter, and each State toggles the
 * list, state view and progress bar. The reloadOnResume and lastVisibleHint flags link error
 * handling and pager visibility to onResume.
 */
package lv.zentabex.app.sections.common.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lv.zentabex.app.R
import lv.zentabex.app.fab.FabControls
import lv.zentabex.app.fab.FabViewModel
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleDiffUtil
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.LoaderHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.common.base.adapter.holder.advert.BaseAdvertHolder
import lv.zentabex.app.sections.common.base.functional.HasRecyclerView
import lv.zentabex.app.sections.common.base.functional.ScrollableToTop
import lv.zentabex.app.sections.common.base.functional.fragment.ActivityTitleFeature
import lv.zentabex.app.sections.common.base.functional.fragment.BindsViewModel
import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected
import lv.zentabex.app.sections.common.base.functional.fragment.OnAutoPlayFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnSwipeFeature
import lv.zentabex.app.sections.common.base.functional.fragment.SetBottomNavigationSectionFeature
import lv.zentabex.app.sections.events.holders.SimpleEventHolder
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.lazyFast
import lv.zentabex.app.utils.recyclerview.PreCachingLayoutManager
import lv.zentabex.app.utils.section.SectionState
import lv.zentabex.app.views.ContentStateView
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * Subclasses supply the view model through onCreateViewModel and can override the open layout,
 * diff and section-state members to customise the screen.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment(), BindsViewModel, ScrollableToTop<BaseFragment<VM>>,
    FabControls, HasRecyclerView {

    /**
     * Assigned in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    /**
     * All six features are created in onViewCreated, and onState reads onRefreshFeature. State
     * observers are only attached from onActivityCreated or later, after the view exists, so the
     * feature is always set by then.
     */
    private lateinit var onRefreshFeature: OnRefreshFeature
    private lateinit var onLoadMoreFeature: OnLoadMoreFeature
    private lateinit var onSwipeFeature: OnSwipeFeature
    private lateinit var onAutoPlayFeature: OnAutoPlayFeature
    private lateinit var activityTitleFeature: ActivityTitleFeature
    private lateinit var setBottomNavigationSectionFeature: SetBottomNavigationSectionFeature

    /**
     * Obtained in onActivityCreated and used by updateFab to show or hide the shared FAB.
     */
    protected lateinit var fabViewModel: FabViewModel
        private set

    /**
     * These view fields are assigned while onCreateView builds the layout, so they are valid only
     * between onCreateView and the end of the view's life.
     */
    override lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var contentStateView: ContentStateView
    lateinit var progressBar: ProgressBar
    /**
     * Built in onCreateView, restored in onViewCreated and saved in onSaveInstanceState. While it
     * is null, the saved parcelable is null and nothing is restored.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * Created once on first access, which is in onCreateView. An override of holderAttachListeners
     * must therefore be ready by then, because listeners added to it later are never registered.
     */
    open val adapter: FlexibleAdapter by lazyFast {
        FlexibleAdapter().apply {
            holderAttachListeners.forEach {
                addOnAttachListener(it)
            }
        }
    }

    // Set after a network or server error so that the content is reloaded on the next resume
    private var reloadOnResume = false
    /**
     * Keeps the last value passed to setUserVisibleHint, so onResume can tell whether this page
     * was shown even if userVisibleHint now reads false.
     */
    private var lastVisibleHint = false

    /**
     * Called by onCreateView. It passes the screen height in pixels (for example 1920 on a
     * 1920-pixel-tall display) as extra layout space.
     */
    open fun buildLayoutManager(): LinearLayoutManager {
        return PreCachingLayoutManager(context).apply {
            setExtraLayoutSpace(resources.displayMetrics.heightPixels)
        }
    }

    /**
     * Same setup as buildLayoutManager, but returned as the concrete PreCachingLayoutManager type.
     */
    open fun createLayoutManager(): PreCachingLayoutManager {
        return PreCachingLayoutManager(context).apply {
            setExtraLayoutSpace(resources.displayMetrics.heightPixels)
        }
    }

    /**
     * Decides row identity for DiffUtil. Sections match on title, subtitle and seeMore; subheaders
     * on title and seeMore; loaders always match; events match on event id and adverts on jsId.
     * Any mixed pair or any other holder type returns false, so DiffUtil treats the rows as a
     * removal plus an insertion. For example, two SimpleEventHolders whose events both have id 42
     * count as the same row.
     */
    open fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if (oldItem is SectionHolder && newItem is SectionHolder)
            return oldItem.titleTextResource == newItem.titleTextResource
                    && oldItem.subTitleTextResource == newItem.subTitleTextResource
                    && oldItem.seeMore == newItem.seeMore
        if (oldItem is SubheaderHolder && newItem is SubheaderHolder)
            return oldItem.titleTextResource == newItem.titleTextResource
                    && oldItem.seeMore == newItem.seeMore
        if (oldItem is LoaderHolder && newItem is LoaderHolder)
            return true
        if (oldItem is SimpleEventHolder && newItem is SimpleEventHolder)
            return oldItem.event.id == newItem.event.id
        if (oldItem is BaseAdvertHolder<*> && newItem is BaseAdvertHolder<*>)
            return oldItem.advert.jsId == newItem.advert.jsId
        return false
    }

    /**
     * Always true, so rows matched by areItemsTheSame never receive change updates unless a
     * subclass overrides this.
     */
    open fun areContentsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        return true
    }

    /**
     * Overrides must call super, or the state and item observers are never attached. Each bind
     * call first removes the old observers, so calling it several times does not stack them.
     */
    @CallSuper
    override fun bind() {
        bindState(viewModel.stateLive)
        bindItems(viewModel.itemsLive)
    }

    abstract fun onCreateViewModel(): VM

    /**
     * The view model is created before bind, which reads its LiveData. A LoadsContentWhenSelected
     * screen whose loadOnStart() is false skips binding here and binds later in
     * setUserVisibleHint.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = onCreateViewModel()
        fabViewModel = FabViewModel.get(this)
        if (this is LoadsContentWhenSelected && !loadOnStart()) return
        bind()
    }

    /**
     * The layout manager is built before the views so that the RecyclerView picks it up. The list
     * starts hidden and swipe-to-refresh starts disabled until onState changes them. The progress
     * bar is left visible, so a fresh screen shows it until the first state arrives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layoutManager = buildLayoutManager()
        return requireContext().UI {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                backgroundColorResource = this@BaseFragment.backgroundColorResource
                swipeRefreshLayout = swipeRefreshLayout {
                    isEnabled = false
                    setColorSchemeResources(R.color.accent, R.color.primary)
                    recyclerView = recyclerView {
                        visibility = View.GONE
                        adapter = this@BaseFragment.adapter
                        layoutManager = this@BaseFragment.layoutManager
                        for (itemDecoration in this@BaseFragment.itemDecorations) addItemDecoration(itemDecoration)
                        itemAnimator = this@BaseFragment.itemAnimator
                        lparams(matchParent, matchParent)
                        verticalPadding = this@BaseFragment.verticalPadding
                        horizontalPadding = this@BaseFragment.horizontalPadding
                        isVerticalScrollBarEnabled = false
                        clipToPadding = false
                        clipChildren = false
                    }
                }
                contentStateView = ankoView({ ContentStateView(it) }, theme = 0) {
                    visibility = View.GONE
                }.lparams(matchParent, wrapContent, Gravity.CENTER) {
                    // Combined with centre gravity, this 56dp bottom margin moves the state view
                    // up from the exact centre.
                    bottomMargin = context.dip(56)
                }
                progressBar = progressBar().lparams(context.dip(40), context.dip(40), Gravity.CENTER)
            }
        }.view
    }

    /**
     * Only these three features are removed here; the other features have no teardown in this
     * class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onRefreshFeature.remove()
        onLoadMoreFeature.remove()
        onAutoPlayFeature.remove()
    }

    /**
     * Each of these open values is computed once per instance and read while onCreateView builds
     * the views.
     */
    open val backgroundColorResource: Int by lazyFast { R.color.card_background }

    open val horizontalPadding: Int by lazyFast { dip(0) }

    /**
     * Eight density-independent pixels converted to pixels, applied to the top and bottom of the
     * list. Because clipToPadding is false, rows scroll through this padding.
     */
    open val verticalPadding: Int by lazyFast { dip(8) }

    open val itemDecorations: List<RecyclerView.ItemDecoration> by lazyFast {
        emptyList<RecyclerView.ItemDecoration>()
    }

    open val itemAnimator: DefaultItemAnimator? by lazyFast<DefaultItemAnimator?> { null }

    open val holderAttachListeners: List<FlexibleAdapter.OnAttachListener> by lazyFast {
        emptyList<FlexibleAdapter.OnAttachListener>()
    }

    /**
     * Uses hasFab, fabIconRes and fabOnClickListener from FabControls to decide between showing
     * and hiding the FAB.
     */
    private fun updateFab() {
        if (hasFab()) fabViewModel.showFab(fabIconRes, fabOnClickListener, true)
        else fabViewModel.hideFab()
    }

    /**
     * A page that is neither currently nor last marked visible returns early. This leaves the
     * bottom navigation, pending reloads and the FAB to the visible page.
     */
    override fun onResume() {
        super.onResume()
        if (!lastVisibleHint && !userVisibleHint) return
        setBottomNavigationSectionFeature.onSectionSelected()
        // The flag is cleared before onLoad, so a new network or server error can set it again.
        if (reloadOnResume) {
            reloadOnResume = false
            viewModel.onLoad()
        }
        updateFab()
    }

    /**
     * The features are built here, once the view exists, because they take this fragment and its
     * views. The list position saved in onSaveInstanceState is then restored into the new layout
     * manager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onRefreshFeature = OnRefreshFeature(this)
        onLoadMoreFeature = OnLoadMoreFeature(this)
        onSwipeFeature = OnSwipeFeature(this)
        onAutoPlayFeature = OnAutoPlayFeature(this)
        activityTitleFeature = ActivityTitleFeature(this)
        setBottomNavigationSectionFeature = SetBottomNavigationSectionFeature(this)

        savedInstanceState?.let { layoutManager?.onRestoreInstanceState(it.getParcelable(KEY_LAYOUT_MANAGER)) }
    }

    override fun scrollToTop() {
        super<ScrollableToTop>.scrollToTop()
    }

    /**
     * When a page becomes visible while already resumed, the resume steps run by hand. The hint is
     * stored before onResume, so its visibility check passes.
     */
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(visibleHint: Boolean) {
        super.setUserVisibleHint(visibleHint)
        lastVisibleHint = visibleHint
        if (visibleHint && isResumed) {
            onResume()
            // A deferred-loading screen binds here on every visible transition. Because bind
            // removes the old observers first, each page keeps one observer per LiveData.
            if (this is LoadsContentWhenSelected) bind()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_LAYOUT_MANAGER, layoutManager?.onSaveInstanceState())
    }

    /**
     * Diffs the adapter's current items against each new list on the main thread. A null list
     * counts as empty, so every existing row is removed.
     */
    internal open fun bindItems(itemsLiveData: LiveData<List<FlexibleHolder>>) {
        itemsLiveData.removeObservers(this)
        itemsLiveData.observe(this, Observer {
            val newItems = it ?: emptyList()
            val diffResult = DiffUtil.calculateDiff(object : FlexibleDiffUtil(adapter.getItems(), newItems) {
                override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
                    return this@BaseFragment.areItemsTheSame(oldItem, newItem)
                }
                override fun areContentsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
                    return this@BaseFragment.areContentsTheSame(oldItem, newItem)
                }
            })
            // The result is applied together with the DiffUtil result, so the adapter receives
            // granular change notifications instead of a full reset.
            val block: () -> Unit = {
                adapter.setItems(newItems, diffResult)
            }
            // Changing the adapter while the layout is being computed is not allowed
            if (recyclerView.isComputingLayout) recyclerView.post(block)
            else block()
        })
    }

    /**
     * Replaces any earlier state observer and sends each state to onState.
     */
    internal open fun bindState(stateLiveData: LiveData<State>) {
        stateLiveData.removeObservers(this)
        stateLiveData.observe(this, Observer {
            onState(it)
        })
    }

    /**
     * Shows exactly one of the list, the state view or the progress bar, except in Loading on a
     * non-empty list. There the list stays visible and a loader row is appended.
     */
    protected fun onState(state: State) {
        when (state) {
            is State.Ready -> {
                // A successful load cancels any reload that an earlier error scheduled for the
                // next resume.
                reloadOnResume = false
                swipeRefreshLayout.apply {
                    isRefreshing = false
                    isEnabled = onRefreshFeature.isEnabled
                }
                recyclerView.visibility = View.VISIBLE
                contentStateView.visibility = View.GONE
                progressBar.visibility = View.GONE
                // Removes the trailing loader rows that Loading added for load-more.
                adapter.getItems().filterIsInstance(LoaderHolder::class.java).forEach {
                    adapter.removeItem(it)
                }
            }
            is State.Loading -> {
                swipeRefreshLayout.apply {
                    isRefreshing = false
                    isEnabled = false
                }
                recyclerView.visibility = View.VISIBLE
                contentStateView.visibility = View.GONE
                // If Ready arrives before the posted block runs, the state check stops a stale
                // loader row from being added after the content.
                if (adapter.isEmpty()) progressBar.visibility = View.VISIBLE
                else recyclerView.post { if (viewModel.stateLive.value is State.Loading) adapter.addItem(LoaderHolder()) }
            }
            is State.Refreshing -> {
                // Refreshing keeps whatever enabled state swipe-to-refresh already had and only
                // starts the spinner.
                swipeRefreshLayout.isRefreshing = true
                recyclerView.visibility = View.VISIBLE
                contentStateView.visibility = View.GONE
                progressBar.visibility = View.GONE
            }
            is State.Error -> {
                swipeRefreshLayout.apply {
                    isRefreshing = false
                    isEnabled = onRefreshFeature.isEnabled
                }
                recyclerView.visibility = View.GONE
                contentStateView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE

                // Only network and server errors set reloadOnResume, so those screens retry on the
                // next visible resume; the other errors stay until a new state arrives.
                val sectionState = when (state.error) {
                    Error.EMPTY -> emptyState
                    Error.NETWORK -> {
                        reloadOnResume = true
                        networkState
                    }
                    Error.SERVER -> {
                        reloadOnResume = true
                        serverState
                    }
                    Error.CLOSED -> closedState
                    Error.LOCATION -> noLocationState
                    Error.LOST_CONTENT -> lostContentState
                }

                contentStateView.setIconResource(sectionState.iconResource)
                contentStateView.setTitleResource(sectionState.titleResource)
                contentStateView.setTextResource(sectionState.textResource, sectionState.addPostfix)
                val buttonResource = sectionState.buttonResource
                val buttonListener = sectionState.buttonListener
                // The button is set only when the section state supplies both a label and a
                // listener, as the network and server states do.
                if (buttonResource != null && buttonListener != null) contentStateView.setButtonResource(buttonResource, buttonListener)
            }
        }
    }

    /**
     * Each access builds a new SectionState, so an override takes effect on the next error. The
     * fourth argument, addPostfix, is true only in lostContentState.
     */
    open val emptyState: SectionState
        get() = SectionState(
            R.drawable.section_state_empty,
            R.string.section_state_empty_title,
            R.string.section_state_empty_text,
            false,
            null,
            null
        )

    /**
     * The retry button calls viewModel.onLoad, the same call that onResume makes after a network
     * or server error.
     */
    open val networkState: SectionState
        get() = SectionState(
            R.drawable.section_state_network_gray,
            R.string.section_state_network_title,
            R.string.section_state_network_text,
            false,
            R.string.try_again,
            View.OnClickListener { viewModel.onLoad() }
        )

    open val serverState: SectionState
        get() = SectionState(
            R.drawable.section_state_server_gray,
            R.string.section_state_server_title,
            R.string.section_state_server_text,
            false,
            R.string.try_again,
            View.OnClickListener { viewModel.onLoad() }
        )

    /**
     * Uses the server icon with its own closed title and text, and has no button.
     */
    open val closedState: SectionState
        get() = SectionState(
            R.drawable.section_state_server_gray,
            R.string.section_state_closed_title,
            R.string.section_state_closed_text,
            false,
            null,
            null
        )

    open val lostContentState: SectionState
        get() = SectionState(
            R.drawable.section_state_lost_content_gray,
            R.string.section_state_lost_content_title,
            R.string.section_state_lost_content_text,
            true,
            null,
            null
        )

    open val noLocationState: SectionState
        get() = SectionState(
            R.drawable.section_state_empty,
            R.string.section_state_no_location_title,
            R.string.section_state_no_location_text,
            false,
            null,
            null
        )

    /**
     * These are plain classes rather than objects, so each emission is a new instance, and onState
     * matches them only by type.
     */
    sealed class State {
        class Error(val error: BaseFragment.Error) : State()
        class Loading : State()
        class Ready : State()
        class Refreshing : State()
    }

    /**
     * Each value maps to one SectionState in onState; only NETWORK and SERVER also schedule a
     * reload on resume.
     */
    enum class Error {
        EMPTY,
        NETWORK,
        CLOSED,
        LOST_CONTENT,
        SERVER,
        LOCATION
    }

    companion object {
        /**
         * Bundle key for the layout manager's saved scroll state.
         */
        private const val KEY_LAYOUT_MANAGER = "layout_manager"
    }
}
