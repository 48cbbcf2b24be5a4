/*
 * Binds one of the user's own pictures in its opened, detailed form. setViewHolder loads the large
 * image into both the main view and the blur view and sizes them from the picture and the screen.
 * It then fills in the place text, counts, description area and action buttons from the picture
 * and from RateMyPics' magnet state.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;

import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.RateMyPics;
import lv.zentabex.app.sections.rate.holders.MyPictureOpenedHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class MyPictureOpenedItem extends RecyclerItem<MyPictureOpenedHolder> {

    private final long itemId;
    public Picture picture;

    public MyPictureOpenedItem(Picture picture) {
        // Takes the current MAX_ID and then lowers it by one, so items built one after another get
        // descending ids, such as 100 and then 99, unrelated to the picture id.
        this.itemId = MAX_ID--;
        this.picture = picture;
    }

    @Override
    public long getId() {
        return itemId;
    }

    @Override
    public int getViewType() {
        return R.layout.rate_my_picture_item;
    }

    @Override
    public MyPictureOpenedHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new MyPictureOpenedHolder(view);
    }

    @Override
    public void setViewHolder(MyPictureOpenedHolder holder) {
        // Unlike the filter items, the tag here is the Picture itself rather than this item.
        holder.itemView.setTag(picture);

        Glide.with(holder.getContext()).load(picture.image.large).into(holder.image);
        Glide.with(holder.getContext()).load(picture.image.large).into(holder.blurImage);

        int width = holder.getResources().getDisplayMetrics().widthPixels;
        int minimumSize = holder.convertDpToPx(250);
        // Portrait pictures (h greater than w) get a fixed height of 250dp. At 2x density that is
        // 500px, so a 600x1200 picture gets a ratio of 500/1200 and a width of 250. Otherwise,
        // including square pictures, the width is the screen width: on a 1080px screen, a
        // 1600x1200 picture gets a ratio of 0.675 and a height of 810.
        if (picture.image.h > picture.image.w) {
            float ratio = (float)minimumSize / picture.image.h;
            holder.image.getLayoutParams().width = (int)(picture.image.w * ratio);
            holder.image.getLayoutParams().height = minimumSize;
        } else {
            float ratio = (float)width / picture.image.w;
            holder.image.getLayoutParams().width = width;
            holder.image.getLayoutParams().height = (int)(picture.image.h * ratio);
        }
        // The blur view copies only the computed height and keeps its own width.
        holder.blurImage.getLayoutParams().height = holder.image.getLayoutParams().height;

        // Replaces each /place/ token in the resource text with the picture's place.
        holder.placeInTop.setText(holder.getString(R.string.rate_place_in_top).replace("/place/", String.valueOf(picture.place)));
        holder.addToSpotlight.setEnabled(!picture.inSpotlight);
        // The magnet button stays usable while magnets remain or more can be bought.
        holder.useMagnet.setEnabled(RateMyPics.Companion.getMAGNETS_LEFT() > 0 || RateMyPics.Companion.getCAN_BUY_MAGNETS());

        // Null and empty descriptions are treated the same way: the text is hidden, and the edit
        // prompt and its icon are shown.
        if (!Strings.isNullOrEmpty(picture.description)) {
            holder.description.setText(picture.description);
            holder.description.setVisibility(View.VISIBLE);

            holder.editDescription.setVisibility(View.GONE);
            holder.editDescriptionIcon.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.GONE);

            holder.editDescription.setVisibility(View.VISIBLE);
            holder.editDescriptionIcon.setVisibility(View.VISIBLE);
        }

        // Zero or negative counts hide the number rather than show 0; the comments count below
        // works the same way.
        if (picture.votes > 0) {
            holder.votes.setText(String.valueOf(picture.votes));
            holder.votes.setVisibility(View.VISIBLE);
        } else
            holder.votes.setVisibility(View.GONE);

        if (picture.comments > 0) {
            holder.comments.setText(String.valueOf(picture.comments));
            holder.comments.setVisibility(View.VISIBLE);
        } else
            holder.comments.setVisibility(View.GONE);
    }
}
