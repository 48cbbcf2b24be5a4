/*
 * Binds one YouTube video row in a recycler list: the constructor looks up the thumbnail, title
 * and author views once, and setItem fills them from the item's video, loading the thumbnail image
 * asynchronously with Glide.
 */
package lv.zentabex.app.sections.common.picker.youtube;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class YoutubeVideoHolder extends RecyclerHolder<YoutubeVideoItem> {
	ImageView thumbnailView;

	TextView titleView;

	TextView authorView;

	@Override
	public void setItem(YoutubeVideoItem item) {
		Glide.with(getContext()).load(item.getVideo().getThumbnail()).into(thumbnailView);
		titleView.setText(item.getVideo().getTitle());
		authorView.setText(item.getVideo().getChannelTitle());
	}

	YoutubeVideoHolder(View v) {
		super(v);
		// These view IDs must exist in the row layout that YoutubeVideoItem inflates; a missing
		// one leaves its field null.
		thumbnailView = (ImageView) v.findViewById(R.id.thumbnail);
		titleView = (TextView) v.findViewById(R.id.video_title);
		authorView = (TextView) v.findViewById(R.id.author_title);
	}
}
