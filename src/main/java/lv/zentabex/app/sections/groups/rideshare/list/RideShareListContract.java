package lv.zentabex.app.sections.groups.rideshare.list;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import lv.zentabex.api.groups.struct.AutoItem;
import lv.zentabex.app.BasePresenter;
import lv.zentabex.app.BaseView;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * Contract between the ride list view and its presenter. View receives load results and the
 * filter count; Presenter handles loading, refresh, filtering and the FAB.
 */
public class RideShareListContract {

	interface View extends BaseView {

		void onLoadSuccessful(boolean hasMore, List<AutoItem> items);

		void onLoadFailed();

		void setLoadMore(boolean loadMore);

		void setItems(List<RecyclerItem> items);

		void onFilterCountChanged(int count);

		Context getContext();

		List getItems();
	}

	interface Presenter extends BasePresenter {

		void load();

		void onRefresh();

		void onFilterClick(FragmentManager fragmentManager);

		void onFabClick();

		int getEmptySectionTitle();

		int getEmptySectionText();
	}
}
