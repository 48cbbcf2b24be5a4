/*
 * Binds a history post into the activities card layout: a pluralized post-count title, the
 * category title and up to five images. When the post has no images it falls back to the stored
 * user picture and a default background. The shared BaseWrapper is set as the item view's tag,
 * with the date under R.id.date, so code that reads the view can reach the post and its open flag.
 * An open card is drawn flat.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import lv.zentabex.api.today.posts.struct.History;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.ActivitiesCardHolder;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class ActivitiesCardItem extends RecyclerItem<ActivitiesCardHolder> implements TodayCard {

    public History history;
    public BaseWrapper baseWrapper;
    public String date;

    public ActivitiesCardItem(String date, History history) {
        this.history = history;
        // The wrapper holds this same history object, so getBase and history refer to one post.
        baseWrapper = new BaseWrapper(history);
        fullSpan = true;
        this.date = date;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type, and instantiateViewHolder inflates that same id.
        return R.layout.today_card_activities;
    }

    @Override
    public ActivitiesCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ActivitiesCardHolder(view);
    }

    @Override
    public void setViewHolder(final ActivitiesCardHolder view) {

        view.itemView.setTag(baseWrapper);
        view.itemView.setTag(R.id.date, date);

        // postCount selects the plural form and is also substituted into the string.
        view.title.setText(view.getQuantityStringAndReplace(R.plurals.today_activities_title, history.postCount));
        view.cardTitle.setText(history.category.title);

        // With images, the first one fills the main image below, so the user picture is hidden.
        // Without images, the main image's pending Glide load is cleared before the default
        // background is set, so a reused holder cannot later receive an earlier card's picture.
        if (history.images.size() > 0) {
            view.userImage.setVisibility(View.GONE);
        } else {
            view.userImage.setVisibility(View.VISIBLE);
            Glide.with(view.getContext()).clear(view.image);
            view.image.setImageResource(R.drawable.sod_bg_dfl_fons_lrg);
            Glide.with(view.getContext()).load(Storage.getUserImageLarge(view.getContext())).circleCrop().into(view.userImage);
        }

        // All thumbnails and the strip are reset first because the holder may come from a card
        // with more images.
        view.image1.setVisibility(View.INVISIBLE);
        view.image2.setVisibility(View.INVISIBLE);
        view.image3.setVisibility(View.INVISIBLE);
        view.image4.setVisibility(View.INVISIBLE);
        view.images.setVisibility(View.GONE);
        int idx = 0;
        // Image 0 fills the main image and images 1 to 4 fill the four thumbnails, showing the
        // strip; any further images are skipped. With three images, the main image, image1 and
        // image2 are filled, while image3 and image4 stay invisible.
        for (String image : history.images) {
            switch (idx) {
                case 0:
                    Glide.with(view.getContext()).load(image).into(view.image);
                    break;
                case 1:
                    Glide.with(view.getContext()).load(image).into(view.image1);
                    view.image1.setVisibility(View.VISIBLE);
                    view.images.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    Glide.with(view.getContext()).load(image).into(view.image2);
                    view.image2.setVisibility(View.VISIBLE);
                    view.images.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    Glide.with(view.getContext()).load(image).into(view.image3);
                    view.image3.setVisibility(View.VISIBLE);
                    view.images.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    Glide.with(view.getContext()).load(image).into(view.image4);
                    view.image4.setVisibility(View.VISIBLE);
                    view.images.setVisibility(View.VISIBLE);
                    break;
            }
            idx++;
        }
        if (getBase().open) {
            ((CardView) view.itemView).setCardElevation(0);
            ((CardView) view.itemView).setMaxCardElevation(0);
            ((CardView) view.itemView).setRadius(0);
        }
    }

    @Override
    public long getId() {
        return history.id;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

}
