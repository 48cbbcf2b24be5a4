/*
 * Adapter item for one video in a gallery list, bound by VideoHolder. The constructor works out
 * once whether the video counts as published, and getSelects lists the API fields that the
 * constructor and the holder read.
 */
package lv.zentabex.app.sections.galleries.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;

import java.util.List;

import lv.zentabex.api.ApiSelect;
import lv.zentabex.api.gallery.select.AlbumSelect;
import lv.zentabex.api.gallery.select.ImageSelect;
import lv.zentabex.api.gallery.select.ItemSelect;
import lv.zentabex.api.gallery.struct.Item;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.holders.VideoHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class VideoItem extends RecyclerItem<VideoHolder> {
	private final Item item;
	private boolean published;

	@Override
	public VideoHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
		View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
		return new VideoHolder(view);
	}

	@Override
	public int getViewType() {
		return R.layout.list_video;
	}

	public VideoItem(Item video) {
		this.item = video;

		// A video is unpublished only when it belongs to the signed-in user and its permissions
		// have none set. Owner 5, current user 5, none true: published is false. Any other owner:
		// published is true.
		published = !(video.user.id.intValue() == App.getInstance().getUserId_() && video.permissions.none);
	}

	@Override
	public long getId() {
		// The item's own id is used, narrowed to int and widened back to long, so the adapter id
		// matches the video rather than a counter.
		return item.id.intValue();
	}

	public Item getItem() {
		return item;
	}

	public boolean isPublished() {
		return published;
	}

	/**
	 * Asks for the author's id and title, the item's id, type, image, user and permissions, and
	 * the image's gm variant. These feed the owner check above and the thumbnail and author name
	 * in VideoHolder.
	 */
	public static List<ApiSelect> getSelects() {
		return Lists.newArrayList(new ApiSelect[]{
				new AlbumSelect()
						.id()
						.user()
						.permissions()
				,
				new UserSelect()
						.title()
						.id()
				,
				new ItemSelect()
						.type()
						.id()
						.image()
						.user()
						.permissions()
				,
				new ImageSelect()
						.gm()
		});
	}
}
