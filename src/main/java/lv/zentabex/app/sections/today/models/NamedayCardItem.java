/*
 * Binds a name-day post into the activities card layout, reusing ActivitiesCardHolder. The card
 * shows the first word of the stored user title and the matching entry from the post's names, over
 * the default background and the stored user picture, with the thumbnail strip hidden. Open cards
 * show the full text, are flat and swallow touches. Closed cards cut the text at four lines and
 * show a read-more label.
 */
package lv.zentabex.app.sections.today.models;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import lv.zentabex.api.today.posts.struct.YourName;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.ActivitiesCardHolder;
import lv.zentabex.app.sections.today.holders.CardHolder;
import lv.zentabex.app.utils.Storage;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class NamedayCardItem extends RecyclerItem<ActivitiesCardHolder> implements TodayCard {

    public YourName yourName;
    public BaseWrapper baseWrapper;

    public NamedayCardItem(YourName yourName) {
        baseWrapper = new BaseWrapper(yourName);
        this.yourName = yourName;

        fullSpan = true;
    }

    @Override
    public int getViewType() {
        return R.layout.today_card_activities;
    }

    @Override
    public ActivitiesCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new ActivitiesCardHolder(view);
    }

    @Override
    public void setViewHolder(final ActivitiesCardHolder view) {

        // Tagging the view with the wrapper lets code that reads the tag reach the post and its
        // open flag.
        view.itemView.setTag(baseWrapper);

        CardHolder.Companion.setTitle(yourName.category, view.cardTitle, view.cardTitleLogo, baseWrapper.open);

        // Only the first space-separated word is used, so a title "A B" gives "A", which is also
        // the key looked up in names.
        String name = Storage.getUserTitle(view.getContext()).split(" ")[0];

        view.title.setText(name);
        view.userImage.setVisibility(View.VISIBLE);

        view.text.setText(yourName.names.get(name));

        if (baseWrapper.open) {
            view.text.setMaxLines(Integer.MAX_VALUE);

            view.more.setVisibility(View.GONE);
        } else {
            view.text.setMaxLines(4);
            view.text.setEllipsize(TextUtils.TruncateAt.END);

            view.more.setVisibility(View.VISIBLE);
            view.more.setText(R.string.read_more);
        }

        view.image.setImageResource(R.drawable.sod_bg_dfl_fons_lrg);
        Glide.with(view.getContext()).load(Storage.getUserImageLarge(view.getContext())).circleCrop().into(view.userImage);

        // All thumbnails and the strip are hidden because this card has no images, and a reused
        // holder may still carry them from an activities card.
        view.image1.setVisibility(View.GONE);
        view.image2.setVisibility(View.GONE);
        view.image3.setVisibility(View.GONE);
        view.image4.setVisibility(View.GONE);
        view.images.setVisibility(View.GONE);

        if (getBase().open) {
            ((CardView) view.itemView).setCardElevation(0);
            ((CardView) view.itemView).setMaxCardElevation(0);
            ((CardView) view.itemView).setRadius(0);

            // Returning true consumes every touch, so the open card's own touch and click handling
            // never runs.
            view.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    public long getId() {
        return yourName.id;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

}
