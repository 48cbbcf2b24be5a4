/*
 * Adapter item for one album in gallery statistics, shown with the album picker item layout
 * through GalleryStatsSingleHolder. It takes the stats API's album wrapper and keeps only the
 * inner gallery album and its timestamp.
 */
package lv.zentabex.app.sections.galleries.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.holders.GalleryStatsSingleHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class GalleryStatsSingleItem extends RecyclerItem<GalleryStatsSingleHolder> {
	/**
	 * Fixed at construction by reading MAX_ID and then decrementing it.
	 */
	private final long itemId = MAX_ID--;
	private Album album;
	private int timestamp;

	@Override
	public GalleryStatsSingleHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
		View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new GalleryStatsSingleHolder(view);
	}

	@Override
	public int getViewType() {
		return R.layout.gallery_item_picker_album_item;
	}

	/**
	 * The argument is the stats Album, not the imported gallery Album; its album field gives the
	 * stored album and ts the timestamp.
	 */
	public GalleryStatsSingleItem(lv.zentabex.api.gallery.stats.struct.Album album) {
		this.album = album.album;
		this.timestamp = album.ts;
	}

	public Album getAlbum() {
		return album;
	}

	@Override
	public long getId() {
		return itemId;
	}

	public int getTs() {
		return timestamp;
	}
}
