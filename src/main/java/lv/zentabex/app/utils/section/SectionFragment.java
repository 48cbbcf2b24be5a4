/*
 * Shows a paged list of API results in a RecyclerView, with pull-to-refresh, load-more, header
 * views pinned above the list, an optional advertisement row, and full-screen state views for
 * errors and empty results. Subclasses supply the requests (onLoad), judge the responses
 * (isLoadSuccessful) and turn them into items (onLoadSuccessful); the public flags are read when
 * the view is built in onViewCreated. A load runs onResume → scheduleLoad → performLoad → load,
 * then the response is posted to the UI thread and ends in dataReady or handleLoadError, both of
 * which call commonResponse to stop every loading indicator. The page counter, the adapter, the
 * header spacer list and the advertisement item are shared by all of these steps. Adapter items
 * survive recreation through a child headless fragment: onSaveInstanceState hands the items over,
 * and onViewCreated takes them back and clears them.
 */
package lv.zentabex.app.utils.section;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NetworkError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.evernote.android.state.StateSaver;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ads.GetPlaceAd;
import lv.zentabex.api.ads.struct.GetPlaceAdRe;
import lv.zentabex.api.mobile.Counts;
import lv.zentabex.app.App;
import lv.zentabex.app.MainActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.SimpleActivity;
import lv.zentabex.app.analytics.internal.AdvertStatistics;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.data.remote.api.volley.NetworkRetryPolicy;
import lv.zentabex.app.fab.FabControls;
import lv.zentabex.app.fab.FabViewModel;
import lv.zentabex.app.models.Loader;
import lv.zentabex.app.sections.common.base.functional.HasRecyclerView;
import lv.zentabex.app.sections.common.base.functional.ScrollableToTop;
import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected;
import lv.zentabex.app.services.entities.events.RefreshCountsEvent;
import lv.zentabex.app.utils.BugFixDefaultItemAnimator;
import lv.zentabex.app.utils.ViewUtil;
import lv.zentabex.app.utils.extensions.RecyclerViewExtensionsKt;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.Adapter;
import lv.zentabex.app.utils.recyclerview.DragSortRecycler;
import lv.zentabex.app.utils.recyclerview.PlayableVideoRecyclerViewScrollListener;
import lv.zentabex.app.utils.recyclerview.PlayableViewHolder;
import lv.zentabex.app.utils.recyclerview.PreCachingLayoutManager;
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecorationOld;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.holders.HeaderViewHolder;
import lv.zentabex.app.utils.section.models.AdvertisementItem;
import lv.zentabex.app.views.BaseRecyclerView;
import lv.zentabex.app.views.BoundedLinearLayout;
import lv.zentabex.app.views.ContentStateView;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.annotations.NotNull;

/*
 * Base class for implementing a RecyclerView based section fragment.
 * Case specific implementation is further provided in sub classes.
 */

public abstract class SectionFragment extends Fragment implements LoadsContentWhenSelected, HasRecyclerView, ScrollableToTop<SectionFragment>, FabControls {

    /**
     * Spacing in dp between cards, converted with dpToPxRound and used for the divider decoration
     * only when cardBackground is set.
     */
    public static final int CARD_SPACING_VERTICAL = 8;
    public static final int CARD_SPACING_HORIZONTAL = 8;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreateView.
     */
    private final String stateDisableLoadKey = "state_disable_load";
    private final String statePageKey = "state_page";
    private final String stateIsInitKey = "state_is_init";
    public FrameLayout rootView;
    public ContentStateView stateView;
    BaseRecyclerView recyclerView;
    public Adapter adapter;
    BoundedLinearLayout boundedLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    /**
     * Single loader row, created lazily by addLoader or loadMore and removed again by hideLoader.
     */
    public Loader loaderItem;
    /**
     * Created in onViewCreated and appended to page-1 requests only when the host is MainActivity;
     * its success posts a RefreshCountsEvent on the default EventBus.
     */
    private Counts counts;
    /**
     * Makes loadOnStart true even when the fragment sits in a view pager, so onResume loads
     * instead of waiting for selection.
     */
    public boolean loadOnResume = false;
    /**
     * When true, scheduled loads run immediately instead of after the 500 ms post; onResume sets
     * it once an initial load has already happened, and nothing here sets it back.
     */
    public boolean noDelay = false;
    public boolean cardBackground = false;
    public boolean grid = false;
    public boolean disableRefresh = false;
    public boolean canSort = false;
    public boolean dontSetColumnHeight = false;
    public boolean fullWidth = false;
    public boolean dontShowCenteredProgressBar = false;
    /**
     * Column width in dp; only when above 0 in grid mode does the adapter size its columns from
     * it.
     */
    public int preferredColumnWidth = 0;
    /**
     * Drawable resource for the item decoration; 0 means no decoration is added.
     */
    public int divider = 0;
    public int dividerSpacing = 0;
    @MenuRes
    public int menuResource = 0;
    /**
     * Items inserted at the top of the adapter so that header views with needRecyclerViewSpace do
     * not cover list content; their order matches adapter positions 0..n-1, and dataReady
     * re-inserts them after a page-1 clear.
     */
    public List<RecyclerItem<?>> headerViewSpacers = new ArrayList<>();
    public boolean disableLoadMore = false;
    /**
     * 1-based page number; page 1 replaces the adapter contents, loadMore increments it and
     * handleLoadError steps it back after a failed later page.
     */
    public int page = 1;
    /**
     * When above 0 and the host is MainActivity, onResume selects this bottom navigation section.
     */
    public int activeSideMenuSection = 0;
    public int recyclerVerticalPadding = 0;
    public int recyclerHorizontalPadding = 0;
    public DragSortRecycler.OnItemMovedListener onItemMovedListener;
    public ArrayList<HeaderViewHolder> headerViews = new ArrayList<>();
    /**
     * Set when performLoad starts a load; while true, performLoad skips unless the adapter exists,
     * is empty and no state view is shown. It is saved in the Bundle.
     */
    public boolean isInitialLoad;
    private LinearLayout headerContainer;
    /**
     * Computed in onCreateView; it decides loadOnStart and whether setUserVisibleHint drives
     * selection and closing.
     */
    private boolean inViewPager;
    /**
     * At most one advertisement row, kept just after the header spacers; page-1 loads put it back
     * at the top of the new items.
     */
    private AdvertisementItem advertisementItem;
    private BroadcastReceiver advertisementCloseReceiver;
    /**
     * Set by scheduleLoad to performLoad and reused by onSectionSelected; removing the stored
     * instance from the root view's queue cancels a load posted earlier.
     */
    private Runnable loadRunnable;
    /**
     * Set in onPause when a request was still running with the progress bar shown, so the next
     * scheduleLoad runs even inside a view pager.
     */
    private boolean pausedWithPendingLoad = false;
    /**
     * True when the adapter was kept or refilled from the headless fragment; performLoad then ends
     * loading without a request.
     */
    private boolean hasItems = false;
    /**
     * Snapshot of the static RecyclerItem.MAX_ID taken in onCreateView, restored by resetMaxId on
     * refresh.
     */
    private int initialMaxId = 0;
    /**
     * Collects in-flight calls so onPause and onDestroyView can cancel them; onPause also checks
     * whether it is empty.
     */
    public RequestReference requestReference = new RequestReference();
    /**
     * Child fragment found by tag that carries adapter items across view recreation.
     */
    private SectionHeadlessFragment headlessFragment;
    private String headlessFragmentTag = "section_headless_fragment_tag";

    private FabViewModel fabViewModel;

    /**
     * Returns null by default; only whether it is null matters here, and a non-null value makes
     * dataReady request an advertisement after a page-1 load.
     */
    public String getAdvertisementSection() {
        return null;
    }

    /**
     * When non-null, onResume puts it on the support action bar.
     */
    public abstract String getTitle();

    /**
     * Returns true when the error is null or empty. Otherwise it ends loading and picks a state:
     * "down" or "closed" gives the closed state without a button, "no permissions" gives the
     * lost-content state, and any other text gives the server state with a retry button.
     */
    public boolean isMethodValid(ApiMethod<?> apiMethod) {
        if (Strings.isNullOrEmpty(apiMethod.error))
            return true;

        commonResponse();

        switch (apiMethod.error) {
            case "down":
            case "closed":
                showState(getClosedState());
                break;
            case "no permissions":
                showState(getLostContentState());
                break;
            default:
                showState(getServerState());
        }

        return false;
    }

    /**
     * Returns false only when every method has a non-null error; with three methods and two errors
     * it returns true and nothing is shown. The state is chosen from the first error in list
     * order, which starts with otherMethods and ends with apiMethod; size is at least 1 at that
     * point, so the "" fallback of first() is not reached.
     */
    public boolean isMethodsValid(ApiMethod<?> apiMethod, ApiMethod<?>... otherMethods) {
        FluentIterable<String> errors = FluentIterable
                .from(otherMethods)
                .append(apiMethod)
                .transform(method -> method.error)
                .filter(Predicates.notNull());

        if (errors.size() == otherMethods.length + 1) {
            String error = errors.first().or("");
            commonResponse();

            switch (error) {
                case "down":
                case "closed":
                    showState(getClosedState());
                    break;
                case "no permissions":
                    showState(getLostContentState());
                    break;
                default:
                    showState(getServerState());
            }

            return false;
        }

        return true;
    }

    /**
     * Arguments are icon, title, text, postfix flag, button text and listener; this state and the
     * network state are the only ones with a retry button.
     */
    public SectionState getServerState() {
        return new SectionState(
                R.drawable.section_state_server_gray,
                R.string.section_state_server_title,
                R.string.section_state_server_text,
                false,
                R.string.try_again,
                this::retryServer
        );
    }

    public SectionState getClosedState() {
        return new SectionState(
                R.drawable.section_state_server_gray,
                R.string.section_state_closed_title,
                R.string.section_state_closed_text,
                false,
                null,
                null
        );
    }

    /**
     * The only state that passes true for the postfix flag handed to setTextResource.
     */
    public SectionState getLostContentState() {
        return new SectionState(
                R.drawable.section_state_lost_content_gray,
                R.string.section_state_lost_content_title,
                R.string.section_state_lost_content_text,
                true,
                null,
                null
        );
    }

    public SectionState getEmptyState() {
        return new SectionState(
                R.drawable.section_state_empty,
                R.string.section_state_empty_title,
                R.string.section_state_empty_text,
                false,
                null,
                null
        );
    }

    /**
     * Used by handleLoadError for NetworkError and TimeoutError.
     */
    public SectionState getNetworkState() {
        return new SectionState(
                R.drawable.section_state_network_gray,
                R.string.section_state_network_title,
                R.string.section_state_network_text,
                false,
                R.string.try_again,
                this::retryNetwork
        );
    }

    /**
     * On page 1 the adapter is cleared first, so the state replaces the whole list; on later pages
     * items already shown stay, and the state view appears only if the adapter is empty. The
     * button is configured only when both its text and listener are non-null.
     */
    public void showState(SectionState state) {
        if (page == 1) {
            adapter.clear();
        }

        if (adapter.isEmpty()) {
            recyclerView.setVisibility(View.INVISIBLE);
            stateView.setVisibility(View.VISIBLE);
            stateView.setIconResource(state.getIconResource());
            stateView.setTitleResource(state.getTitleResource());
            stateView.setTextResource(state.getTextResource(), state.getAddPostfix());

            if (state.getButtonResource() != null && state.getButtonListener() != null) {
                stateView.setButtonResource(state.getButtonResource(), state.getButtonListener());
            }
        }
    }

    /**
     * Appends the header after the existing ones.
     */
    public HeaderViewHolder addHeaderView(RecyclerItem<?> item, boolean addToRecyclerView) {
        return addHeaderView(item, headerViews.size(), addToRecyclerView);
    }

    /**
     * The header is drawn in a vertical container laid over rootView; when addToRecyclerView is
     * true the same item also goes into the adapter as a spacer so the list's first rows start
     * below the header.
     */
    public HeaderViewHolder addHeaderView(RecyclerItem<?> item, int position, boolean addToRecyclerView) {
        // The container is created lazily on the first header and added to the FrameLayout after
        // the list, so it is drawn above it.
        if (headerContainer == null) {
            headerContainer = new LinearLayout(getActivity());
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            rootView.addView(headerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The cast requires the item to create a HeaderViewHolder; any other holder type throws
        // ClassCastException.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) item.instantiateViewHolder(headerContainer, null);
        headerViewHolder.item = item;
        headerViewHolder.isHeaderView = true;
        headerViewHolder.needRecyclerViewSpace = addToRecyclerView;
        addHeaderView(position, headerViewHolder);

        if (addToRecyclerView) {

            // The offset is read before the insert, so a list that was at the top is scrolled back
            // to the top after the spacer appears.
            boolean scroll = recyclerView.computeVerticalScrollOffset() == 0;

            // The spacer is inserted at index headerViewSpacers.size() whatever position was
            // passed, so spacers stay in the order they were added; for example with two spacers
            // the third goes to adapter index 2.
            adapter.add(headerViewSpacers.size(), item);
            headerViewSpacers.add(item);

            if (scroll) {
                recyclerView.post(this::scrollToTopSmooth);
            }
        }

        return headerViewHolder;
    }

    /**
     * position must be between 0 and headerViews.size(), or ArrayList.add throws; the container
     * check repeats here because this overload can be called on its own.
     */
    public void addHeaderView(int position, HeaderViewHolder headerViewHolder) {
        headerViews.add(position, headerViewHolder);

        if (headerContainer == null) {
            headerContainer = new LinearLayout(getActivity());
            headerContainer.setOrientation(LinearLayout.VERTICAL);
            rootView.addView(headerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Animates the header insertion within the container.
        TransitionManager.beginDelayedTransition(headerContainer);

        headerContainer.addView(headerViewHolder.itemView, position, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headerViewHolder.onAttachedToWindow();
        headerViewHolder.drawInHeader();

    }

    /**
     * Removes every header whose item equals the given one; the iterator's remove avoids a
     * ConcurrentModificationException. When nothing matches, for example an advertisement item
     * that was never a header, nothing changes.
     */
    public void removeHeaderView(RecyclerItem<?> item) {
        Iterator<HeaderViewHolder> iterator = headerViews.iterator();

        while (iterator.hasNext()) {
            HeaderViewHolder headerViewHolder = iterator.next();

            if (headerViewHolder.item.equals(item)) {
                iterator.remove();
                // The container exists here, because a header can only be in the list after one of
                // the addHeaderView methods created it.
                headerContainer.removeView(headerViewHolder.itemView);

                if (headerViewHolder.needRecyclerViewSpace) {
                    headerViewSpacers.remove(headerViewHolder.item);
                    adapter.remove(headerViewHolder.item);
                }
            }
        }
    }

    /**
     * Redraws matching headers and, for those that also have a spacer, notifies the adapter so the
     * spacer row is rebound too.
     */
    public void headerViewsChanged(RecyclerItem<?> item) {
        Iterator<HeaderViewHolder> iterator = headerViews.iterator();

        while (iterator.hasNext()) {
            HeaderViewHolder headerViewHolder = iterator.next();

            if (headerViewHolder.item.equals(item)) {
                headerViewHolder.drawInHeader();
                if (headerViewHolder.needRecyclerViewSpace) {
                    adapter.notifyItemChanged(headerViewHolder.item);
                }
            }
        }
    }

    /**
     * Appends the shared loader row at the end of the adapter.
     */
    public void addLoader() {
        if (loaderItem == null) {
            loaderItem = new Loader();
        }
        adapter.add(loaderItem);
    }

    /**
     * Stores the page before onLoad runs, so subclasses build requests for that page.
     */
    public void load(int page) {
        this.page = page;
        load(onLoad());
    }

    /**
     * Ends every loading indicator: the centered progress bar, the loader row, the refresh spinner
     * and the recycler's loading flag; it is called on success, on error and in onPause.
     * Pull-to-refresh is re-enabled unless disableRefresh is set.
     */
    public void commonResponse() {
        hideLoader();

        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (recyclerView != null) {
            recyclerView.setIsLoading(false);

            if (!disableRefresh) {
                swipeRefreshLayout.setEnabled(true);
            }
        }
    }

    /**
     * Pull-to-refresh is disabled while loading so a second request cannot start from a swipe.
     */
    public void showLoader() {
        recyclerView.setIsLoading(true);
        if (!dontShowCenteredProgressBar) {
            progressBar.setVisibility(View.VISIBLE);
        }
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Hides the centered progress bar and removes the loader row from the adapter.
     */
    public void hideLoader() {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        adapter.remove(loaderItem);
    }

    /**
     * An empty list sends no request. The list is copied, so appending counts leaves the
     * subclass's list unchanged.
     */
    public void load(List<ApiMethod<?>> apiMethods) {
        if (apiMethods.isEmpty()) {
            return;
        }

        List<ApiMethod<?>> toLoad = Lists.newArrayList(apiMethods);

        if (page == 1 && getActivity() instanceof MainActivity) {
            toLoad.add(counts);
        }

        // The call is registered in requestReference so onPause and onDestroyView can cancel it.
        requestReference.add(App.getInstance().call(toLoad)
                .addOnSuccessListener(this::onLoadResponse)
                .addOnErrorListener(this::onLoadError)
                .setRetryPolicy(new NetworkRetryPolicy()));
    }

    /**
     * MAX_ID is static and shared by every RecyclerItem, so refresh rolls it back to the value
     * seen when this view was created.
     */
    public void resetMaxId() {
        RecyclerItem.MAX_ID = initialMaxId;
    }

    private void scrollToTopSmooth() {
        recyclerView.smoothScrollToPosition(0);
    }

    private boolean hasMenu() {
        return menuResource != 0;
    }

    private void validateRecyclerScroll() {
        if (recyclerView != null) {
            recyclerView.validateScroll();
        }
    }

    /**
     * handleLoadError has already stepped the page back, so a failed page 2 that left the adapter
     * empty retries page 1.
     */
    private void retryNetwork(View v) {
        stateView.setVisibility(View.INVISIBLE);
        load(page);
    }

    private void retryServer(View v) {
        stateView.setVisibility(View.INVISIBLE);
        load(page);
    }

    @Override
    public void scrollToTop() {
        if (recyclerView != null) {
            RecyclerViewExtensionsKt.smartScrollToTop(recyclerView, getActivity());
        }
    }

    /**
     * Results are posted to the UI thread and dropped when the fragment has no activity.
     */
    private void onLoadError(VolleyError error) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> this.handleLoadError(error));
        }
    }

    /**
     * When this returns false dataReady is not called, so the subclass must end loading itself, as
     * isMethodValid does through commonResponse and showState.
     */
    public abstract boolean isLoadSuccessful();

    private void dispatchLoadSuccessful() {
        if (isLoadSuccessful()) {
            dataReady(onLoadSuccessful());
        }
    }

    private void onLoadResponse() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::dispatchLoadSuccessful);
        }
    }

    /**
     * showState runs before the page is stepped back, so it still sees the failed page: page 1
     * clears the list, later pages keep their items. The decrement makes the next loadMore ask for
     * the same page again, e.g. page 3 fails, page becomes 2, and loadMore goes back to 3.
     */
    private void handleLoadError(VolleyError error) {
        commonResponse();

        if (error instanceof NetworkError || error instanceof TimeoutError) {
            showState(getNetworkState());
        } else {
            showState(getServerState());
        }

        if (page > 1) {
            page--;
        }
    }

    /**
     * Items for the current page; null and empty are allowed. On page 1 dataReady may insert the
     * advertisement at index 0, so the list must be mutable.
     */
    public abstract List<RecyclerItem<?>> onLoadSuccessful();

    /**
     * Requests for the current value of page; an empty list makes load send nothing.
     */
    public abstract List<ApiMethod<?>> onLoad();

    /**
     * Scans the visible holders for videos to play, unless the activity is gone or finishing.
     */
    private void findVideosInView() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (recyclerView != null) {
            PlayableVideoRecyclerViewScrollListener.findVideos(recyclerView);
        }
    }

    /**
     * Replaces any previous advertisement row, inserts the new one right after the header spacers
     * and records its statistics; if the list is at the top it scrolls there again so the row is
     * visible. A response without an item clears the reference.
     */
    private void onAdvertisementLoaded(GetPlaceAdRe response) {
        if (advertisementItem != null) {
            adapter.remove(advertisementItem);
        }

        if (response.item != null) {
            advertisementItem = new AdvertisementItem(response);
            adapter.add(headerViewSpacers.size(), advertisementItem);
            AdvertStatistics.trackExternal(response.item.stats);

            if (recyclerView != null && recyclerView.computeVerticalScrollOffset() == 0) {
                scrollToTop();
            }
        } else {
            advertisementItem = null;
        }
    }

    /**
     * Uses a fixed placement id; only a success listener is set, and the request is tracked for
     * cancellation.
     */
    public void loadAdvertisement() {
        GetPlaceAd getPlaceAd = new GetPlaceAd();
        getPlaceAd.pid = 259;
        getPlaceAd.setOnSuccessListener(this::onAdvertisementLoaded);
        requestReference.add(App.getInstance().call(getPlaceAd));
    }

    /**
     * On page 1 the adapter is cleared and an advertisement request is posted 500 ms later; the
     * current advertisement goes before the new items and header spacers go before everything. For
     * example 2 spacers, an advertisement and 10 items give 13 rows in that order. Spacers alone
     * count as content, so the empty state is not shown while spacers exist.
     */
    public void dataReady(List<RecyclerItem<?>> items) {
        // Skips results that arrive after the fragment lost its activity or before an adapter
        // exists.
        if (getActivity() == null || adapter == null)
            return;

        commonResponse();

        if (page == 1) {
            adapter.clear();

            if (getAdvertisementSection() != null) {
                recyclerView.postDelayed(this::loadAdvertisement, 500);
            }
        }

        if (items != null && !items.isEmpty()) {
            if (page == 1 && advertisementItem != null) {
                items.add(0, advertisementItem);
            }

            adapter.addAll(items);
        }

        if (page == 1 && items != null && !headerViewSpacers.isEmpty()) {
            adapter.addAll(0, headerViewSpacers);
        }

        if (adapter.getItemCount() == 0) {
            showState(getEmptyState());
        } else if (recyclerView != null) {
            // Scroll validation and the video scan run after layout, through post and a 500 ms
            // delay.
            recyclerView.post(this::validateRecyclerScroll);

            stateView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.postDelayed(this::findVideosInView, 500);
        }
    }

    /**
     * Runs the first load of a section, either from scheduleLoad or from onSectionSelected.
     */
    private void performLoad() {
        if (getActivity() == null) {
            return;
        }

        // A repeat call only continues when the adapter exists, is empty and no state view is
        // shown; otherwise content or an error is already on screen.
        if (isInitialLoad && (adapter == null || adapter.getItemCount() != 0 || stateView.getVisibility() == View.VISIBLE)) {
            return;
        }

        isInitialLoad = true;

        swipeRefreshLayout.setEnabled(false);

        // Items restored from the headless fragment or a kept adapter are shown as they are, and
        // only the loading indicators are reset.
        if (hasItems && adapter != null && adapter.getItemCount() > 0) {
            commonResponse();
            return;
        }

        showLoader();

        load(onLoad());
    }

    private void addLoaderItem() {
        adapter.add(loaderItem);
    }

    /**
     * Sends the next page's request from loadMore's delayed post.
     */
    private void loadMoreSafely() {
        try {
            load(onLoad());
        } catch (Exception e) {

        }
    }

    /**
     * Installed only for bounded-width card layouts; touches that reach the root are passed to the
     * list so that area can scroll it too.
     */
    private boolean onRootTouch(View view, MotionEvent event) {
        if (recyclerView != null) {
            return recyclerView.onTouchEvent(event);
        }

        return false;
    }

    /**
     * Pre-draw hook that recomputes grid columns from the list's measured width, replacing the
     * screen-width estimate from onViewCreated.
     */
    private void configureGridColumns(View view) {
        if (recyclerView != null) {
            adapter.configureGrid(recyclerView.getWidth(), recyclerView, MetricsHelper.dpToPxRound(preferredColumnWidth), dontSetColumnHeight);
        }
    }

    private void onLoadMoreRequested() {
        if (!disableLoadMore) {
            loadMore();
        }
    }

    /**
     * Removes the item at oldPosition and inserts it at newPosition, e.g. moving from 4 to 1
     * shifts rows 1 to 3 down by one. The listener is called even when the position did not
     * change.
     */
    private void moveItem(int oldPosition, int newPosition) {
        if (oldPosition != newPosition) {
            adapter.add(newPosition, adapter.getItems().remove(oldPosition));
            adapter.notifyDataSetChanged();
        }

        if (onItemMovedListener != null) {
            onItemMovedListener.onItemMoved(oldPosition, newPosition);
        }
    }

    /**
     * Inflates the menu only for a positive resource id.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menuResource > 0) {
            inflater.inflate(menuResource, menu);
        }
    }

    /**
     * Runs when there is a load pending from onPause, when loadOnStart is true, or when restored
     * items exist; otherwise a view-pager section waits for onSectionSelected. noDelay runs it at
     * once, otherwise it is posted 500 ms later.
     */
    private void scheduleLoad() {
        rootView.removeCallbacks(loadRunnable);
        loadRunnable = this::performLoad;

        if (pausedWithPendingLoad || loadOnStart() || (hasItems && adapter != null && adapter.getItemCount() > 0)) {
            pausedWithPendingLoad = false;
            rootView.removeCallbacks(loadRunnable);
            if (noDelay) {
                loadRunnable.run();
            } else {
                postDelayed(loadRunnable, 500);
            }
        }
    }

    /**
     * A delay of 0 uses post; failures are printed and not rethrown.
     */
    public void postDelayed(Runnable runnable, long delay) {
        try {
            if (delay == 0) {
                rootView.post(runnable);
            } else {
                rootView.postDelayed(runnable, delay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True unless the fragment is in a view pager and loadOnResume is unset.
     */
    @Override
    public boolean loadOnStart() {
        return loadOnResume || !inViewPager;
    }

    private void updateOptionsMenu() {
        setHasOptionsMenu(hasMenu());
    }

    private void showToolbars() {
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showToolbarAndBottomNavigation();
            } else if (getActivity() instanceof SimpleActivity) {
                ((SimpleActivity) getActivity()).showToolbar();
            }
        }
    }

    /**
     * Shows or hides the floating action button using the icon and click listener from the
     * FabControls methods.
     */
    private void updateFab() {
        if (hasFab()) {
            this.fabViewModel.showFab(getFabIconRes(), getFabOnClickListener(), true);
        } else {
            this.fabViewModel.hideFab();
        }
    }

    protected final FabViewModel getFabViewModel() {
        return this.fabViewModel;
    }

    /**
     * Counts the advertisement and header spacers, clamped to the last adapter index and to 0.
     * With 2 spacers, an advertisement and 13 rows this gives 3; with 2 rows it gives 1; with an
     * empty adapter, max(min(3, -1), 0) gives 0.
     */
    public int getFirstValidItemPosition() {
        return Math.max(Math.min((advertisementItem != null ? 1 : 0) + headerViewSpacers.size(), adapter.getItemCount() - 1), 0);
    }

    public final void showFab() {
        this.fabViewModel.showFab(getFabIconRes(), getFabOnClickListener(), true);
    }

    protected final void hideFab() {
        this.fabViewModel.hideFab();
    }

    @NotNull
    @Override
    public BaseRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Refreshes toolbars, FAB and menu, then runs the load stored by scheduleLoad; performLoad's
     * guard keeps it from refetching content that is already shown. Failures are printed and not
     * rethrown.
     */
    @Override
    public void onSectionSelected() {
        try {
            if (getActivity() != null) {
                showToolbars();
                updateFab();
                if (hasMenu()) {
                    updateOptionsMenu();
                } else {
                    getActivity().invalidateOptionsMenu();
                }
                if (getActivity() != null) {
                    rootView.removeCallbacks(loadRunnable);
                    if (noDelay) {
                        loadRunnable.run();
                    } else {
                        postDelayed(loadRunnable, 500);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses every playable holder currently in the list.
     */
    @Override
    public void onSectionClosed() {
        if (adapter != null) {
            for (PlayableViewHolder playableViewHolder : FluentIterable.from(RecyclerViewExtensionsKt.getViewHolders(recyclerView)).filter(PlayableViewHolder.class)) {
                playableViewHolder.pause();
            }
        }
    }

    /**
     * The FAB view model is only available from here on, so updateFab, showFab and hideFab need
     * this to have run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.fabViewModel = FabViewModel.get(this);
    }

    /**
     * inViewPager is true only when arguments exist and either carry the "inViewPager" flag or the
     * fragment has a parent fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateOptionsMenu();
        inViewPager = getArguments() != null && (getArguments().getBoolean("inViewPager") || getParentFragment() != null);

        View view = inflater.inflate(R.layout.fragment_section, container, false);

        stateView = view.findViewById(R.id.content_state_view);
        rootView = view.findViewById(R.id.root_view);
        boundedLayout = view.findViewById(R.id.bounded_layout);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        recyclerView = view.findViewById(R.id.recycler_view_fs);
        progressBar = view.findViewById(R.id.progress_bar);

        StateSaver.restoreInstanceState(this, savedInstanceState);

        if (savedInstanceState != null) {
            disableLoadMore = savedInstanceState.getBoolean(stateDisableLoadKey, false);
            page = savedInstanceState.getInt(statePageKey, 1);
            isInitialLoad = savedInstanceState.getBoolean(stateIsInitKey, false);
        }

        // The headless child fragment is looked up by tag so a recreated fragment finds the one
        // holding its items; it is created only when missing.
        headlessFragment = (SectionHeadlessFragment) getChildFragmentManager().findFragmentByTag(headlessFragmentTag);
        if (headlessFragment == null) {
            headlessFragment = new SectionHeadlessFragment();
            getChildFragmentManager().beginTransaction().add(headlessFragment, headlessFragmentTag).commit();
        }

        // With no items to restore, a saved page or initial-load flag would be meaningless, so
        // loading starts over from page 1.
        if (headlessFragment.getItems().isEmpty()) {
            page = 1;
            isInitialLoad = false;
        }

        // Remembered so that refresh can reset the item id counter
        initialMaxId = RecyclerItem.MAX_ID;

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The counts request is built once per view and reused for every page-1 load.
        counts = new Counts();
        counts.setOnSuccessListener(response -> EventBus.getDefault().post(new RefreshCountsEvent(response)));

        if (cardBackground) {
            rootView.setBackgroundColor(0xFFEEEEEE);
        } else {
            rootView.setBackgroundColor(0xFFFFFFFF);
        }

        // Card layouts that are not full width are limited to the feed's maximum width and get
        // root touch forwarding.
        if (cardBackground && !fullWidth) {
            rootView.setOnTouchListener(this::onRootTouch);
            boundedLayout.setBoundedWidth(getResources().getDimensionPixelSize(R.dimen.feed_max_width));
        } else {
            boundedLayout.setBoundedWidth(0);
        }

        if (recyclerVerticalPadding > 0) {
            int paddingVerticalPx = MetricsHelper.dpToPxRound(recyclerVerticalPadding);
            CustomViewPropertiesKt.setVerticalPadding(recyclerView, paddingVerticalPx);
        }

        if (recyclerHorizontalPadding > 0) {
            int paddingHorizontalPx = MetricsHelper.dpToPxRound(recyclerHorizontalPadding);
            CustomViewPropertiesKt.setHorizontalPadding(recyclerView, paddingHorizontalPx);
        }

        // A view cache size of 0 makes scrolled-off holders go through the recycler pool instead
        // of being kept aside.
        recyclerView.setItemAnimator(new BugFixDefaultItemAnimator(recyclerView));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(0);

        // An adapter that survived only the view's destruction is reused with its items; otherwise
        // the saved items are moved out of the headless fragment and cleared there so they are not
        // added twice.
        if (adapter == null) {
            adapter = new Adapter(getActivity());

            if (headlessFragment.getItems().isEmpty()) {
                hasItems = false;
            } else {
                hasItems = true;

                adapter.addAll(headlessFragment.getItems());
                headlessFragment.getItems().clear();
            }

        } else {
            hasItems = true;
        }

        if (divider != 0) {
            // The local variable shadows the field, hence this.divider for the drawable. Card
            // layouts use the fixed card spacing; others use dividerSpacing in both directions.
            DividerItemDecorationOld divider = cardBackground ? new DividerItemDecorationOld(ResourcesCompat.getDrawable(getResources(), this.divider, null), grid, MetricsHelper.dpToPxRound(CARD_SPACING_VERTICAL), MetricsHelper.dpToPxRound(CARD_SPACING_HORIZONTAL)) : new DividerItemDecorationOld(ResourcesCompat.getDrawable(getResources(), this.divider, null), grid, MetricsHelper.dpToPxRound(dividerSpacing), MetricsHelper.dpToPxRound(dividerSpacing));
            recyclerView.addItemDecoration(divider);
        }

        recyclerView.setAdapter(adapter);

        if (grid) {
            // The grid has 3 spans; items with fullSpan take all 3, others take 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getItems().get(position).fullSpan ? gridLayoutManager.getSpanCount() : 1;
                }
            });

            recyclerView.setLayoutManager(gridLayoutManager);

            // The view is not measured yet, so columns are first sized from the screen width and
            // corrected by the pre-draw listener.
            if (preferredColumnWidth > 0) {
                adapter.configureGrid(getResources().getDisplayMetrics().widthPixels, recyclerView, MetricsHelper.dpToPxRound(preferredColumnWidth), dontSetColumnHeight);
                ViewUtil.addOnPreDrawListener(recyclerView, this::configureGridColumns);
            }
        } else {
            PreCachingLayoutManager layoutManager = new PreCachingLayoutManager(getActivity());
            // Extra layout space of one screen height lets the layout manager prepare rows beyond
            // the visible area.
            layoutManager.setExtraLayoutSpace(getResources().getDisplayMetrics().heightPixels);
            recyclerView.setLayoutManager(layoutManager);
        }

        swipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.primary);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        swipeRefreshLayout.setEnabled(!disableRefresh);

        recyclerView.setOnLoadMoreListener(this::onLoadMoreRequested);
        recyclerView.addOnScrollListener(new PlayableVideoRecyclerViewScrollListener());

        // Only left swipes are allowed, and holders that are not dismissable report no directions.
        // No drag directions are given, so onMove is not used for dragging here. Every holder must
        // be a RecyclerHolder or the casts throw.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                RecyclerHolder holder = (RecyclerHolder) viewHolder;

                if (!holder.dismissable) {
                    return 0;
                }

                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int d) {
                RecyclerHolder holder = (RecyclerHolder) viewHolder;
                holder.onSwiped();
            }

        };

        new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(recyclerView);

        // Drag sorting uses the view with id sort as its handle and applies moves through
        // moveItem.
        if (canSort) {
            DragSortRecycler dragSortRecycler = new DragSortRecycler();

            dragSortRecycler.setViewHandleId(R.id.sort);
            dragSortRecycler.setOnItemMovedListener(this::moveItem);
            recyclerView.addItemDecoration(dragSortRecycler);
            recyclerView.addOnItemTouchListener(dragSortRecycler);
            recyclerView.addOnScrollListener(dragSortRecycler.getScrollListener());
        }
    }

    /**
     * Inside a view pager, becoming visible counts as selection and becoming hidden as closing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.inViewPager) {
            if (isVisibleToUser) {
                this.onSectionSelected();
            } else {
                this.onSectionClosed();
            }
        }
    }

    /**
     * The page is incremented first so onLoad builds the next page's request; the loader row is
     * added on the next frame and the request goes out 1000 ms later. For example page 1 becomes 2
     * and dataReady then appends.
     */
    public void loadMore() {
        recyclerView.setIsLoading(true);

        page++;

        if (loaderItem == null) {
            loaderItem = new Loader();
        }

        recyclerView.post(this::addLoaderItem);
        swipeRefreshLayout.setEnabled(false);
        recyclerView.postDelayed(this::loadMoreSafely, 1000);
    }

    /**
     * Resets to page 1 and rolls back the item id counter before reloading, so dataReady replaces
     * the whole list.
     */
    public void refresh() {
        page = 1;

        resetMaxId();

        if (recyclerView != null) {
            recyclerView.setIsLoading(true);
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }

        load(onLoad());
    }

    /**
     * Hands the adapter items to the headless fragment so the next onViewCreated can show them
     * without a request.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(stateDisableLoadKey, disableLoadMore);
        outState.putInt(statePageKey, page);
        outState.putBoolean(stateIsInitKey, isInitialLoad);

        if (adapter != null && headlessFragment != null) {
            headlessFragment.setItems(adapter.getItems());
        }

        StateSaver.saveInstanceState(this, outState);
    }

    /**
     * The receiver is registered here and unregistered in onPause; on the close action it removes
     * the advertisement from the headers, if it is one, and from the adapter.
     */
    @Override
    public void onResume() {
        super.onResume();

        advertisementCloseReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "lv.zentabex.app.advertisement.close":
                        removeHeaderView(advertisementItem);
                        adapter.remove(advertisementItem);
                        advertisementItem = null;
                        break;
                }
            }
        };

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(advertisementCloseReceiver, new IntentFilter("lv.zentabex.app.advertisement.close"));

        // Clearing isInitialLoad lets performLoad run again, and noDelay makes that repeat load
        // start at once.
        if (loadOnStart()) {
            if (isInitialLoad) {
                noDelay = true;
            }

            isInitialLoad = false;
        }

        // The cast requires the host to be an AppCompatActivity with a support action bar whenever
        // a title is given.
        String title = getTitle();
        if (title != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }

        if (activeSideMenuSection > 0 && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBottomNavigationSection(activeSideMenuSection);
        }

        scheduleLoad();
    }

    /**
     * A still-running request with the progress bar visible is recorded before commonResponse
     * hides that bar, so the next resume repeats the load. Scheduled loads and in-flight requests
     * are then cancelled.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(advertisementCloseReceiver);

        if (!requestReference.isEmpty() && progressBar.getVisibility() == View.VISIBLE) {
            pausedWithPendingLoad = true;
        }

        commonResponse();

        rootView.removeCallbacks(loadRunnable);

        requestReference.cancel();

        super.onPause();
    }

    /**
     * Visible holders are detached and the adapter destroyed before super; requests are cancelled
     * and the headless fragment reference is dropped, since onCreateView looks it up again.
     */
    @Override
    public void onDestroyView() {
        if (adapter != null) {
            for (RecyclerHolder recyclerHolder : FluentIterable.from(RecyclerViewExtensionsKt.getViewHolders(recyclerView)).filter(RecyclerHolder.class)) {
                adapter.onViewDetachedFromWindow(recyclerHolder);
            }

            adapter.onDestroy();
        }

        super.onDestroyView();

        requestReference.cancel();

        headlessFragment = null;
    }

    public boolean onBackPressed() {
        return false;
    }

}
