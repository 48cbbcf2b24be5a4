/*
 * Binds a basic post into a card with a background picture, a colour overlay and title, text and
 * category labels. The isNumberCard flag switches to colours taken from the post and a prefixed
 * title; otherwise the texts are white over an optional overlay. An open card is flat and shows
 * the full text, and the card height is always fixed to 368dp.
 */
package lv.zentabex.app.sections.today.models;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.google.common.base.MoreObjects;

import lv.zentabex.api.today.posts.struct.Basic;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.BackgroundPicCardHolder;
import lv.zentabex.app.sections.today.holders.CardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class BackgroundPicCardItem extends RecyclerItem<BackgroundPicCardHolder> implements TodayCard {

    /**
     * Defaults to false, so only callers that set it get the number-card colours and title prefix.
     */
    public boolean isNumberCard = false;
    public Basic basic;
    public BaseWrapper baseWrapper;

    public BackgroundPicCardItem(Basic basic) {
        this.basic = basic;
        fullSpan = true;
        baseWrapper = new BaseWrapper(basic);
    }

    @Override
    public int getViewType() {
        return R.layout.today_card_background_pic;
    }

    @Override
    public BackgroundPicCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new BackgroundPicCardHolder(view);
    }

    @Override
    public void setViewHolder(final BackgroundPicCardHolder view) {

        view.setFooterLight();
        view.setCommonData(getBase());

        // Only a number card with picType 0 takes its overlay from color1 and its text colour from
        // color2. picOverlayOpacity is divided by 10, so 7 gives alpha 0.7.
        if (isNumberCard && basic.picType != null && basic.picType == 0) {
            view.backgroundOverlay.setBackgroundColor(Color.parseColor(basic.color1));
            view.backgroundOverlay.setAlpha(basic.picOverlayOpacity / 10f);

            view.title.setTextColor(Color.parseColor(basic.color2));
            view.text.setTextColor(Color.parseColor(basic.color2));
            view.cardTitle.setTextColor(Color.parseColor(basic.color2));
        } else {
            // white texts and image overlay

            view.title.setTextColor(Color.WHITE);
            view.text.setTextColor(Color.WHITE);
            view.cardTitle.setTextColor(Color.WHITE);

            // A null or empty overlay colour gives a transparent overlay and is never parsed.
            if (basic.picOverlayColor != null && basic.picOverlayColor.length() > 0) {
                view.backgroundOverlay.setBackgroundColor(Color.parseColor(basic.picOverlayColor));
                view.backgroundOverlay.setAlpha(basic.picOverlayOpacity / 10f);
            } else {
                view.backgroundOverlay.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        if (isNumberCard) {
            // The title becomes the day-number string followed by the post title in double quotes.
            view.title.setText(view.getString(R.string.today_day_number) + " \"" + basic.title + "\"");
        } else {
            view.title.setText(basic.title);
        }

        CardHolder.Companion.setTitle(basic.category, view.cardTitle, view.cardTitleLogo, baseWrapper.open);

        view.text.setText(basic.text);

        // The picture loads only for a non-null, non-zero picType; a missing width or height is
        // passed as -1.
        if (basic.picType != null && basic.picType != 0) {
            view.image.setImage(basic.pic.large, MoreObjects.firstNonNull(basic.pic.w, -1),
                    MoreObjects.firstNonNull(basic.pic.h, -1));
        }

        if (getBase().open) {
            ((CardView) view.itemView).setCardElevation(0);
            ((CardView) view.itemView).setMaxCardElevation(0);
            ((CardView) view.itemView).setRadius(0);
            // Open cards show every line, while closed ones cut the text at four lines.
            view.text.setMaxLines(Integer.MAX_VALUE);
        } else {
            view.text.setMaxLines(4);
        }

        // The 368dp height is converted to pixels for the current display.
        view.itemView.getLayoutParams().height = view.convertDpToPx(368);
    }

    @Override
    public long getId() {
        return basic.id;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

}
