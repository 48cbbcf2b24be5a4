/*
 * Binds one gift card, which is either a catalog gift or, when the item carries a CardItem, an
 * actual sent or received gift. The item's image and title are set first. A gift with a CardItem
 * then gets a left-aligned title and a timestamp, and is drawn opened or wrapped by the same
 * seen-or-sender rule as the gift box row. A catalog gift only gets a centred title.
 */
package lv.zentabex.app.sections.gifts.holders;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.common.base.Objects;

import lv.zentabex.api.gifts.struct.CardItem;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.gifts.data.Gift;
import lv.zentabex.app.sections.gifts.data.Ribbon;
import lv.zentabex.app.sections.gifts.models.GiftCardItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;

public class GiftCardHolder extends RecyclerHolder<GiftCardItem> {
    public ImageView image;
    public TextView title, timestamp;
    public ImageView box, boxRibbon;


    public GiftCardHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        title = itemView.findViewById(R.id.title);
        box = itemView.findViewById(R.id.box);
        timestamp = itemView.findViewById(R.id.timestamp);
        boxRibbon = itemView.findViewById(R.id.box_ribbon);
    }

    @Override
    public void setItem(GiftCardItem item) {
        Glide.with(getContext()).load(item.getImage()).into(image);
        title.setText(item.getTitle());

        // Items that are not cards are drawn flat, which requires the row's root view to be a
        // CardView.
        if (!item.isCard()) {
            ((CardView) itemView).setCardElevation(0);
            ((CardView) itemView).setMaxCardElevation(0);
            ((CardView) itemView).setRadius(0);
        }

        if (item.getCardItem() != null) {
            CardItem cardItem = item.getCardItem();
            title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

            timestamp.setVisibility(View.VISIBLE);
            DateFormat.show(cardItem.timestamp.intValue(), timestamp);

            // seen is compared with Boolean.TRUE, so a null seen counts as unseen.
            if (Objects.equal(cardItem.seen, Boolean.TRUE) || Objects.equal(App.getInstance().getUserId_(), cardItem.sender.id)) {
                box.setVisibility(View.GONE);
                boxRibbon.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(cardItem.listItem.imageGM)
                        .into(image);

                // When the current user is the receiver, the gift's title is shown; otherwise the
                // receiver's name is shown.
                if (Objects.equal(cardItem.receiver.id, App.getInstance().getUserId_())) {
                    title.setText(cardItem.title);
                } else {
                    title.setText(cardItem.receiver.title);
                }
            } else {
                title.setText(cardItem.sender.title);
                box.setVisibility(View.VISIBLE);
                boxRibbon.setVisibility(View.VISIBLE);

                // The wrapped state replaces the image with box and ribbon drawables taken from
                // the gift's colours.
                box.setImageResource(Gift.Companion.fromBoxColor(cardItem.boxColor).getFlatWrap());
                boxRibbon.setImageResource(Ribbon.Companion.fromRibbonColor(cardItem.ribbonColor).getFlatWrap());
            }
        } else {
            title.setGravity(Gravity.CENTER);
        }
    }
}
