/*
 * Binds one gift box row in one of two states. An opened gift, meaning one that is seen or was
 * sent by the current user, shows its image, its title and the other party's name. An unopened
 * gift instead shows a wrapped box and ribbon drawn from the gift's box and ribbon colours, with
 * the sender's name as title and the user line hidden. The attachment label and the date are set
 * in both states.
 */
package lv.zentabex.app.sections.gifts.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.gifts.data.Gift;
import lv.zentabex.app.sections.gifts.data.Ribbon;
import lv.zentabex.app.sections.gifts.models.GiftBoxItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public class GiftBoxItemHolder extends RecyclerHolder<GiftBoxItem> {
    public TextView user;
    public TextView date;
    public ImageView image;
    public AdvancedTextView title;
    public TextView giftAttachment;
    public ImageView box, boxRibbon;
    public RelativeLayout boxContent;

    public CardView giftBoxCorners;

    public GiftBoxItemHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.gift_title);
        user = itemView.findViewById(R.id.gift_user);
        date = itemView.findViewById(R.id.gift_date);
        giftAttachment = itemView.findViewById(R.id.gift_attachment);
        image = itemView.findViewById(R.id.gift_image);

        box = itemView.findViewById(R.id.box);
        boxRibbon = itemView.findViewById(R.id.box_ribbon);
        boxContent = itemView.findViewById(R.id.box_content);
        giftBoxCorners = itemView.findViewById(R.id.gift_box_corners);
    }

    @Override
    public void setItem(GiftBoxItem item) {

        title.setMaxLines(1);


        // A video takes precedence over a picture; with neither, the label is removed from layout.
        if (item.isHaveVideo()) {
            giftAttachment.setVisibility(View.VISIBLE);
            giftAttachment.setText(R.string.gift_video_attached);
        } else if (item.isHavePicture()) {
            giftAttachment.setVisibility(View.VISIBLE);
            giftAttachment.setText(R.string.gift_picture_attached);
        } else {
            giftAttachment.setVisibility(View.GONE);
        }

        date.setText(DateFormat.show(item.getCardItem().timestamp.intValue(), getContext()));


        // The opened state applies when the card is seen or its sender id matches the current user
        // id, so gifts the user sent always show opened.
        if (item.getCardItem().seen || App.getInstance().getUserId_() == item.getCardItem().sender.id.intValue()) {
            giftBoxCorners.setVisibility(View.GONE);

            title.setText(item.getCardItem().title);
            // For a gift the user sent, the row names the receiver; otherwise it names the sender.
            if (App.getInstance().getUserId_() == item.getCardItem().sender.id.intValue()) {
                user.setText(item.getCardItem().receiver.title);

            } else {
                user.setText(item.getCardItem().sender.title);
            }
            user.setVisibility(View.VISIBLE);
            box.setVisibility(View.GONE);
            boxRibbon.setVisibility(View.GONE);

            // The gift picture is loaded only in the opened state; the wrapped state shows the box
            // images instead.
            Glide.with(getContext())
                    .load(item.getCardItem().listItem.imageGM)
                    .into(image);

        } else {
            giftBoxCorners.setVisibility(View.VISIBLE);

            title.setText(item.getCardItem().sender.title);
            user.setVisibility(View.GONE);

            box.setVisibility(View.VISIBLE);
            boxRibbon.setVisibility(View.VISIBLE);

            // The box and ribbon colours are mapped to their flat wrap drawables through Gift and
            // Ribbon.
            box.setImageResource(Gift.Companion.fromBoxColor(item.getCardItem().boxColor).getFlatWrap());
            boxRibbon.setImageResource(Ribbon.Companion.fromRibbonColor(item.getCardItem().ribbonColor).getFlatWrap());
        }
    }
}
