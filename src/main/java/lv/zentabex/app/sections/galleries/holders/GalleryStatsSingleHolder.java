/*
 * Binds one album row: a rounded thumbnail with a loading placeholder, the album title, and a
 * second line showing either the entry's timestamp or the album's pluralized view count. The item
 * decides whether the separator shows.
 */
package lv.zentabex.app.sections.galleries.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.galleries.models.GalleryStatsSingleItem;
import lv.zentabex.app.utils.PxDimensionsKt;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;

public class GalleryStatsSingleHolder extends RecyclerHolder<GalleryStatsSingleItem> {

    ImageView image;
    TextView albumTitle;
    TextView itemCounts;
    View separator;

    @Override
    public void setItem(GalleryStatsSingleItem data) {
        itemView.setBackgroundResource(R.drawable.clickable_states);

        Glide.with(getContext()).load(data.getAlbum().thumbItem.image.gm)
                .placeholder(R.color.while_loading)
                .transform(new RoundedCorners(PxDimensionsKt.dip(4)))
                .into(image);

        albumTitle.setText(data.getAlbum().title);

        // A positive ts shows the time. Zero or a negative value falls back to views; for example
        // ts 0 with 5 views shows the views plural for 5.
        if(data.getTs() > 0) {
            DateFormat.show(data.getTs(), itemCounts);
        }
        else {
            itemCounts.setText(getQuantityStringAndReplace(R.plurals.views, data.getAlbum().views));
        }

        // The item's value goes straight to View.setVisibility, so it must be one of the View
        // visibility constants.
        separator.setVisibility(data.getSeparatorVisibility());
    }

    public GalleryStatsSingleHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        albumTitle = itemView.findViewById(R.id.album_title);
        itemCounts = itemView.findViewById(R.id.item_counts);
        separator = itemView.findViewById(R.id.separator);
    }
}
