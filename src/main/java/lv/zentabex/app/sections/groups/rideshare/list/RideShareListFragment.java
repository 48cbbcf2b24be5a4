/*
 * Shows the ride-share list as a RecyclerView of day subtitles and ride rows, acting as the view
 * half of a presenter contract. The presenter fetches pages and calls back onLoadSuccessful or
 * onLoadFailed. This class turns each returned page into date-grouped rows, manages the bottom
 * loader row, and switches between loading, refreshing, empty and successful layouts through
 * setState. EventBus create and delete events patch the list in place while the view exists.
 * Paging stops once the presenter reports through setLoadMore that no further pages remain.
 */
package lv.zentabex.app.sections.groups.rideshare.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.app.R;
import lv.zentabex.app.models.headers.SubTitle;
import lv.zentabex.app.sections.groups.events.AutoItemEvent;
import lv.zentabex.app.sections.groups.rideshare.RideShareActivity;
import lv.zentabex.app.utils.GuavaUtil;
import lv.zentabex.app.utils.helpers.CrashlyticsHelper;
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter;
import lv.zentabex.app.utils.recyclerview.EndlessRecyclerViewScrollListener;
import lv.zentabex.app.utils.recyclerview.ItemClickSupport;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.EndlessRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RideShareListFragment extends Fragment implements
		RideShareListContract.View {

	ViewGroup rootLayout;

	SwipeRefreshLayout swipeRefresh;
	ViewGroup filterLayout;
	TextView filterText;
	EndlessRecyclerView recyclerView;

	LinearLayout emptyView;
	TextView emptySectionTitle;
	TextView emptySectionText;

	ProgressBar progressBar;

	FloatingActionButton fab;

	private RideShareListContract.Presenter presenter;
	private ComplexRecyclerViewAdapter adapter;

	/**
	 * Set only by setLoadMore, which the presenter calls with its hasMore flag, so this ends up
	 * true when no further pages exist; onLoadMore then skips loading.
	 */
	private boolean loadingMore = false;

	public RideShareListFragment() {
		super();
		CrashlyticsHelper.setNavLevel("RideShareListFragment");
	}

	private void removeItem(ListRideShareItem item) {
		adapter.remove(item);
	}

	private void onFilterClicked(View view) {
		presenter.onFilterClick(getActivity().getSupportFragmentManager());
	}

	private void onFabClicked(View view) {
		presenter.onFabClick();
	}

	/**
	 * Moves to REFRESHING before asking for page one, so the swipe gesture is disabled until
	 * onLoadSuccessful or onLoadFailed sets a final state.
	 */
	private void refresh() {
		setState(State.REFRESHING);
		presenter.onRefresh();
	}

	private void onItemClicked(RecyclerView recyclerView, int position,
			View view) {
		// Only ride rows open the detail screen; taps on subtitle or loader rows fall through and
		// do nothing.
		if (adapter.getItem(position) instanceof ListRideShareItem)
			RideShareActivity.Builder(getContext())
					.autoItem(
							((ListRideShareItem) adapter.getItem(position))
									.getAutoItem()).hideMeta(true).open();
	}

	/**
	 * Must run after the views are bound in onCreateView, since it creates the adapter that every
	 * other method uses.
	 */
	private void setupRecyclerView() {
		adapter = new ComplexRecyclerViewAdapter(getContext());

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
				getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		recyclerView
				.addOnScrollListener(new EndlessRecyclerViewScrollListener(
						linearLayoutManager) {
					@Override
					public void onLoadMore() {
						// The bottom loader row added here stays until onLoadSuccessful or
						// onLoadFailed removes it, so every load started here must end in one of
						// those callbacks.
						if (!loadingMore) {
							recyclerView.setLoading(true);
							adapter.addLoaderBottom();
							presenter.load();
						}
					}
				});

		// Turning off change animations keeps notifyItemChanged from cross-fading a row when an
		// edited ride is swapped in by onAutoItemCreate.
		RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
		if (animator instanceof SimpleItemAnimator)
			((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

		ItemClickSupport.addTo(recyclerView).setOnItemClickListener(
				(recyclerView, position, v) -> RideShareListFragment.this
						.onItemClicked(recyclerView, position, v));
	}

	/**
	 * The flag is read back in onCreateView under the same key, defaulting to false there, to show
	 * or hide the filter bar.
	 */
	public static RideShareListFragment newInstance(final boolean showFilter) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_filter_enabled", showFilter);

		RideShareListFragment fragment = new RideShareListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Casts to the contract type, so any other object throws ClassCastException.
	 */
	@Override
	public void setPresenter(Object presenter) {
		setPresenter(((RideShareListContract.Presenter) presenter));
	}

	public void setPresenter(RideShareListContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public List<RecyclerItem> getItems() {
		return adapter.getItems();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@SuppressWarnings("WeakerAccess")
	public void onAutoItemCreate(AutoItemEvent.Create event) {
		Optional<ListRideShareItem> itemOptional = adapter
				.getItemsIterable()
				.filter(Predicates.instanceOf(ListRideShareItem.class))
				.transform(GuavaUtil.cast(ListRideShareItem.class))
				.firstMatch(
						listRideShareItem -> Objects.equal(listRideShareItem
								.getAutoItem().id, event.getAutoItem().id));

		if (itemOptional.isPresent()) {
			ListRideShareItem item = itemOptional.get();
			item.setAutoItem(event.getAutoItem());
			adapter.notifyItemChanged(item);
		} else if (Objects.equal(event.getAutoItem().regular, Boolean.TRUE)) {
			presenter.onResume();
			presenter.onRefresh();
		} else {
			// Rebuilds the list from the current rides plus the new one, sorted ascending by
			// dateTimeFrom, with reset true so day headers are regenerated. Example: rides at 10
			// and 30 plus a new one at 20 are reloaded in the order 10, 20, 30.
			onLoadSuccessful(
					true,
					adapter.getItemsIterable()
							.filter(ListRideShareItem.class)
							.transform(ListRideShareItem::getAutoItem)
							.append(event.getAutoItem())
							.toSortedList(
									(autoItem1, autoItem2) -> Ints.compare(
											autoItem1.dateTimeFrom,
											autoItem2.dateTimeFrom)));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@SuppressWarnings("WeakerAccess")
	public void onAutoItemDeleteEvent(AutoItemEvent.Delete event) {
		// Removes at most the first ride row whose id matches; if no row matches, the empty
		// Optional makes this a no-op.
		adapter.getItemsIterable().filter(Predicates.instanceOf(ListRideShareItem.class))
						.transform(GuavaUtil.cast(ListRideShareItem.class))
						.firstMatch(rideShareItem -> Objects.equal(rideShareItem.getAutoItem().id, event.getAutoItemId()))
						.transform(GuavaUtil.doThis(this::removeItem));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ride_share_list_fragment,
				container, false);
		rootLayout = (ViewGroup) view.findViewById(R.id.root);
		swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
		filterLayout = (ViewGroup) view.findViewById(R.id.filter_layout);
		filterText = (TextView) view.findViewById(R.id.filter_text);
		recyclerView = (EndlessRecyclerView) view.findViewById(R.id.recycler_view_rsl);
		emptyView = (LinearLayout) view.findViewById(R.id.empty_view);
		emptySectionTitle = (TextView) view.findViewById(R.id.empty_section_title);
		emptySectionText = (TextView) view.findViewById(R.id.empty_section_text);
		progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		fab = (FloatingActionButton) view.findViewById(R.id.floating_action_button);
		filterLayout.setOnClickListener(this::onFilterClicked);
		fab.setOnClickListener(this::onFabClicked);
		// Registered here and unregistered in onDestroyView, so create and delete events only
		// reach the fragment while its views and adapter exist.
		EventBus.getDefault().register(this);

		rootLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(),
				R.color.card_background, null));
		filterLayout
				.setVisibility(getArguments().getBoolean("is_filter_enabled",
						false) ? View.VISIBLE : View.GONE);
		filterText.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat
				.create(getResources(), R.drawable.ic_ride_share_filter, null),
				null, null, null);
		// Starts at zero active filters until the presenter reports a count through
		// onFilterCountChanged.
		filterText.setText(getResources().getQuantityString(
				R.plurals.ride_share_filter_results, 0, 0));

		setupRecyclerView();

		swipeRefresh.setColorSchemeResources(R.color.accent, R.color.primary);
		swipeRefresh.setOnRefreshListener(this::refresh);

		return view;
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onFilterCountChanged(int count) {
		filterText.setText(getResources().getQuantityString(
				R.plurals.ride_share_filter_results, count, count));
	}

	@Override
	public void onLoadFailed() {
		// The loader row is removed whether or not the adapter already holds rows, so a failed
		// page keeps the rows loaded earlier and shows them.
		adapter.removeLoaderBottom();
		recyclerView.setLoading(false);
		setState(adapter.isEmpty() ? State.EMPTY : State.SUCCESSFUL);
	}

	@Override
	public void onLoadSuccessful(boolean reset, List<AutoItem> items) {
		// On reset, this holds the ids of the subtitles about to be cleared, so rebuilt headers
		// reuse those ids in order before fresh ids are taken from getTempId.
		List<Long> temp = Lists.newArrayList();

		if (reset) {
			temp = Lists.newArrayList(adapter.getItemsIterable()
					.filter(SubTitle.class).transform(SubTitle::getId));
			adapter.clear();

			// An empty reset shows the empty state at once; the final setState call below reaches
			// the same result, because the adapter stays empty.
			if (items.isEmpty())
				setState(State.EMPTY);
		}

		adapter.removeLoaderBottom();

		List<RecyclerItem> newItems = new ArrayList<>();
		// The last ride row already in the adapter, or null after a reset; new rows are compared
		// to its day to decide whether a header is needed.
		ListRideShareItem last = adapter.getItemsIterable()
				.filter(ListRideShareItem.class).last().orNull();

		// Rows are about to follow this one, so its separator is shown again; if a new day header
		// comes next, the loop hides it once more.
		if (last != null)
			last.setSeparatorVisibility(View.VISIBLE);

		for (AutoItem item : items) {
			// A header is inserted before the first item and whenever the day changes. Example:
			// the last row is on day A and the items are on A, A and B, which adds one header
			// before the B item and hides the separator of the second A row.
			if (last == null
					|| !DateFormat.isSameDay(item.dateTimeFrom,
							last.getAutoItem().dateTimeFrom)) {
				// Today's date gets one DateFormat chain, and other dates get a longer chain that
				// includes day and full-month parts.
				String text = DateFormat.isToday(item.dateTimeFrom) ? DateFormat
						.build(getContext(), item.dateTimeFrom).capitalize()
						.today(false).join() : DateFormat
						.build(getContext(), item.dateTimeFrom).capitalize()
						.yesterday(true).today(true).tomorrow(true)
						.separator(", ").day().separator(" ").fullMonth(true)
						.join();

				Long id = temp.isEmpty() ? (long) adapter.getTempId() : temp.get(0);

				newItems.add(new SubTitle(id, text));
				// Since id is a Long, this calls remove(Object) and drops that value, not an
				// index, so the next header takes the next saved id.
				temp.remove(id);

				if (last != null)
					last.setSeparatorVisibility(View.INVISIBLE);
			}

			last = new ListRideShareItem(item);
			newItems.add(last);
		}

		// The final new row never shows a separator; with no new items this does nothing.
		FluentIterable.from(newItems).last()
				.transform(GuavaUtil.doThis(listRideShareItem -> listRideShareItem.setSeparatorVisibility(View.INVISIBLE)));

		adapter.addAll(newItems);
		recyclerView.setLoading(false);
		setState(adapter.isEmpty() ? State.EMPTY : State.SUCCESSFUL);
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onResume();

		// An empty adapter means nothing was restored or loaded yet, so a first page is fetched
		// behind the progress bar. Otherwise the existing rows are shown. presenter.onResume runs
		// first so its request listeners are attached before load.
		if (adapter.getItemCount() == 0) {
			setState(State.LOADING);
			presenter.load();
			recyclerView.setLoading(true);
		} else {
			setState(State.SUCCESSFUL);
		}
	}

	@Override
	public void setItems(List<RecyclerItem> items) {
		adapter.clear();
		adapter.addAll(items);
	}

	@Override
	public void setLoadMore(boolean disable) {
		loadingMore = !disable;
	}

	public void setState(State state) {
		switch (state) {
		case REFRESHING:
			// Swiping is disabled while refreshing so a second pull cannot start another page-one
			// load. Rows stay visible if any exist; otherwise the empty view is shown.
			swipeRefresh.setEnabled(false);
			swipeRefresh.setRefreshing(true);
			recyclerView
					.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE
							: View.GONE);
			emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE
					: View.GONE);
			progressBar.setVisibility(View.GONE);
			break;

		// A first load shows only the progress bar, hiding both the list and the empty view.
		case LOADING:
			swipeRefresh.setEnabled(false);
			swipeRefresh.setRefreshing(false);
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			break;

		case LOADING_MORE:
			// Do nothing
			break;

		case SUCCESSFUL:
			swipeRefresh.setEnabled(true);
			swipeRefresh.setRefreshing(false);
			recyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			break;

		case EMPTY:
			swipeRefresh.setEnabled(true);
			swipeRefresh.setRefreshing(false);
			// The list stays visible behind the empty view, so the swipe-to-refresh gesture
			// remains usable; the texts are string resource ids chosen by the presenter.
			recyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.VISIBLE);

			emptySectionTitle.setText(presenter.getEmptySectionTitle());
			emptySectionText.setText(presenter.getEmptySectionText());

			progressBar.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	public enum State {
		REFRESHING, LOADING, LOADING_MORE, SUCCESSFUL, EMPTY
	}
}
