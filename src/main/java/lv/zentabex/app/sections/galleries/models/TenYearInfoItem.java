/*
 * Adapter item for a full-width, borderless block that shows a list of gallery thumbnails through
 * TenYearInfoHolder. Unlike most items here, its id is given by the caller.
 */
package lv.zentabex.app.sections.galleries.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.MoreObjects;

import java.util.Collections;
import java.util.List;

import lv.zentabex.api.gallery.struct.Thumbnail;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.holders.TenYearInfoHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class TenYearInfoItem extends RecyclerItem<TenYearInfoHolder> {
	private final long itemId;
	private final List<Thumbnail> thumbnails;

	@Override
	public TenYearInfoHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
		View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new TenYearInfoHolder(view);
	}

	@Override
	public int getViewType() {
		return R.layout.list_ten_year_info_item;
	}

	/**
	 * The caller must pass an id that does not clash with other items in the same list, since
	 * getId returns it unchanged.
	 */
	public TenYearInfoItem(long id, List<Thumbnail> thumbnails) {
		itemId = id;
		// Both flags are inherited from RecyclerItem; here they make the block span the full width
		// and drop its border.
		fullSpan = true;
		withoutBorder = true;
		this.thumbnails = thumbnails;
	}

	@Override
	public long getId() {
		return itemId;
	}

	public List<Thumbnail> getThumbnails() {
		// Gives an empty list when null was passed in, so the holder can iterate without a null
		// check.
		return MoreObjects.firstNonNull(thumbnails, Collections.emptyList());
	}
}
