/*
 * Binds a mosaic row by turning each image of the item into a collage entry and handing the whole
 * list, with its size, to the collage view. Tapping an image entry opens the latest-pictures
 * screen for that image's id.
 */
package lv.zentabex.app.sections.rate.holders;

import android.os.Bundle;
import android.view.View;

import com.google.common.collect.FluentIterable;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.collage.CollageView;
import lv.zentabex.app.misc.collage.items.CollageImageItem;
import lv.zentabex.app.misc.collage.items.CollageItem;
import lv.zentabex.app.sections.rate.RateLatestPictures;
import lv.zentabex.app.sections.rate.models.RateMosaic;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class RateMosaicHolder extends RecyclerHolder<RateMosaic> {

    CollageView collageView;

    public RateMosaicHolder(View itemView) {
        super(itemView);
        collageView = itemView.findViewById(R.id.collage_view);
    }

    @Override
    public void setItem(RateMosaic item) {
        // The second argument is the total image count, which always equals the size of the list
        // being passed.
        collageView.setItems(FluentIterable.from(item.getImages())
                .transform(CollageItem.Companion::fromRatePicture)
                .toList(),
                item.getImages().size());
        collageView.setOnItemClickListener(new CollageView.OnItemClickListener() {
            @Override
            public void onItemClick(CollageItem item) {
                // Entries that are not image items are ignored, so only images open a screen.
                if (item instanceof CollageImageItem) {
                    Bundle args = new Bundle();
                    args.putLong("id", item.getId());
                    FragmentActivity.Builder(getContext()).fragmentClass(RateLatestPictures.class).extras(args).open();
                }
            }
        });
    }
}
