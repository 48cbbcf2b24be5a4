/*
 * Wraps one YouTube video as a recycler list item that inflates its own row layout and creates a
 * YoutubeVideoHolder for it; the layout resource also serves as the view type.
 */
package lv.zentabex.app.sections.common.picker.youtube;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class YoutubeVideoItem extends RecyclerItem<YoutubeVideoHolder> {
	private final YoutubeVideo video;

	@Override
	public YoutubeVideoHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback adapterCallback) {
		View contentView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);

		return new YoutubeVideoHolder(contentView);
	}

	public YoutubeVideoItem(YoutubeVideo youtubeVideo) {
		video = youtubeVideo;
	}

	@Override
	public long getId() {
		// The stable ID is the hash of the video's ID string, so the same video keeps the same ID
		// across list rebuilds.
		return video.getId().hashCode();
	}

	public YoutubeVideo getVideo() {
		return video;
	}

	@Override
	public int getViewType() {
		return R.layout.list_youtube;
	}
}
