/*
 * Toggles a picture's selection in the gallery picker. A tap on the image flips the checkbox, and
 * each change of checked state is written to the tagged PictureItem and broadcast with the picture
 * id.
 */
package lv.zentabex.app.sections.misc.galleryitempicker.holders;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.misc.galleryitempicker.models.PictureItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class PictureHolder extends RecyclerHolder
{
	public ImageView image;
	public CheckBox checkBox;

	public PictureHolder(View itemView) {
		super(itemView);
		image = (ImageView) itemView.findViewById(R.id.image);
		checkBox = (CheckBox) itemView.findViewById(R.id.checked);

		image.setOnClickListener(this::imageSelect);
		checkBox.setOnCheckedChangeListener(this::onCheckedChange);
	}

	/**
	 * Going through setChecked sends both the image tap and a direct checkbox tap to the same
	 * onCheckedChange.
	 */
	public void imageSelect(View view) {
		checkBox.setChecked(!checkBox.isChecked());
	}

	/**
	 * Runs whenever the checked value actually changes, including setChecked calls from code. The
	 * row's tag must be a PictureItem.
	 */
	public void onCheckedChange(CompoundButton view, boolean checked) {
		PictureItem item = (PictureItem) itemView.getTag();
		item.checked = checked;

		Intent intent = new Intent("lv.zentabex.app.gallery-picker.item-selected-change");
		intent.putExtra("checked", checked);
		intent.putExtra("picture_id", item.getPicture().id);
		LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
	}
}
