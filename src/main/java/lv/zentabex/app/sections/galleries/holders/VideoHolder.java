/*
 * Binds a video thumbnail tile: preview image, author name and an unpublished marker. Tapping the
 * tile opens the gallery viewer on that video with autoplay on. VideoItem supplies the data and
 * decides whether the marker shows.
 */
package lv.zentabex.app.sections.galleries.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.models.VideoItem;
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity;
import lv.zentabex.app.utils.image.ForeignGlideBuilder;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class VideoHolder extends RecyclerHolder<VideoItem> {
	ImageView image;
	TextView gallery_author;
	View unpublished;

	public VideoHolder(View itemView) {
		super(itemView);

		image = (ImageView) itemView.findViewById(R.id.image);
		gallery_author = (TextView) itemView.findViewById(R.id.gallery_author);
		unpublished = itemView.findViewById(R.id.unpublished);
	}

	@Override
	public void setItem(VideoItem item) {
		// Shown only when VideoItem computed the video as unpublished; otherwise GONE, so the tile
		// leaves no empty space.
		unpublished.setVisibility((item.isPublished() ? View.GONE : View.VISIBLE));

		ForeignGlideBuilder.getGlide(getContext(), item.getItem().image.gm).into(image);

		gallery_author.setText(item.getItem().user.title);
		// The listener is replaced on each bind, so a recycled tile opens the video it now shows.
		itemView.setOnClickListener(v -> openGallery(item, v));
		gallery_author.setVisibility(View.VISIBLE);
	}

	private void openGallery(VideoItem video, View v) {
		// The long id is narrowed to int for pictureId; the view argument is not used.
		GalleryActivity.Builder(getContext()).pictureId((int) video.getId()).autoPlay(true).open();
	}
}
