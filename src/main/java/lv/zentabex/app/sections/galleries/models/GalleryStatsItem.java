/*
 * Adapter item for one gallery statistics entry holding an API user, shown through
 * GalleryStatsItemHolder with the gallery_stats_item layout. The holder reads the user through
 * getUser.
 */
package lv.zentabex.app.sections.galleries.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.gallery.stats.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.holders.GalleryStatsItemHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GalleryStatsItem extends RecyclerItem<GalleryStatsItemHolder> {
	/**
	 * Reads MAX_ID and then lowers it by one, so the id is fixed when the item is created and does
	 * not depend on the user.
	 */
	private final long itemId = MAX_ID--;
	private final User user;

	@Override
	public GalleryStatsItemHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
		View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new GalleryStatsItemHolder(view);
	}

	@Override
	public int getViewType() {
		return R.layout.gallery_stats_item;
	}

	public GalleryStatsItem(User user) {
		this.user = user;
	}

	@Override
	public long getId() {
		return itemId;
	}

	public User getUser() {
		return user;
	}
}
