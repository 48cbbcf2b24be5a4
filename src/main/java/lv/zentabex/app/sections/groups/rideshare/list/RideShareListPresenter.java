/*
 * Drives the ride-share list: it holds the paging and filter state, builds the item and direction
 * requests, and hands results back to the view. The view must call onResume before load, because
 * that is where the success and error listeners are attached. onPause calls cancel on the
 * RequestReference that collects every call. A successful page with page 1 tells the view to
 * replace its rows, then page advances. Filter changes reset page to 1 and reload, and the whole
 * state, including the visible rows, can be saved to and restored from a Bundle.
 */
package lv.zentabex.app.sections.groups.rideshare.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.groups.GetAutoDirections;
import lv.zentabex.api.groups.GetAutoItems;
import lv.zentabex.api.groups.struct.AutoDirection;
import lv.zentabex.api.groups.struct.GetAutoDirectionsRe;
import lv.zentabex.api.groups.struct.GetAutoItemsRe;
import lv.zentabex.api.location.select.PlaceSelect;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.RequestReference;
import lv.zentabex.app.models.LoaderItem;
import lv.zentabex.app.sections.groups.rideshare.create.CreateRideShareActivity;
import lv.zentabex.app.utils.ErrorRetryDialog;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RideShareListPresenter implements RideShareListContract.Presenter {
	/**
	 * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both must use the same
	 * names for a restore to find the values.
	 */
	private final String pageKey = "page";
	private final String itemsKey = "items";
	private final String typeKey = "type";
	private final String directionKey = "direction";
	private final String dateFromKey = "date_from";
	private final String dateToKey = "date_to";
	private final String loadMoreKey = "load_more";
	private final String directionsReKey = "directions_re";

	private final RideShareListContract.View view;
	private final RequestReference requests;
	private final GetAutoItems itemsRequest;
	private final GetAutoDirections directionsRequest;
	private final int groupId;

	/**
	 * The next page to request, starting at 1; onItemsLoaded advances it, and a refresh or any
	 * filter change resets it.
	 */
	private int page = 1;
	private Integer type = null;
	private Integer direction = null;
	private Long dateFrom = null;
	private Long dateTo = null;
	private boolean hasMore = true;
	/**
	 * The cached directions; null means they have not loaded yet, and onResume requests them while
	 * it stays null.
	 */
	private GetAutoDirectionsRe directionsResponse;

	public RideShareListPresenter(RideShareListContract.View view, Integer gid,
			Integer type) {
		this.view = Preconditions.checkNotNull(view,
				"view cannot be null!");

		// Hands itself to the view before any request exists, so the fragment holds the presenter
		// from the start.
		this.view.setPresenter(this);
		this.groupId = gid;
		this.type = type;

		requests = new RequestReference();
		itemsRequest = new GetAutoItems();
		itemsRequest.gid = gid;
		itemsRequest.type = this.type;
		itemsRequest.addSelect(ListRideShareItem.getSelects());

		directionsRequest = new GetAutoDirections();
		directionsRequest.addSelect(new PlaceSelect().id().name());
		directionsRequest.gid = gid;
	}

	private void updateFilterCount() {
		int count = 0;
		// Any type other than TYPE_ALL counts as an active filter, including null. Example: type 2 with a
		// direction set and no dates gives 2.
		count += !Objects.equal(type, GetAutoItems.TYPE_ALL) ? 1 : 0;
		count += direction != null ? 1 : 0;
		count += dateFrom != null ? 1 : 0;
		count += dateTo != null ? 1 : 0;

		view.onFilterCountChanged(count);
	}

	private void setDirections(GetAutoDirectionsRe directions) {
		directionsResponse = directions;
	}

	/**
	 * Used as the retry action of the error dialog; it reuses the listeners that requestDirections
	 * already attached.
	 */
	private void loadDirections() {
		requests.add(App.getInstance().call(directionsRequest));
	}

	private void onDirectionsError(String error) {
		ErrorRetryDialog.show(view.getContext(),
				() -> RideShareListPresenter.this.loadDirections());
	}

	private void onItemsLoaded(GetAutoItemsRe response) {
		// More pages remain while the server's page count exceeds the page just loaded. Example:
		// with pgs 3, page 1 and 2 set hasMore true, and page 3 sets it false, which stops further
		// paging.
		hasMore = response.pgs > page;
		view.setLoadMore(hasMore);
		view.onLoadSuccessful(page == 1, response.items);
		page++;
	}

	private void onItemsError(String error) {
		view.onLoadFailed();
	}

	private void requestDirections() {
		directionsRequest.setOnSuccessListener(RideShareListPresenter.this::setDirections);
		directionsRequest.setOnErrorListener(RideShareListPresenter.this::onDirectionsError);
		requests.add(App.getInstance().call(directionsRequest));
	}

	/**
	 * Returns the cached directions, or starts a fetch if none is running and returns an empty
	 * list. This means a first filter tap can find no directions and just trigger the load.
	 */
	public List<AutoDirection> getDirections() {
		if (directionsResponse != null)
			return directionsResponse.items;

		if (Objects.equal(directionsRequest.processing, false))
			requestDirections();

		return Collections.emptyList();
	}

	@Override
	public int getEmptySectionText() {
		// The "my" strings are used only when type matches TYPE_MY; every other type gets the
		// generic empty texts.
		return type == GetAutoItems.TYPE_MY ? R.string.ride_share_list_my_empty_text
				: R.string.section_state_empty_text;
	}

	@Override
	public int getEmptySectionTitle() {
		return type == GetAutoItems.TYPE_MY ? R.string.ride_share_list_my_empty_title
				: R.string.section_state_empty_title;
	}

	@Override
	public void load() {
		itemsRequest.pg = page;
		itemsRequest.type = type;
		itemsRequest.direction = direction;
		// Filter dates are kept in milliseconds but sent in seconds; Ints.checkedCast throws
		// IllegalArgumentException if the quotient does not fit an int. Example: 90,000 ms is sent
		// as 90.
		itemsRequest.dateTimeFrom = dateFrom != null ? Ints.checkedCast(dateFrom/1000L) : null;
		itemsRequest.dateTimeTo = dateTo != null ? Ints.checkedCast(dateTo/1000L) : null;

		requests.add(App.getInstance().call(itemsRequest));
	}

	@Override
	public void onFabClick() {
		CreateRideShareActivity.Builder().groupId(groupId).open(view.getContext());
	}

	@Override
	public void onFilterClick(FragmentManager fragmentManager) {
		// Without directions the filter dialog is not shown; getDirections may have started
		// fetching them.
		ArrayList<AutoDirection> directions = Lists.newArrayList(getDirections());

		if (directions.isEmpty())
			return;

		RideShareFilterFragment fragment = RideShareFilterFragment.newInstance(
				type, direction, dateFrom, dateTo, directions);
		fragment.setOnFilterListener(
				new RideShareFilterFragment.OnFilterListener() {
					@Override
					public void onDateChanged(Long dateFrom, Long dateTo) {
						RideShareListPresenter.this.dateFrom = dateFrom;
						RideShareListPresenter.this.dateTo = dateTo;
						// Each filter change resets to page 1 before loading, so the result
						// replaces the list, and the header filter count is then recomputed.
						RideShareListPresenter.this.page = 1;
						RideShareListPresenter.this.load();
						updateFilterCount();
					}

					@Override
					public void onDirectionChanged(Integer direction) {
						RideShareListPresenter.this.direction = direction;
						RideShareListPresenter.this.page = 1;
						RideShareListPresenter.this.load();
						updateFilterCount();
					}

					@Override
					public void onTypeChanged(Integer type) {
						RideShareListPresenter.this.type = type;
						RideShareListPresenter.this.page = 1;
						RideShareListPresenter.this.load();
						updateFilterCount();
					}
				});
		fragment.show(fragmentManager, null);
	}

	@Override
	public void onPause() {
		requests.cancel();
	}

	@Override
	public void onRefresh() {
		page = 1;
		load();
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Missing values fall back to page 1 and more pages available. Filters are restored only
		// when their key was saved, because null filters are never written.
		page = savedInstanceState.getInt(pageKey, 1);
		hasMore = savedInstanceState.getBoolean(loadMoreKey, true);

		if (savedInstanceState.containsKey(typeKey))
			type = savedInstanceState.getInt(typeKey, 0);

		if (savedInstanceState.containsKey(directionKey))
			direction = savedInstanceState.getInt(directionKey);

		if (savedInstanceState.containsKey(dateFromKey))
			dateFrom = savedInstanceState.getLong(dateFromKey);

		if (savedInstanceState.containsKey(dateToKey))
			dateTo = savedInstanceState.getLong(dateToKey);

		if (savedInstanceState.containsKey(directionsReKey))
			directionsResponse = (GetAutoDirectionsRe) savedInstanceState
					.getSerializable(directionsReKey);

		// The saved rows are cast back to RecyclerItem and set directly on the view, skipping the
		// server.
		FluentIterable<RecyclerItem> items = FluentIterable.from(
				(List<Parcelable>) savedInstanceState.getParcelableArrayList(itemsKey)
		).transform(parcelable -> (RecyclerItem) parcelable);

		view.setItems(items.toList());
		view.setLoadMore(hasMore);

		updateFilterCount();
	}

	@Override
	public void onResume() {
		// Both listeners must be set before load is called, or the item response has no handler;
		// the view's onResume guarantees this order.
		itemsRequest.setOnSuccessListener(RideShareListPresenter.this::onItemsLoaded);
		itemsRequest.setOnErrorListener(RideShareListPresenter.this::onItemsError);

		if (directionsResponse == null)
			requestDirections();
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putInt(pageKey, page);
		savedInstanceState.putBoolean(loadMoreKey, hasMore);

		if (type != null)
			savedInstanceState.putInt(typeKey, type);

		if (direction != null)
			savedInstanceState.putInt(directionKey, direction);

		if (dateFrom != null)
			savedInstanceState.putLong(dateFromKey, dateFrom);

		if (dateTo != null)
			savedInstanceState.putLong(dateToKey, dateTo);

		if (directionsResponse != null)
			savedInstanceState.putSerializable(directionsReKey,
					directionsResponse);

		// Loader rows are dropped before saving, so a restored list never shows a stale spinner.
		List<Parcelable> items = Lists.newArrayList(FluentIterable
				.from(view.getItems()).filter(input -> !(input instanceof LoaderItem))
				.transform(recyclerItem -> (Parcelable) recyclerItem));
		savedInstanceState.putParcelableArrayList(itemsKey, new ArrayList<>(items));
	}
}
