/*
 * Binds an AlbumItem to a gallery-picker row. It loads the thumbnail with Glide using 5 dp rounded
 * corners, shows the title and a picture/video count line, and on tap broadcasts the album id
 * locally for a receiver to open that album.
 */
package lv.zentabex.app.sections.misc.galleryitempicker.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lv.zentabex.api.gallery.struct.Album;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.misc.galleryitempicker.models.AlbumItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class AlbumHolder extends RecyclerHolder<AlbumItem>
{
	public ImageView image;
	public TextView albumTitle;
	public TextView itemCounts;
	public View separator;

	public AlbumHolder(View itemView) {
		super(itemView);
		image = (ImageView) itemView.findViewById(R.id.image);
		albumTitle = (TextView) itemView.findViewById(R.id.album_title);
		itemCounts = (TextView) itemView.findViewById(R.id.item_counts);
		separator = itemView.findViewById(R.id.separator);
	}

	@Override
	public void setItem(AlbumItem item) {
		Album album = item.getAlbum();

		Glide.with(getContext())
				.load(album.thumbItem.image.gm)
				.transform(new RoundedCorners(convertDpToPx(5)))
				.into(image);
		albumTitle.setText(album.title);

		// With 3 pictures and 2 videos this builds the plural picture string, then " ", the dot
		// string and " ", then the formatted video string. Videos alone give only the video part,
		// and zero of both leaves the text empty.
		String fullText = "";
		if (album.picCount > 0)
			fullText += getQuantityStringAndReplace(R.plurals.gallery_picker_pictures, album.picCount);
		if (album.videoCount > 0) {
			if (album.picCount > 0)
				fullText += " " + getString(R.string.dot) + " ";
			fullText += String.format(getString(R.string.gallery_picker_video), album.videoCount);
		}
		itemCounts.setText(fullText);

		// The listener is replaced on every bind, so a recycled row opens the album it shows now.
		itemView.setOnClickListener(v -> onAlbumClick(album, v));
	}

	private void onAlbumClick(Album album, View view) {
		Intent intent = new Intent("lv.zentabex.app.gallery_item_picker.album-selected");
		intent.putExtra("album_id", album.id);
		LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
	}
}
