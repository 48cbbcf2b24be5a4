/*
 * Binds a SongItem to a song card. After the base data, it sets the category title and logo
 * through CardHolder, then the song name, then the cover art sized by its width-to-height ratio.
 * Tapping the image area opens the song URL through LinkProcessor.
 */
package lv.zentabex.app.sections.today.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.models.SongItem;
import lv.zentabex.app.utils.url.LinkProcessor;
import lv.zentabex.app.views.aspectratio.AspectRatioImageView;

public class SongHolder extends TodayBaseHolder<SongItem> {
    public TextView cardTitle;
    public ImageView cardTitleLogo;
    public TextView title;

    ViewGroup imageLayout;
    public AspectRatioImageView image;

    public SongHolder(View itemView) {
        super(itemView);

        cardTitle = itemView.findViewById(R.id.card_title);
        cardTitleLogo = itemView.findViewById(R.id.card_title_logo);
        title = itemView.findViewById(R.id.title);

        imageLayout = itemView.findViewById(R.id.image_layout);
        image = itemView.findViewById(R.id.image);
    }

    @Override
    public void setItem(SongItem item) {
        super.setItem(item);

        setCommonData(item.getBase());

        CardHolder.Companion.setTitle(item.getSong().category, cardTitle, cardTitleLogo, item.getBase().open);
        title.setText(item.getSong().songName);

        // The width is cast to float before dividing, so 640 by 480 gives 1.333 rather than 1; a
        // height of 0 yields Infinity or NaN.
        float aspectRatio = (float) item.getSong().songArtW / item.getSong().songArtH;
        image.setAspectRatio(aspectRatio);

        Glide.with(getContext())
                .load(item.getSong().songArt)
                .placeholder(R.color.while_loading)
                .centerCrop()
                .into(image);

        // An open card is flattened to no elevation and no corner radius, and the root must be a
        // CardView for these casts.
        if (item.getBase().open) {
            ((CardView) itemView).setCardElevation(0);
            ((CardView) itemView).setMaxCardElevation(0);
            ((CardView) itemView).setRadius(0);
        }
        // Set on every bind so that the click uses the item currently shown.
        imageLayout.setOnClickListener(view -> openSongLink(item, view));
    }

    private void openSongLink(SongItem item, View view) {
        LinkProcessor.process(getContext(), item.getSong().songUrl);
    }
}
